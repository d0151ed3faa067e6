/*
 * Per-field settings holding the same four nested blocks as CompensationEntrySettings, without the
 * enableClientAdd flag.
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model

import com.google.gson.annotations.SerializedName

/**
 * Each block defaults to a fresh instance, so a no-argument instance has no null blocks;
 * accounting dimensions map to the customerCostcentreSettings key.
 */
data class LineSettings(
    @SerializedName("customerSettings")
    var customerSettings: CustomerSettings = CustomerSettings(),
    @SerializedName("customerCostcentreSettings")
    var accountingDimensionSettings: AccountingDimensionSettings = AccountingDimensionSettings(),
    @SerializedName("workLabelSettings")
    var workLabelSettings: WorkLabelSettings = WorkLabelSettings(),
    @SerializedName("vehicleSettings")
    var vehicleSettings: VehicleSettings = VehicleSettings()
)
