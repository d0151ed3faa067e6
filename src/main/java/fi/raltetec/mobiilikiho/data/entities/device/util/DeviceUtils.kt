/*
 * Builds a short display text for a device from its details subtype, with a localised type label
 * first.
 */
package fi.raltetec.mobiilikiho.data.entities.device.util

import android.content.Context

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.device.model.Device
import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceDetails

object DeviceUtils {

    /**
     * A when expression must be exhaustive, so with no else it must list every DeviceDetails
     * subtype plus null. A BLE device gives three lines: the label, originalName and mac.
     */
    fun getDeviceAdditionalInfo(device: Device, context: Context) : String
        = when (val details = device.details) {
        is DeviceDetails.LorawanDeviceDetails -> context.getString(R.string.device_type_lorawan) + "\n" + details.devEui
        is DeviceDetails.BleDeviceDetails -> context.getString(R.string.device_type_ble) + "\n" + details.originalName + "\n" + details.mac
        is DeviceDetails.MobileDeviceDetails -> context.getString(R.string.device_type_mobile)
        is DeviceDetails.GpsDeviceDetails -> context.getString(R.string.device_type_gps_tracker)
        // A device with no details shows a dash.
        null -> "-"
    }
}
