/*
 * Pairs an optional device identifier with an optional vehicle under the JSON keys device and
 * vehicle, both null by default.
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentry.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceId
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle

data class DriverLogin(
        @SerializedName("device") var device: DeviceId? = null,
        @SerializedName("vehicle") var vehicle: Vehicle? = null
)
