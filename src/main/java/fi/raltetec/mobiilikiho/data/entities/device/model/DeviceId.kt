package fi.raltetec.mobiilikiho.data.entities.device.model

import com.google.gson.annotations.SerializedName

data class DeviceId(
    // ID
    @SerializedName("id")
    val id: String,
    // Name
    @SerializedName("name")
    var name: String? = null,
    // Short name
    @SerializedName("shortName")
    var shortName: String? = null,
    // Device licence
    @SerializedName("licence")
    var licence: String? = null
) {
    /**
     * Hashes on id alone, which stays consistent with equals because equal objects always share an
     * id. Same id with different names collides but compares unequal.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * shortName and licence never affect equality.
     */
    override operator fun equals(other: Any?): Boolean {
        return when (other) {
            // Objects are equal if id and name are the same
            is DeviceId -> id == other.id && name == other.name
            else -> false
        }
    }
}
