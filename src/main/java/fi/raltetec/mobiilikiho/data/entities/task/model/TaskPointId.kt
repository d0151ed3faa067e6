/*
 * A Gson-mapped wrapper holding only a task point id, which defaults to 0.
 */
package fi.raltetec.mobiilikiho.data.entities.task.model

import com.google.gson.annotations.SerializedName

class TaskPointId(
    @SerializedName(value = "id") var id: Int = 0
)
