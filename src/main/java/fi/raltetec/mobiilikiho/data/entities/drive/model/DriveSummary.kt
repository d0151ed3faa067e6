package fi.raltetec.mobiilikiho.data.entities.drive.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceId

/**
 * The total of one working status over the listed drives of a device.
 */
data class DriveSummary(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("device") val device: DeviceId? = null,
    @SerializedName("distance") val distance: Int = 0,
    @SerializedName("duration") val duration: Int = 0
)
