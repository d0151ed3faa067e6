/*
 * Request body for patching a user assign: its id plus assign and task references.
 */
package fi.raltetec.mobiilikiho.data.entities.task.model

import com.google.gson.annotations.SerializedName

data class UserAssignPatch(
    @SerializedName("id")
    var id: Int,
    @SerializedName("assign")
    var assign: AssignIdPatch,
    @SerializedName("task")
    var task: TaskIdPatch
)
