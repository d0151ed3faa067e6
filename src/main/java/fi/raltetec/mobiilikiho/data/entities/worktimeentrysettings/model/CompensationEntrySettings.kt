/*
 * Groups the per-field settings for a compensation entry: a client-add flag plus nested customer,
 * accounting dimension, work label and vehicle blocks.
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model

import com.google.gson.annotations.SerializedName

/**
 * The accounting dimension block is read from and written to the JSON key
 * customerCostcentreSettings, not a key matching the property name.
 */
data class CompensationEntrySettings(

    @SerializedName("enableClientAdd")
    var enableClientAdd: Boolean = false,
    @SerializedName("customerSettings")
    var customerSettings: CustomerSettings = CustomerSettings(),
    @SerializedName("customerCostcentreSettings")
    var accountingDimensionSettings: AccountingDimensionSettings = AccountingDimensionSettings(),
    @SerializedName("workLabelSettings")
    var workLabelSettings: WorkLabelSettings = WorkLabelSettings(),
    @SerializedName("vehicleSettings")
    var vehicleSettings: VehicleSettings = VehicleSettings()
)
