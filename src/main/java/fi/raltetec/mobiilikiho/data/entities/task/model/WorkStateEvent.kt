package fi.raltetec.mobiilikiho.data.entities.task.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatusId

/**
 * The working status active on an assign, with the performer's explanation.
 */
data class WorkStateEvent(
    @SerializedName("workstate") var workstate: WorkingStatusId? = null,
    @SerializedName("feedback") var feedback: String? = null,
    @SerializedName("dateTime") var dateTime: String? = null
)
