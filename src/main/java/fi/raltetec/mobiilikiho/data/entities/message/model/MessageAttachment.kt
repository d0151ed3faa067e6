package fi.raltetec.mobiilikiho.data.entities.message.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.file.model.File

/**
 * A file attached to a message; uuid identifies the attachment when it is removed.
 */
data class MessageAttachment(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("file") val file: File
)
