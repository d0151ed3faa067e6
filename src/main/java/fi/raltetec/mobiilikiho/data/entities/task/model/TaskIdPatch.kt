package fi.raltetec.mobiilikiho.data.entities.task.model

import com.google.gson.annotations.SerializedName

/**
 * Open so patch bodies inherit the "id" key, like AssignIdPatch.
 */
open class TaskIdPatch(
    @SerializedName("id")
    open var id: Int = -1
)
