/*
 * Three flags for when a location is sent: at login, at a break and at logout.
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model

import com.google.gson.annotations.SerializedName

/**
 * Each flag defaults to false.
 */
data class LocationValidationSettings(

    @SerializedName("sendOnLogin")
    var sendOnLogin: Boolean = false,
    @SerializedName("sendOnBreak")
    var sendOnBreak: Boolean = false,
    @SerializedName("sendOnLogout")
    var sendOnLogout: Boolean = false
)
