/*
 * Lets Room store nested objects and lists as text. Each type has a pair of converters: one writes
 * it as JSON with the shared Gson, and the other reads it back with the same instance. Single
 * objects are read by their class; lists are read through a TypeToken so Gson builds the right
 * element type. Each pair must stay symmetric, because a reader is only ever given what its writer
 * produced.
 */
package fi.raltetec.mobiilikiho.data.entities.vehicle.util

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import fi.raltetec.mobiilikiho.data.entities.common.model.ExternalApiId
import fi.raltetec.mobiilikiho.data.entities.department.model.Department
import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceId
import fi.raltetec.mobiilikiho.data.entities.device.model.VehicleDevice
import fi.raltetec.mobiilikiho.data.entities.file.model.File
import fi.raltetec.mobiilikiho.data.entities.fuel.model.FuelTypeId
import fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ContactMethod
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.Service
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ServiceStatus
import fi.raltetec.mobiilikiho.data.entities.office.model.OfficeId
import fi.raltetec.mobiilikiho.data.entities.realtimedata.model.RealTimeData
import fi.raltetec.mobiilikiho.data.entities.tagrecord.model.TagRecord
import fi.raltetec.mobiilikiho.data.entities.team.model.VehicleTeam
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.NextInspectionTime
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.State
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleType
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleTypeCustomField
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleUser
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/**
 * Stores a vehicle's nested objects, and the user, device and file references that tasks and
 * entries share, as Gson JSON text. The functions are static so view models can parse the same
 * JSON.
 */
object VehicleConverters {
    /**
     * Gson writes a null value as the text "null", so the column holds that text rather than SQL
     * NULL.
     */
    @TypeConverter
    @JvmStatic
    fun userIdToJson(userId: UserId?): String = JsonParser.gson.toJson(userId)

    /**
     * Gson returns null both for a null column and for the text "null".
     */
    @TypeConverter
    @JvmStatic
    fun jsonToUserId(json: String?): UserId? = JsonParser.gson.fromJson(json, UserId::class.java)

    @TypeConverter
    @JvmStatic
    fun deviceIdToJson(deviceId: DeviceId?): String = JsonParser.gson.toJson(deviceId)

    @TypeConverter
    @JvmStatic
    fun jsonToDeviceId(json: String?): DeviceId? = JsonParser.gson.fromJson(json, DeviceId::class.java)

    /**
     * Order is kept; an empty list is written as "[]" and reads back as an empty list, not null.
     */
    @TypeConverter
    @JvmStatic
    fun filesToJson(files: MutableList<File>?): String = JsonParser.gson.toJson(files)

    /**
     * The anonymous TypeToken subclass keeps the element type File, so Gson builds File objects
     * instead of generic maps.
     */
    @TypeConverter
    @JvmStatic
    fun jsonToFiles(json: String?): MutableList<File>? =
        JsonParser.gson.fromJson(json, object : TypeToken<MutableList<File>>() {}.type)

    @TypeConverter
    @JvmStatic
    fun externalApiIdsToJson(externalApiIds: List<ExternalApiId>?): String = JsonParser.gson.toJson(externalApiIds)

    @TypeConverter
    @JvmStatic
    fun jsonToExternalApiIds(json: String?): List<ExternalApiId>? =
        JsonParser.gson.fromJson(json, object : TypeToken<List<ExternalApiId>>() {}.type)

    /**
     * The whole list is held in one text column, so writing any change rewrites all of it.
     */
    @TypeConverter
    @JvmStatic
    fun workedServicesToJson(workedServices: MutableList<WorkedService>?): String = JsonParser.gson.toJson(workedServices)

    /**
     * Without the TypeToken, the elements would come back as maps instead of WorkedService
     * objects.
     */
    @TypeConverter
    @JvmStatic
    fun jsonToWorkedServices(json: String?): MutableList<WorkedService>? =
        JsonParser.gson.fromJson(json, object : TypeToken<MutableList<WorkedService>>() {}.type)

    @TypeConverter
    @JvmStatic
    fun officeIdToJson(officeId: OfficeId?): String = JsonParser.gson.toJson(officeId)

    @TypeConverter
    @JvmStatic
    fun jsonToOfficeId(json: String?): OfficeId? = JsonParser.gson.fromJson(json, OfficeId::class.java)

    @TypeConverter
    @JvmStatic
    fun departmentsToJson(departments: List<Department>?): String = JsonParser.gson.toJson(departments)

    @TypeConverter
    @JvmStatic
    fun jsonToDepartments(json: String?): List<Department>? =
        JsonParser.gson.fromJson(json, object : TypeToken<List<Department>>() {}.type)

    /**
     * The JSON holds a FuelTypeId, the same class it is read back into.
     */
    @TypeConverter
    @JvmStatic
    fun fuelTypeToJson(fuelType: FuelTypeId?): String = JsonParser.gson.toJson(fuelType)

    @TypeConverter
    @JvmStatic
    fun jsonToFuelType(json: String?): FuelTypeId? = JsonParser.gson.fromJson(json, FuelTypeId::class.java)

    @TypeConverter
    @JvmStatic
    fun vehicleDeviceToJson(vehicleDevice: VehicleDevice?): String = JsonParser.gson.toJson(vehicleDevice)

