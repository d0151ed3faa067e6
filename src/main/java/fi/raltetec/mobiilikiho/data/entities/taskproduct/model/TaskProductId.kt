/*
 * Gson reference to a task product by its id alone.
 */
package fi.raltetec.mobiilikiho.data.entities.taskproduct.model

import com.google.gson.annotations.SerializedName

data class TaskProductId(
    @SerializedName("id") var id: Int = 0
)
