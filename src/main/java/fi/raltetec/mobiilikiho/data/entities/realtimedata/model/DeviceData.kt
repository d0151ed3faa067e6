/*
 * Holds one device's live state as Gson reads it from the JSON keys given in each @SerializedName,
 * with location, work states, driver identification and vehicle left optional. Equality and
 * hashing look only at the vehicle id and the device id, so two snapshots of the same device and
 * vehicle compare equal even when their readings differ. Hash sets and map keys built from these
 * objects therefore keep one entry per id pair. Copies made with copy() follow the same rule.
 */
package fi.raltetec.mobiilikiho.data.entities.realtimedata.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.bluetooth.model.MobileTag
import fi.raltetec.mobiilikiho.data.entities.data.model.IO
import fi.raltetec.mobiilikiho.data.entities.data.model.Identification
import fi.raltetec.mobiilikiho.data.entities.data.model.LocationGPS
import fi.raltetec.mobiilikiho.data.entities.data.model.PowerVoltage
import fi.raltetec.mobiilikiho.data.entities.data.model.Transportation
import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceId
import fi.raltetec.mobiilikiho.data.entities.device.model.RestState
import fi.raltetec.mobiilikiho.data.entities.tagrecord.model.TagRecordUsage
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatusId

/**
 * workingStatuses is the only var, so it can be replaced after parsing without changing equality
 * or the hash.
 */
data class DeviceData(
    @SerializedName("location")
    val location: LocationGPS? = null,
    @SerializedName("workStates")
    var workingStatuses: List<WorkingStatusId> = emptyList(),
    @SerializedName("driverIdentification")
    val driverIdentification: Identification? = null,
    @SerializedName("io")
    val io: IO,
    @SerializedName("restState")
    val restState: RestState,
    @SerializedName("transportation")
    val transportation: Transportation,
    @SerializedName("powerVoltage")
    val powerVoltage: PowerVoltage,
    @SerializedName("lastActive")
    val lastActive: String,
    @SerializedName("lastTagRecordUsage")
    val lastTagRecordUsage: TagRecordUsage,
    @SerializedName("assetTag")
    val assetTag: MobileTag?,
    @SerializedName("device")
    val device: DeviceId,
    @SerializedName("vehicle")
    val vehicle: VehicleId? = null
) {
    // Entries are identified by their vehicle id and device id only
    override fun equals(other: Any?): Boolean {
        if (other is DeviceData) {
            // A missing vehicle on both sides counts as a match, so two entries with no vehicle
            // are equal when their device ids agree.
            return this.vehicle?.id == other.vehicle?.id && this.device.id == other.device.id
        }
        // Null and any other type are never equal to an entry.
        return false
    }

    // Hashed by the same two ids as equals, so equal entries share a hash
    override fun hashCode(): Int {
        // The vehicle id's hash times 31 plus the device id's hash. No vehicle adds 0.
        var result = vehicle?.id?.hashCode() ?: 0
        // Worked example: with a vehicle id hash of 2 and a device id hash of 5, the result is 31
        // * 2 + 5 = 67; with no vehicle it is just 5.
        result = 31 * result + device.id.hashCode()
        return result
    }
}
