/*
 * Holds the rules for entering work time for a user, read from JSON with Gson, where each property
 * takes the JSON key named in its annotation.
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model

import com.google.gson.annotations.SerializedName

/**
 * The accounting dimension settings come from the JSON key customerCostcentreSettings. Renaming
 * the property keeps the JSON format unchanged, but editing that annotation string changes which
 * key is read.
 */
data class WorkTimeEntrySettings(
    @SerializedName("allowPunches")
    var allowPunches: Boolean = false,
    @SerializedName("wageCodeSettings")
    var wageCodeSettings: WageCodeSettings,
    @SerializedName("customerSettings")
    var customerSettings: CustomerSettings,
    @SerializedName("customerCostcentreSettings")
    var accountingDimensionSettings: AccountingDimensionSettings,
    @SerializedName("vehicleSettings")
    var vehicleSettings: VehicleSettings,
    @SerializedName("workLabelSettings")
    var workLabelSettings: WorkLabelSettings,
    @SerializedName("locationValidationSettings")
    var locationValidationSettings: LocationValidationSettings
)
