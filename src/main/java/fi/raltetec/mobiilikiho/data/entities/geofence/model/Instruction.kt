/*
 * Holds one instruction as mapped by Gson, with an id, editable text and attached files.
 */
package fi.raltetec.mobiilikiho.data.entities.geofence.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus

data class Instruction(
    @SerializedName("id") val id: String,
    @SerializedName("text") var text: String,
    @SerializedName("workState") var workingStatus: WorkingStatus? = null,
    @SerializedName("attachments") val attachments: List<InstructionAttachment> = listOf()
)
