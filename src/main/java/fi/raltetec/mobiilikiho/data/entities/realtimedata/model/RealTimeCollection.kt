/*
 * Pairs the parsed device list with the string read from the "updated" key.
 */
package fi.raltetec.mobiilikiho.data.entities.realtimedata.model

import com.google.gson.annotations.SerializedName

data class RealTimeCollection(
    @SerializedName("devices")
    val deviceData: List<DeviceData>,
    @SerializedName("updated")
    val updated: String
)
