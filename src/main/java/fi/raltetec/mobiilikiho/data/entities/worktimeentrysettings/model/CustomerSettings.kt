/*
 * Flags for whether the customer field is enabled and whether it is required; both default to
 * false.
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model

import com.google.gson.annotations.SerializedName

data class CustomerSettings(
    @SerializedName("isEnabled")
    var isEnabled: Boolean = false,
    @SerializedName("isRequired")
    var isRequired: Boolean = false
)
