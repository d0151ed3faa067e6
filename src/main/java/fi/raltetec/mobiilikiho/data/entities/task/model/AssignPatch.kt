/*
 * Assign patch body with an optional state and sent state, extending AssignIdPatch.
 */
package fi.raltetec.mobiilikiho.data.entities.task.model

import com.google.gson.annotations.SerializedName

data class AssignPatch(
    @SerializedName("state")
    var state: State? = null,
    @SerializedName("sentState")
    var sentState: SentState? = null
) : AssignIdPatch()
