/*
 * Models a device's detail payload as a sealed hierarchy of Gson-mapped subclasses. Each subclass
 * carries a different identifier: a MAC plus original name, an IMEI, or a devEui. Each one repeats
 * the type field, and the companion holds the string constants that the field can be compared
 * against.
 */
package fi.raltetec.mobiilikiho.data.entities.device.model

import com.google.gson.annotations.SerializedName

sealed class DeviceDetails {
    abstract val type: String

    data class BleDeviceDetails(
        @SerializedName("type")
        override val type: String,
        @SerializedName("mac")
        val mac: String,
        @SerializedName("originalName")
        val originalName: String
    ) : DeviceDetails()

    data class GpsDeviceDetails(
        @SerializedName("type")
        override val type: String,
        @SerializedName("imei")
        val imei: String
    ) : DeviceDetails()

    data class LorawanDeviceDetails(
        @SerializedName("type")
        override val type: String,
        @SerializedName("devEui")
        val devEui: String
    ) : DeviceDetails()

    data class MobileDeviceDetails(
        @SerializedName("type")
        override val type: String,
        @SerializedName("imei")
        val imei: String
    ) : DeviceDetails()

    /**
     * Because the companion is named DeviceType, these constants can be reached as
     * DeviceDetails.BLE or as DeviceDetails.DeviceType.BLE.
     */
    companion object DeviceType {
        const val BLE = "BLE"
        const val GPS_TRACKER = "GPS_TRACKER"
        const val LORAWAN = "LORAWAN"
        const val MOBILE = "MOBILE"
    }
}
