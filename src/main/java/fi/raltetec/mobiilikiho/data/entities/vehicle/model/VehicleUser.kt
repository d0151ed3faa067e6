/*
 * Gson-mapped person linked to a vehicle, whose identity in equality and hashing is its numeric id
 * alone.
 */
package fi.raltetec.mobiilikiho.data.entities.vehicle.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.data.model.Identification

data class VehicleUser(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("firstname")
    val firstname: String,
    @SerializedName("lastname")
    val lastname: String,
    @SerializedName("identification")
    val identification: Identification
) {
    /**
     * Replaces the data class's all-property equality: two instances with the same id are equal
     * even if their names or identification differ.
     */
    override fun equals(other: Any?): Boolean {
        return other is VehicleUser && id == other.id
    }

    /**
     * Returns the id itself, consistent with equals, so hash-based sets and maps deduplicate users
     * by id.
     */
    override fun hashCode(): Int {
        return id
    }
}
