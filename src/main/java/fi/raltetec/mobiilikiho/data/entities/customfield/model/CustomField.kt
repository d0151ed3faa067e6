/*
 * Gson-mapped name paired with an untyped value; callers must check the value's runtime type.
 */
package fi.raltetec.mobiilikiho.data.entities.customfield.model

import com.google.gson.annotations.SerializedName

data class CustomField(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: Any?
)
