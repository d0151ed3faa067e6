/*
 * An asset type that Gson parses and Room caches, with its category kept in the same row.
 */
package fi.raltetec.mobiilikiho.data.entities.vehicle.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The id is the primary key; Embedded stores Category as the category_id and category_name
 * columns, which the DAO search reads.
 */
@Entity
data class VehicleType(
    @PrimaryKey
    @SerializedName("id") var id: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("description") var description: String? = null,
    @Embedded(prefix = "category_")
    @SerializedName("category") var category: Category? = null
) {
    data class Category(
        @SerializedName("id") var id: String = "",
        @SerializedName("name") var name: String? = null
    )
}
