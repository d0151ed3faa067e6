/*
 * Holds a Gson-mapped list of real-time device records along with the updated value sent with
 * them.
 */
package fi.raltetec.mobiilikiho.data.entities.device.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.realtimedata.model.RealTimeData

data class DeviceLocations(
    @SerializedName("devices")
    val devices: List<RealTimeData>,
    @SerializedName("updated")
    val updated: String
)