    @TypeConverter
    @JvmStatic
    fun jsonToVehicleDevice(json: String?): VehicleDevice? = JsonParser.gson.fromJson(json, VehicleDevice::class.java)

    @TypeConverter
    @JvmStatic
    fun vehicleUserToJson(vehicleUser: VehicleUser?): String = JsonParser.gson.toJson(vehicleUser)

    @TypeConverter
    @JvmStatic
    fun jsonToVehicleUser(json: String?): VehicleUser? = JsonParser.gson.fromJson(json, VehicleUser::class.java)

    /**
     * Writes the whole type with its category, which is the text VehicleRepository's category LIKE
     * pattern searches.
     */
    @TypeConverter
    @JvmStatic
    fun vehicleTypeToJson(vehicleType: VehicleType?): String = JsonParser.gson.toJson(vehicleType)

    /**
     * Reads text that vehicleTypeToJson wrote, including the embedded category.
     */
    @TypeConverter
    @JvmStatic
    fun jsonToVehicleType(json: String?): VehicleType? = JsonParser.gson.fromJson(json, VehicleType::class.java)

    @TypeConverter
    @JvmStatic
    fun teamsToJson(teams: MutableList<VehicleTeam>?): String = JsonParser.gson.toJson(teams)

    @TypeConverter
    @JvmStatic
    fun jsonToTeams(json: String?): MutableList<VehicleTeam>? =
        JsonParser.gson.fromJson(json, object : TypeToken<MutableList<VehicleTeam>>() {}.type)

    /**
     * Gson writes Level values by their constant names, so a renamed Level constant reads back as
     * null.
     */
    @TypeConverter
    @JvmStatic
    fun serviceStatusesToJson(serviceStatuses: List<ServiceStatus>?): String = JsonParser.gson.toJson(serviceStatuses)

    @TypeConverter
    @JvmStatic
    fun jsonToServiceStatuses(json: String?): List<ServiceStatus>? =
        JsonParser.gson.fromJson(json, object : TypeToken<List<ServiceStatus>>() {}.type)

    @TypeConverter
    @JvmStatic
    fun servicesToJson(services: MutableList<Service>?): String = JsonParser.gson.toJson(services)

    @TypeConverter
    @JvmStatic
    fun jsonToServices(json: String?): MutableList<Service>? =
        JsonParser.gson.fromJson(json, object : TypeToken<MutableList<Service>>() {}.type)

    /**
     * The values are ContactMethod objects, stored under the notification receivers name.
     */
    @TypeConverter
    @JvmStatic
    fun notificationReceiversToJson(notificationReceivers: List<ContactMethod>?): String = JsonParser.gson.toJson(notificationReceivers)

    @TypeConverter
    @JvmStatic
    fun jsonToNotificationReceivers(json: String?): List<ContactMethod>? =
        JsonParser.gson.fromJson(json, object : TypeToken<List<ContactMethod>>() {}.type)

    @TypeConverter
    @JvmStatic
    fun nextInspectionTimeToJson(nextInspectionTime: NextInspectionTime?): String = JsonParser.gson.toJson(nextInspectionTime)

    /**
     * Gson reads a missing level as null, not the constructor's NONE default, because Gson does
     * not run Kotlin default arguments.
     */
    @TypeConverter
    @JvmStatic
    fun jsonToNextInspectionTime(json: String?): NextInspectionTime? = JsonParser.gson.fromJson(json, NextInspectionTime::class.java)

    @TypeConverter
    @JvmStatic
    fun stateToJson(state: State?): String = JsonParser.gson.toJson(state)

    @TypeConverter
    @JvmStatic
    fun jsonToState(json: String?): State? = JsonParser.gson.fromJson(json, State::class.java)

    /**
     * Stores the custom field list as one JSON array.
     */
    @TypeConverter
    @JvmStatic
    fun additionalFieldsToJson(additionalFields: List<VehicleTypeCustomField>?): String = JsonParser.gson.toJson(additionalFields)

    @TypeConverter
    @JvmStatic
    fun jsonToAdditionalFields(json: String?): List<VehicleTypeCustomField>? =
        JsonParser.gson.fromJson(json, object : TypeToken<List<VehicleTypeCustomField>>() {}.type)

    /**
     * Stores a snapshot of real-time data as JSON in the row; the snapshot changes only when the
     * row is written again.
     */
    @TypeConverter
    @JvmStatic
    fun realTimeDataToJson(realTimeData: RealTimeData?): String = JsonParser.gson.toJson(realTimeData)

    @TypeConverter
    @JvmStatic
    fun jsonToRealTimeData(json: String?): RealTimeData? = JsonParser.gson.fromJson(json, RealTimeData::class.java)

    /**
     * Each tag record is written whole, including the tagId and medium fields that removeTagRecord
     * matches on.
     */
    @TypeConverter
    @JvmStatic
    fun tagRecordsToJson(tagRecords: List<TagRecord>?): String = JsonParser.gson.toJson(tagRecords)

    @TypeConverter
    @JvmStatic
    fun jsonToTagRecords(json: String?): List<TagRecord>? =
        JsonParser.gson.fromJson(json, object : TypeToken<List<TagRecord>>() {}.type)
}
