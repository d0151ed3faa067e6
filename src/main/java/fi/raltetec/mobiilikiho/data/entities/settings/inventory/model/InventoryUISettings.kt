package fi.raltetec.mobiilikiho.data.entities.settings.inventory.model

import com.google.gson.annotations.SerializedName

/**
 * Which details the inventory list and vehicle cards show.
 */
data class InventoryUISettings(
    @SerializedName("showShortName") var showShortName: Boolean = true,
    @SerializedName("showModel") var showModel: Boolean = true,
    @SerializedName("showRegisterNumber") var showRegisterNumber: Boolean = true,
    @SerializedName("showVehicleType") var showVehicleType: Boolean = true,
    @SerializedName("showMileage") var showMileage: Boolean = true,
    @SerializedName("showUsage") var showUsage: Boolean = false,
    @SerializedName("showLoginStatus") var showLoginStatus: Boolean = true,
    @SerializedName("showServiceNotifications") var showServiceNotifications: Boolean = true,
    @SerializedName("showTrackerId") var showTrackerId: Boolean = false,
    @SerializedName("showTrackerType") var showTrackerType: Boolean = false,
    @SerializedName("showTrackerCharge") var showTrackerCharge: Boolean = false,
    @SerializedName("showTrackerObservedTimestamp") var showTrackerObservedTimestamp: Boolean = false,
    @SerializedName("assetSightingHighlightSetting")
    var assetSightingHighlightSetting: AssetSightingHighlightSetting = AssetSightingHighlightSetting.NO_HIGH_LIGHT,
    @SerializedName("nfcLocationPromptSetting")
    var nfcLocationPromptSetting: NfcLocationPromptSetting = NfcLocationPromptSetting.ASK_ALWAYS
)
