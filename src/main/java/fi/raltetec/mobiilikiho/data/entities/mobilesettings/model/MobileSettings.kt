package fi.raltetec.mobiilikiho.data.entities.mobilesettings.model

import com.google.gson.annotations.SerializedName

/**
 * The company's settings for the mobile app. modules names the parts of the app in use, such as
 * WORKTIME, WORKTASKS and VEHICLES.
 */
data class MobileSettings(
    @SerializedName("modules") var modules: List<String> = emptyList(),
    @SerializedName("gpsInterval") var gpsInterval: Int = 60,
    @SerializedName("canUserInvoiceTask") var canUserInvoiceTask: Boolean = false,
    @SerializedName("canLoginByPersonNumber") var canLoginByPersonNumber: Boolean = false
) {
    fun hasModule(module: String) = modules.contains(module)
}
