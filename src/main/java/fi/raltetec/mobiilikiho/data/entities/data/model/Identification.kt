/*
 * Gson model of one identification record: id, date-time string and action are required, while tag
 * and the user, device and vehicle references are optional and default to null.
 */
package fi.raltetec.mobiilikiho.data.entities.data.model

import com.google.gson.annotations.SerializedName
import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceId
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId

data class Identification(
    @SerializedName("id")
    val id: Int,
    @SerializedName("tag")
    val tag: String? = null,
    @SerializedName("dateTime")
    val dateTime: String,
    @SerializedName("action")
    val action: Action,
    @SerializedName("user")
    val user: UserId? = null,
    @SerializedName("device")
    val device: DeviceId? = null,
    @SerializedName("vehicle")
    val vehicle: VehicleId? = null
)
