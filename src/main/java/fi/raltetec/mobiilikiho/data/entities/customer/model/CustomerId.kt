/*
 * Gson-mapped customer reference: only id is required and fixed, while the other fields are
 * nullable and can be reassigned.
 */
package fi.raltetec.mobiilikiho.data.entities.customer.model

import com.google.gson.annotations.SerializedName

data class CustomerId(
    @SerializedName("id") val id: Int,
    @SerializedName("code") var code: Long?,
    @SerializedName("name") var name: String?,
    @SerializedName("nameExtra") var nameExtra: String?,
    @SerializedName("nickname") var nickName: String?,
    @SerializedName("identity") var identity: String?
)
