/*
 * Converts the Room column values of a device to and from JSON text, using the shared
 * JsonParser.gson instance for every pair. Room calls the static methods by matching parameter and
 * return types, so each type needs exactly one writer and one reader here. A null value is written
 * as the JSON text null, and reading a null column gives back null.
 */
package fi.raltetec.mobiilikiho.data.entities.device.util

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import fi.raltetec.mobiilikiho.data.entities.company.model.CompanyId
import fi.raltetec.mobiilikiho.data.entities.data.model.Identification
import fi.raltetec.mobiilikiho.data.entities.data.model.LocationGPS
import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceDetails
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus
import fi.raltetec.mobiilikiho.utils.json.JsonParser

object DeviceConverters {
    @TypeConverter
    @JvmStatic
    fun companyToJson(company: CompanyId?) : String = JsonParser.gson.toJson(company)

    @TypeConverter
    @JvmStatic
    fun jsonToCompany(json: String?) : CompanyId? = JsonParser.gson.fromJson(json, CompanyId::class.java)

    /**
     * No return type is declared, so Kotlin infers it from Gson: String here and a platform type
     * for jsonToLocation.
     */
    @TypeConverter
    @JvmStatic
    fun locationToJson(location: LocationGPS?) = JsonParser.gson.toJson(location)

    @TypeConverter
    @JvmStatic
    fun jsonToLocation(json: String?) = JsonParser.gson.fromJson(json, LocationGPS::class.java)

    @TypeConverter
    @JvmStatic
    fun driverToJson(driver: Identification?) : String = JsonParser.gson.toJson(driver)

    @TypeConverter
    @JvmStatic
    fun jsonToDriver(json: String?) : Identification? = JsonParser.gson.fromJson(json, Identification::class.java)

    @TypeConverter
    @JvmStatic
    fun vehicleIdToJson(vehicleId: VehicleId?) : String = JsonParser.gson.toJson(vehicleId)

    @TypeConverter
    @JvmStatic
    fun jsonToVehicleId(json: String?) : VehicleId? = JsonParser.gson.fromJson(json, VehicleId::class.java)

    /**
     * The shared Gson instance reads the JSON back through DeviceDetailsDeserializer, so the
     * subtype named by "type" returns.
     */
    @TypeConverter
    @JvmStatic
    fun detailsToJson(details: DeviceDetails?): String = JsonParser.gson.toJson(details)

    /**
     * If the stored "type" is missing or not one the deserializer knows, this returns null instead
     * of throwing.
     */
    @TypeConverter
    @JvmStatic
    fun jsonToDetails(json: String?): DeviceDetails? = JsonParser.gson.fromJson(json, DeviceDetails::class.java)

    @TypeConverter
    @JvmStatic
    fun workingStatusesToJson(workingStatuses: List<WorkingStatus>?): String = JsonParser.gson.toJson(workingStatuses)

    /**
     * The anonymous TypeToken keeps the element type past erasure, so Gson builds WorkingStatus
     * objects instead of generic maps.
     */
    @TypeConverter
    @JvmStatic
    fun jsonToWorkingStatuses(json: String?): List<WorkingStatus>? =
        JsonParser.gson.fromJson(json, object : TypeToken<List<WorkingStatus>>() {}.type)
}
