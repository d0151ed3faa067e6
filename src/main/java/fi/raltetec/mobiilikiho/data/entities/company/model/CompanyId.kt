/*
 * A company reference that Gson reads as just an id and a name.
 */
package fi.raltetec.mobiilikiho.data.entities.company.model

import com.google.gson.annotations.SerializedName

data class CompanyId(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null
)
