package fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.user.model.UserId

/**
 * A user who is notified of an asset's due services, and how.
 */
data class ContactMethod(
    @SerializedName("user") var user: UserId? = null,
    @SerializedName("sendMethods") var sendMethods: SendMethods? = SendMethods()
)
