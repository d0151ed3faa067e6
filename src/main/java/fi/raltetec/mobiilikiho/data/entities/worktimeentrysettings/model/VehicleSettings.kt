package fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId

/**
 * VehicleSettings entity model.
 */
data class VehicleSettings(
        @SerializedName("isEnabled")
        var isEnabled: Boolean = false,
        @SerializedName("isRequired")
        var isRequired: Boolean = false,
        @SerializedName("defaultValue")
        var defaultValue: VehicleId? = null
)
