/*
 * Task patch body with a drive code and feedback. The id comes from TaskIdPatch and is -1 by
 * default.
 */
package fi.raltetec.mobiilikiho.data.entities.task.model

import com.google.gson.annotations.SerializedName

data class TaskPatch(
    @SerializedName("driveCode")
    var driveCode: String? = null,
    @SerializedName("feedback")
    var feedback: String? = null
) : TaskIdPatch()
