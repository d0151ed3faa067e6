/*
 * Holds one device entry as parsed by Gson: its id, a map-visibility flag and the nested device.
 */
package fi.raltetec.mobiilikiho.data.entities.device.model

import com.google.gson.annotations.SerializedName

data class UserDevice(

    @SerializedName("id")
    val id: String,

    @SerializedName("showOnMap")
    val showOnMap: Boolean,

    @SerializedName("device")
    val device: Device
)
