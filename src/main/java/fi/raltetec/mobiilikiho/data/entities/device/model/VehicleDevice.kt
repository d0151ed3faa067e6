/*
 * Describes a vehicle device parsed by Gson, where only the id is required and name, shortName and
 * licence stay mutable after parsing.
 */
package fi.raltetec.mobiilikiho.data.entities.device.model

import com.google.gson.annotations.SerializedName

data class VehicleDevice(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("shortName")
    var shortName: String? = null,

    @SerializedName("licence")
    var licence: String? = null,

    @SerializedName("details")
    val details: DeviceDetails? = null
) {
    /**
     * Two instances are equal only when both id and name match; shortName, licence and details are
     * ignored.
     */
    override fun equals(other: Any?): Boolean =
            if (other is VehicleDevice) id == other.id && name == other.name else false

    /**
     * Hashing by id alone stays consistent with equals, because equal instances always share an
     * id.
     */
    override fun hashCode(): Int = id.hashCode()
}
