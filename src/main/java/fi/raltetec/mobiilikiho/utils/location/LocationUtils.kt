/*
 * Turns BLE scanning and GPS updates in LocationService on and off and records each state as a
 * boolean in the app's shared preferences. A start call either launches the service in the
 * foreground, passing the GPS interval and a flag naming the task to begin, or calls the matching
 * static start method when an instance already exists. Stop calls go straight to the service.
 * isGpsUpdatesStarted pairs service existence with the stored flag.
 */
package fi.raltetec.mobiilikiho.utils.location

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.services.foreground.LocationService
import fi.raltetec.mobiilikiho.ui.extensions.appSharedPreferences

object LocationUtils {

    fun startBleScan(context: Context) {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter
        if (!bluetoothAdapter.isEnabled) {
            bluetoothAdapter.enable()
        }
        // A new service learns its task from the intent extras, while a running one is told
        // directly, so no second start is sent.
        if (!LocationService.isInstanceCreated()) {
            val intent = Intent(context, LocationService::class.java).apply {
                putExtra("UPDATE_INTERVAL", AppUser.get(context).mobileSettings.gpsInterval)
                putExtra("START_BLE_SCAN", true)
            }
            ContextCompat.startForegroundService(context, intent)
        } else {
            LocationService.startBLEScan()
        }
        context.appSharedPreferences().edit().putBoolean("ble_enabled", true).commit()
    }

    fun stopBleScan(context: Context) {
        LocationService.stopBleScan()
        context.appSharedPreferences().edit().putBoolean("ble_enabled", false).commit()
    }

    fun startGpsUpdates(context: Context) {
        if (!LocationService.isInstanceCreated()) {
            val intent = Intent(context, LocationService::class.java).apply {
                putExtra("UPDATE_INTERVAL", AppUser.get(context).mobileSettings.gpsInterval)
                putExtra("SEND_GPS_UPDATES", true)
            }
            ContextCompat.startForegroundService(context, intent)
        } else {
            LocationService.startGpsUpdates()
        }
        context.appSharedPreferences().edit().putBoolean("gps_enabled", true).commit()
    }

    fun stopGpsUpdates(context: Context) {
        LocationService.stopGPSUpdates()
        context.appSharedPreferences().edit().putBoolean("gps_enabled", false).commit()
    }

    /**
     * Both must hold: a true flag left over after the service is gone still reads as stopped, and
     * a missing key reads as false.
     */
    fun isGpsUpdatesStarted(context: Context) : Boolean {
        return LocationService.isInstanceCreated() &&
            context.getSharedPreferences("fi.raltetec.mobiilikiho", Context.MODE_PRIVATE).getBoolean("gps_enabled", false)
    }
}
