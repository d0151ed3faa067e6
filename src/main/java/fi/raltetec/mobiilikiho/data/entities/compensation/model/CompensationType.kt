package fi.raltetec.mobiilikiho.data.entities.compensation.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The kind of a compensation, such as a daily allowance or a mileage allowance.
 */
@Entity
data class CompensationType(
    @PrimaryKey
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String = ""
)
