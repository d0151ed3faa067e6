package fi.raltetec.mobiilikiho.data.entities.quantitytype.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * A unit that product and compensation quantities are counted in.
 */
@Entity
data class QuantityType(
    @PrimaryKey
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String = "",
    @SerializedName("code") var code: String? = null
)
