/*
 * Describes a device both as a Room entity keyed by id and as an object filled in by Gson, with
 * DeviceConverters registered as its Room type converters.
 */
package fi.raltetec.mobiilikiho.data.entities.device.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.company.model.CompanyId
import fi.raltetec.mobiilikiho.data.entities.data.model.Identification
import fi.raltetec.mobiilikiho.data.entities.data.model.LocationGPS
import fi.raltetec.mobiilikiho.data.entities.device.util.DeviceConverters
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus

@Entity
@TypeConverters(DeviceConverters::class)
data class Device @JvmOverloads constructor(
        @PrimaryKey
        @field:SerializedName("id")
        val id: String,

        @field:SerializedName("name")
        var name: String? = null,

        @field:SerializedName("shortName")
        var shortName: String? = null,

        @field:SerializedName("licence")
        var licence: String? = null,

        @field:SerializedName("company")
        var company: CompanyId? = null,

        @field:SerializedName("location")
        var location: LocationGPS? = null,

        @field:SerializedName("driver")
        var driver: Identification? = null,

        @field:SerializedName("maxActiveTasks")
        var maxActiveTasks: Int = 0,

        @field:SerializedName("canLoadProducts")
        var isCanLoadProducts: Boolean = false,

        @field:SerializedName("vehicle")
        var vehicle: VehicleId? = null,

        @field:SerializedName("features")
        val features: Int = 0,

        @field:SerializedName("collectProduction")
        val collectProduction: Boolean = false) {
    /**
     * Because these fields are declared in the body, the data class's generated copy, toString and
     * component functions leave them out, while Gson and Room still map them.
     */
    @field:SerializedName("workstates")
    var workingStatuses: List<WorkingStatus>? = emptyList()

    @field:SerializedName("details")
    var details: DeviceDetails? = null

    /**
     * Hashing only the id agrees with equals, since devices that are equal always share an id.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other is Device) {
            // Devices with the same id but different names are unequal yet hash alike, and all
            // other fields are ignored here.
            return id == other.id && name == other.name
        }
        return false
    }

}
