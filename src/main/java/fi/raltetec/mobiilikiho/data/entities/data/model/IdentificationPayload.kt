/*
 * Carries only the date-time string and action of an identification, both required.
 */
package fi.raltetec.mobiilikiho.data.entities.data.model

import com.google.gson.annotations.SerializedName

data class IdentificationPayload(
    @SerializedName("dateTime")
    val dateTime: String,
    @SerializedName("action")
    val action: Action
)
