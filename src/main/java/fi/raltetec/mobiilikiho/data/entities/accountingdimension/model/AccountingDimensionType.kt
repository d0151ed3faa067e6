package fi.raltetec.mobiilikiho.data.entities.accountingdimension.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The kind of an accounting dimension, such as a worksite or a project.
 */
@Entity
data class AccountingDimensionType(
    @PrimaryKey
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String = ""
)
