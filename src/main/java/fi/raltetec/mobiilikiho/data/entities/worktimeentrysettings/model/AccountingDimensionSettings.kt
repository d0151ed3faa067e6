/*
 * Gson-mapped flags and a default choice for the accounting dimension input.
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimensionId

/**
 * defaultValue is null unless it is supplied, and both flags start as false.
 */
data class AccountingDimensionSettings(

    @SerializedName("isEnabled")
    var isEnabled: Boolean = false,
    @SerializedName("isRequired")
    var isRequired: Boolean = false,
    @SerializedName("defaultValue")
    var defaultValue: AccountingDimensionId? = null
)
