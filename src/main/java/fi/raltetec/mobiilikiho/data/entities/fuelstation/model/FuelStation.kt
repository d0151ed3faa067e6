/*
 * Gson-mapped fuel station record with optional id, name and address, coordinates that default to
 * 0.0 and an external-result flag. Equality and hashing look only at the station name.
 */
package fi.raltetec.mobiilikiho.data.entities.fuelstation.model

import com.google.gson.annotations.SerializedName

data class FuelStation(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("stationName")
    val stationName: String? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("lat")
    val lat: Double = 0.0,

    @SerializedName("lon")
    val lon: Double = 0.0,

    @SerializedName("isExternalResult")
    val isExternalResult: Boolean = false
) {
    // Stations are compared by name only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FuelStation
        return stationName == other.stationName
    }

    override fun hashCode(): Int {
        // Matches equals: a null name hashes to 0, and stations with equal names share a hash
        // whatever their ids or coordinates.
        return stationName?.hashCode() ?: 0
    }

    override fun toString(): String = "$stationName, $address"

}
