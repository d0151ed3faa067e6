/*
 * Turns a vehicle's optional device into display strings chosen by the subclass of its details,
 * turns its real-time location into an address line, and asks for confirmation before a vehicle
 * login. Every device helper returns "-" when the device is null or its details match no listed
 * subclass. The location helper falls back to a coordinates text. The login helper reads the
 * signed-in user from AppState and does nothing when the vehicle or that user is null.
 */
package fi.raltetec.mobiilikiho.data.entities.vehicle.util

import android.content.Context
import android.content.DialogInterface
import android.location.Geocoder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceDetails
import fi.raltetec.mobiilikiho.data.entities.device.model.VehicleDevice
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.utils.Utils
import kotlin.jvm.JvmStatic

object VehicleUtils {
    @JvmStatic
    fun getVehicleDeviceType(device: VehicleDevice?, context: Context): String {
        // The checks run in order and the first matching details subclass wins; a null device
        // makes every check false, which gives "-".
        return when {
            device?.details is DeviceDetails.LorawanDeviceDetails -> context.getString(R.string.device_type_lorawan)
            device?.details is DeviceDetails.BleDeviceDetails -> context.getString(R.string.device_type_ble)
            device?.details is DeviceDetails.MobileDeviceDetails -> context.getString(R.string.device_type_mobile)
            device?.details is DeviceDetails.GpsDeviceDetails -> context.getString(R.string.device_type_gps_tracker)
            else -> "-"
        }
    }

    @JvmStatic
    fun getVehicleDeviceIdentifierTitle(device: VehicleDevice?): String {
        return when {
            device?.details is DeviceDetails.LorawanDeviceDetails -> "DevEUI"
            device?.details is DeviceDetails.BleDeviceDetails -> "Mac"
            device?.details is DeviceDetails.MobileDeviceDetails -> "IMEI"
            device?.details is DeviceDetails.GpsDeviceDetails -> "IMEI"
            else -> "-"
        }
    }

    @JvmStatic
    fun getVehicleDeviceAdditionalInfoTitle(device: VehicleDevice?, context: Context): String {
        return when {
            device?.details is DeviceDetails.BleDeviceDetails -> context.getString(R.string.original_name)
            else -> "-"
        }
    }

    @JvmStatic
    fun getVehicleDeviceAdditionalInfoValue(device: VehicleDevice?): String {
        return when {
            // The is-check smart casts details, so originalName is read without an explicit cast;
            // the same holds for the identifier fields below.
            device?.details is DeviceDetails.BleDeviceDetails -> device.details.originalName
            else -> "-"
        }
    }

    @JvmStatic
    fun getVehicleDeviceIdentifier(device: VehicleDevice?): String {
        return when {
            device?.details is DeviceDetails.LorawanDeviceDetails -> device.details.devEui
            device?.details is DeviceDetails.BleDeviceDetails -> device.details.mac
            device?.details is DeviceDetails.MobileDeviceDetails -> device.details.imei
            device?.details is DeviceDetails.GpsDeviceDetails -> device.details.imei
            else -> "-"
        }
    }

    @JvmStatic
    fun getVehicleLocationAddress(vehicle: Vehicle?, context: Context): String {
        val location = vehicle?.realTimeData?.location
        if (location == null) {
            return "-"
        }
        // The coordinates text is the default, so lat 60.17 and lon 24.94 give "60.17, 24.94"
        // whenever geocoding finds nothing or throws.
        var address = location.lat.toString() + ", " + location.lon
        val geocoder = Geocoder(context, Utils.appLocale)
        try {
            @Suppress("DEPRECATION")
            val list = geocoder.getFromLocation(location.lat, location.lon, 1)
            if (list.isNullOrEmpty().not()) {
                // Only the first address line of the first result is shown.
                address = list!![0].getAddressLine(0)
            }
        } catch (e: Exception) {
            // keep the coordinates if geocoding fails
        }
        return address
    }

    fun assetLoginConfirmation(context: Context, vehicle: Vehicle?, login: () -> Unit) {
        if (vehicle == null) {
            return
        }
        // With no signed-in user, neither the dialog nor login runs.
        AppState.user?.let { user ->
            val userId = user.id
            // Another user already holds the vehicle, so the dialog is shown; if the holder's id
            // matches the signed-in user, or no one is logged in, the else branch runs login at
            // once.
            if (vehicle.isSomeUserLoggedIn() && !(vehicle.user?.id == userId)) {
                // Choosing yes runs login; choosing no only closes the dialog.
                MaterialAlertDialogBuilder(context).setTitle(context.getString(R.string.confirm))
                    .setMessage(
                        String.format(
                            "%s %s",
                            context.getString(R.string.user), context.getString(R.string.user_already_logged_in_vehicle_take_place)
                        )
                    )
                    .setPositiveButton(context.getString(R.string.yes)) { _: DialogInterface?, _: Int ->
                        login.invoke()
                    }
                    .setNegativeButton(context.getString(R.string.no), null).show()
            } else {
                login.invoke()
            }
        }
    }
}
