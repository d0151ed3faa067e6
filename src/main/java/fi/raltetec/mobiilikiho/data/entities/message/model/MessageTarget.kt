/*
 * Gson model that names one thing, by id and type, that a message targets.
 */
package fi.raltetec.mobiilikiho.data.entities.message.model

import com.google.gson.annotations.SerializedName

data class MessageTarget(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: MessageTargetType
)
