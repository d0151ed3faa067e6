package fi.raltetec.mobiilikiho.data.entities.device.util

import fi.raltetec.mobiilikiho.data.entities.company.model.CompanyId
import fi.raltetec.mobiilikiho.data.entities.data.model.Identification
import fi.raltetec.mobiilikiho.data.entities.data.model.LocationGPS
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/**
 * Gson writes a null argument as the text "null", and reading a null string gives back null, so a
 * null value survives a round trip through these converters.
 */
object DeviceConverters {
    @JvmStatic
    fun companyToJson(company: CompanyId?) : String = JsonParser.gson.toJson(company)

    @JvmStatic
    fun jsonToCompany(json: String?) : CompanyId? = JsonParser.gson.fromJson(json, CompanyId::class.java)

    @JvmStatic
    fun locationToJson(location: LocationGPS?) = JsonParser.gson.toJson(location)

    @JvmStatic
    fun jsonToLocation(json: String?) = JsonParser.gson.fromJson(json, LocationGPS::class.java)

    @JvmStatic
    fun driverToJson(driver: Identification?) : String = JsonParser.gson.toJson(driver)

    @JvmStatic
    fun jsonToDriver(json: String?) : Identification? = JsonParser.gson.fromJson(json, Identification::class.java)

    @JvmStatic
    fun vehicleIdToJson(vehicleId: VehicleId?) : String = JsonParser.gson.toJson(vehicleId)

    @JvmStatic
    fun jsonToVehicleId(json: String?) : VehicleId? = JsonParser.gson.fromJson(json, VehicleId::class.java)
}
