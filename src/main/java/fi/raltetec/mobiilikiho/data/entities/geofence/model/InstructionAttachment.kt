/*
 * Pairs an attachment id with the File it refers to, both read by Gson.
 */
package fi.raltetec.mobiilikiho.data.entities.geofence.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.file.model.File

data class InstructionAttachment(
    @SerializedName("id")
    val id: String,
    @SerializedName("file")
    val file: File
)
