/*
 * A task reference: its id, 0 by default, and an optional description.
 */
package fi.raltetec.mobiilikiho.data.entities.task.model

import com.google.gson.annotations.SerializedName

data class TaskId(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("description") var description: String? = null
)
