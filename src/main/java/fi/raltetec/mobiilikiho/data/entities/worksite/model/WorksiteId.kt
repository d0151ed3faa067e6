/*
 * Gson model of a worksite reference, stored in Room as JSON by WorksiteConverters.
 */
package fi.raltetec.mobiilikiho.data.entities.worksite.model

import com.google.gson.annotations.SerializedName

data class WorksiteId(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("code") var code: String? = null,
    @SerializedName("name") var name: String? = null
)
