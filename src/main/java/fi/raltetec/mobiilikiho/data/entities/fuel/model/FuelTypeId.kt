/*
 * Room entity for the fueltype table, also mapped from JSON by Gson, whose identity is its id.
 */
package fi.raltetec.mobiilikiho.data.entities.fuel.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "fueltype")
data class FuelTypeId(
        @PrimaryKey
        @SerializedName("id") val id: Int, @SerializedName("name") val name: String) {
    // Equality and hash depend on the id alone
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FuelTypeId) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        // Returning the id keeps hashCode consistent with equals: two entries with id 3 but
        // different names both hash to 3.
        return id
    }

    override fun toString(): String {
        // Prints just the name, without the id.
        return name
    }
}
