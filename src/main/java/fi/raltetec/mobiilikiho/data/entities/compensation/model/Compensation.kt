/*
 * Room entity and Gson model of a compensation, keyed by its server id. name is non-null with an
 * empty default, and the other fields are nullable.
 */
package fi.raltetec.mobiilikiho.data.entities.compensation.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.network.retrofit.ExcludeOnSerialization

/**
 * Code, description, unit and company carry ExcludeOnSerialization; id and name do not.
 */
@Entity
data class Compensation(
    @PrimaryKey
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String = "",

    @ExcludeOnSerialization
    @SerializedName("code")
    var code: String? = null,

    @ExcludeOnSerialization
    @SerializedName("description")
    var description: String? = null,

    @ExcludeOnSerialization
    @SerializedName("unit")
    var unit: String? = null,

    @ExcludeOnSerialization
    @SerializedName("company")
    var companyId: Int? = null
)
