package fi.raltetec.mobiilikiho.data.entities.message.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.user.model.UserId
import fi.raltetec.mobiilikiho.network.retrofit.ExcludeOnSerialization

/**
 * A message left on an area. An empty id marks a message not yet saved.
 */
data class Message(
    @SerializedName("id") var id: String = "",
    @SerializedName("text") var text: String? = null,
    @SerializedName("category") var category: MessageCategory? = null,
    @ExcludeOnSerialization
    @SerializedName("creator") var creator: UserId? = null,
    @ExcludeOnSerialization
    @SerializedName("createdAt") var createdAt: String? = null,
    @ExcludeOnSerialization
    @SerializedName("attachments") var attachments: MutableList<MessageAttachment> = mutableListOf()
)
