package fi.raltetec.mobiilikiho.ui.settings

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonObject
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.old_bluetooth.BleScanner
import fi.raltetec.mobiilikiho.services.foreground.LocationService
import fi.raltetec.mobiilikiho.ui.AppRun
import fi.raltetec.mobiilikiho.ui.activities.SettingsActivity
import fi.raltetec.mobiilikiho.ui.openFromDrawer
import fi.raltetec.mobiilikiho.utils.ServiceLocator
import fi.raltetec.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The settings and turning location and asset tracking on and off from them. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val run = AppRun()

    @After
    fun close() = run.close()

    /** The company uses location tracking, and the device has location on. */
    private fun withTracking() {
        val store = run.server.store()
        store.putObject("mobilesettings", store.`object`("mobilesettings").deepCopy().apply {
            getAsJsonArray("modules").add("GPS")
        })
        shadowOf(run.app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** Settings from the drawer, the home screen paused underneath as on a device. */
    private fun openSettings(): SettingsActivity {
        val main = run.signIn()
        run.openFromDrawer(main, R.string.settings)
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        return run.open(SettingsActivity::class.java)
    }

    @Test
    fun theSettingsShowTheTrackingSwitchesAndMapSettingsTheUserMayUse() {
        withTracking()
        run.server.store().put("users/permissions", JsonObject().apply { addProperty(Store.PARENT, 1); addProperty("constant", "BLE_TRACKING") })
        val settings = openSettings()

        for (row in listOf(R.id.fl_location_tracking, R.id.fl_asset_tracking, R.id.mbtn_map_settings)) {
            shown(settings, row)
        }
    }

    @Test
    fun theLocationSwitchTracksTheUserAfterTheDisclosureAndBothGrantsUntilTurnedOff() {
        withTracking()
        val settings = openSettings()

        val (foreground, background) = turnOn(settings, R.id.fl_location_tracking, "dialog_prominent_gps_location")
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in foreground.requestedPermissions)
        assertEquals(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), background.requestedPermissions.toList())

        // Both granted: the tracking service starts, and a fix that it gets reaches the backend.
        val service = startedService()
        service.get().onLocationChanged(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 60.17; longitude = 24.94; accuracy = 5f; time = System.currentTimeMillis()
        })
        // The fixes go out once every interval that the company sets (a minute in the seed).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61))
        run.await { run.server.store().rows("locations").firstOrNull() }

        // Turned off from the same switch, the service stops.
        shown(settings, R.id.fl_location_tracking).performClick()
        stopped(service)
    }

    @Test
    fun theAssetSwitchScansForTheCompanysBeaconsAndSendsTheirSightingsUntilTurnedOff() {
        withTracking()
        run.server.store().put("users/permissions", JsonObject().apply { addProperty(Store.PARENT, 1); addProperty("constant", "BLE_TRACKING") })
        val bluetooth = BluetoothAdapter.getDefaultAdapter()
        shadowOf(bluetooth).setEnabled(true)
        // A beacon with the company's proximity UUID (the seed's "Drill 12") is in range: its iBeacon
        // advertisement, the UUID then major 1 and minor 12.
        val advertisement = ("1AFF4C000215" + "f7826da64fa24e988024bc5b71e0893e" + "0001000CC5")
            .chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        shadowOf(bluetooth.bluetoothLeScanner).addScanResult(
            ScanResult(bluetooth.getRemoteDevice("C4:7C:8D:6A:00:12"), ScanRecord.parseFromBytes(advertisement), -60, 0))
        val settings = openSettings()

        turnOn(settings, R.id.fl_asset_tracking, "dialog_prominent_ble_location")
        val service = startedService()
        // The scanner starts a little after the service and listens for its scan period.
        run.await { shadowOf(bluetooth.bluetoothLeScanner).activeScans.firstOrNull() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BleScanner.SCAN_PERIOD))
        val sighting = run.await { run.server.store().rows("sightings").firstOrNull() }
        assertEquals("C4:7C:8D:6A:00:12", sighting.getAsJsonArray("items")[0].asJsonObject["mac"].asString)

        shown(settings, R.id.fl_asset_tracking).performClick()
        stopped(service)
    }

    @Test
    fun aThemeChosenInTheSettingsAppliesAndIsKept() {
        val settings = openSettings()
        run.await { settings.findViewById<View>(R.id.rb_theme_dark) }.performClick()
        // The open screens are made again in the dark theme.
        run.await { settings.isDestroyed.takeIf { it } }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, ServiceLocator.provideUserLocalDataSource(run.app).getThemeCompat())
    }

    /** The row once the company's settings and the user's permissions, fetched on a busy machine, show it. */
    private fun shown(activity: Activity, id: Int): View {
        repeat(3) { runCatching { return run.await { activity.findViewById<View>(id).takeIf { it.visibility == View.VISIBLE } } } }
        throw AssertionError("row ${activity.resources.getResourceEntryName(id)} not shown")
    }

    private fun View.shownButtons(): List<View> = when {
        this is Button -> listOf(this).filter { it.isShown }
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownButtons() }
        else -> emptyList()
    }

    /** Taps the tracking [row], agrees to its [disclosure] and grants the two permission requests that follow. */
    private fun turnOn(settings: SettingsActivity, row: Int, disclosure: String): List<ShadowActivity.PermissionsRequest> {
        shown(settings, row).performClick()
        val dialog = run.await { settings.supportFragmentManager.findFragmentByTag(disclosure) as DialogFragment? }.dialog as AlertDialog
        // The dialog's own two buttons, and no second row of them.
        assertEquals(2, dialog.window!!.decorView.shownButtons().size)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val foreground = grantAsked(settings, null)
        return listOf(foreground, grantAsked(settings, foreground))
    }

    /** The tracking service that the app started, running as the system runs it. */
    private fun startedService(): ServiceController<LocationService> {
        val start = run.await {
            generateSequence { shadowOf(run.app).nextStartedService }.firstOrNull { it.component?.className == LocationService::class.java.name }
        }
        return Robolectric.buildService(LocationService::class.java, start).create().startCommand(0, 1)
    }

    /** Waits for [service] to stop itself; the system then ends it. */
    private fun stopped(service: ServiceController<LocationService>) {
        run.await { shadowOf(service.get()).isStoppedBySelf.takeIf { it } }
        service.destroy()
    }

    /** The user grants what the system asks after [before]; the answer comes back as the system sends it. */
    private fun grantAsked(activity: Activity, before: ShadowActivity.PermissionsRequest?): ShadowActivity.PermissionsRequest {
        val request = run.await { shadowOf(activity).lastRequestedPermission?.takeIf { it !== before } }
        val asked = run.await {
            shadowOf(activity).nextStartedActivityForResult?.intent?.takeIf { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        }
        shadowOf(run.app).grantPermissions(*request.requestedPermissions)
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }))
        return request
    }
}
