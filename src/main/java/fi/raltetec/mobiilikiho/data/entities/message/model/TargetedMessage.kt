package fi.raltetec.mobiilikiho.data.entities.message.model

import com.google.gson.annotations.SerializedName

/**
 * A new message together with what it is left on.
 */
data class TargetedMessage(
    @SerializedName("message") val message: Message,
    @SerializedName("targets") val targets: List<MessageTarget>
)
