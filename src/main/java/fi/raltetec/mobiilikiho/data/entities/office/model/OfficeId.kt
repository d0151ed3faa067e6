/*
 * Gson model that refers to an office by id and name only.
 */
package fi.raltetec.mobiilikiho.data.entities.office.model

import com.google.gson.annotations.SerializedName

data class OfficeId(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null
)
