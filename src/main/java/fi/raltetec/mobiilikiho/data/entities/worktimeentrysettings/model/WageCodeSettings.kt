package fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.paytype.model.PayType

/**
 * WageCodeSettings entity model.
 */
data class WageCodeSettings(
        @SerializedName("isEnabled")
        var isEnabled: Boolean = false,
        @SerializedName("isRequired")
        var isRequired: Boolean = false,
        @SerializedName("loginWageCode")
        var loginWageCode: PayType? = null,
        @SerializedName("breakWageCode")
        var breakWageCode: PayType? = null
)
