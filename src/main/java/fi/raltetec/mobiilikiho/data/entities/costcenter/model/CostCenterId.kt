/*
 * Gson model of a cost center reference where code and name may be null.
 */
package fi.raltetec.mobiilikiho.data.entities.costcenter.model

import com.google.gson.annotations.SerializedName

data class CostCenterId(
    @SerializedName("id") val id: Int,
    @SerializedName("code") var code: String?,
    @SerializedName("name") var name: String?,
)
