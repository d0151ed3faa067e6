/*
 * Two flags for whether a contact is notified by phone and by email; both start false.
 */
package fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model

import com.google.gson.annotations.SerializedName

data class SendMethods(
    @SerializedName("phone") var phone: Boolean = false,
    @SerializedName("email") var email: Boolean = false
)
