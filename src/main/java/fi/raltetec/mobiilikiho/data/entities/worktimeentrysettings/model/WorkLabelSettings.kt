package fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model

import com.google.gson.annotations.SerializedName

/**
 * WorkLabelSettings entity model.
 */
data class WorkLabelSettings(
        @SerializedName("isEnabled")
        var isEnabled: Boolean = false,
        @SerializedName("isRequired")
        var isRequired: Boolean = false
)
