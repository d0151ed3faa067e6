/*
 * Patch body for an assignment's work label: id is inherited from AssignIdPatch, and letter
 * carries the @SerializeNull annotation from the Retrofit package.
 */
package fi.raltetec.mobiilikiho.data.entities.task.model

import com.google.gson.annotations.SerializedName
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel
import fi.raltetec.mobiilikiho.network.retrofit.SerializeNull

/**
 * id comes from the base class, not this constructor, so the generated equals, hashCode and
 * toString ignore it.
 */
data class AssignLetterPatch(
        @SerializedName("letter")
        @SerializeNull
        var letter: WorkLabel? = null
) : AssignIdPatch()
