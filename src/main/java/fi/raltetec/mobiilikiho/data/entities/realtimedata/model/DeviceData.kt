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
            // Vehicle ids are compared null-safely. Two entries with no vehicle and the same
            // device id are equal.
            return this.vehicle?.id == other.vehicle?.id && this.device.id == other.device.id
        }
        // Any other type, including null, is never equal.
        return false
    }

    // The mutable working statuses are left out of the hash
    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash. A null
        // field adds 0.
        var result = location?.hashCode() ?: 0
        result = 31 * result + (driverIdentification?.hashCode() ?: 0)
        result = 31 * result + io.hashCode()
        result = 31 * result + restState.hashCode()
        result = 31 * result + transportation.hashCode()
        result = 31 * result + powerVoltage.hashCode()
        result = 31 * result + lastActive.hashCode()
        result = 31 * result + lastTagRecordUsage.hashCode()
        result = 31 * result + (assetTag?.hashCode() ?: 0)
        result = 31 * result + device.hashCode()
        result = 31 * result + (vehicle?.hashCode() ?: 0)
        return result
    }
}
