/*
 * Gson model of one worksite contact. isPrimary is false when the JSON omits it, and
 * primaryContactPerson prefers a contact where it is true.
 */
package fi.raltetec.mobiilikiho.data.entities.worksite.model

import com.google.gson.annotations.SerializedName

data class ContactPerson(
    @SerializedName("name") var name: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("isPrimary") var isPrimary: Boolean = false
)
