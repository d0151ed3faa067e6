package fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model

import com.google.gson.annotations.SerializedName

/**
 * ProductEntrySettings entity model.
 */
data class ProductEntrySettings(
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
