package fi.raltetec.mobiilikiho.data.entities.task.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.network.retrofit.SerializeNull

/**
 * A null event is sent as JSON null, which clears the active working status.
 */
data class AssignWorkStateEventPatch(
    @SerializedName("activeWorkstate")
    @SerializeNull
    var activeWorkState: WorkStateEvent? = null
) : AssignIdPatch()
