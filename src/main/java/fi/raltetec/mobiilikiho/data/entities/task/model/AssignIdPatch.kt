/*
 * Open base for patch bodies that name an assignment id, defaulting to -1.
 */
package fi.raltetec.mobiilikiho.data.entities.task.model

import com.google.gson.annotations.SerializedName

open class AssignIdPatch(
        @SerializedName("id")
        open var id: Int = -1
)
