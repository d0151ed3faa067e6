package fi.raltetec.mobiilikiho.ui.settings

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonObject
import fi.raltetec.mobiilikiho.R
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
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The settings (J27) and turning location tracking on and off from them (J28). */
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

        shown(settings, R.id.fl_location_tracking).performClick()
        val disclosure = run.await {
            settings.supportFragmentManager.findFragmentByTag("dialog_prominent_gps_location") as DialogFragment?
        }
        val dialog = disclosure.dialog as AlertDialog
        // The dialog's own two buttons, and no second row of them.
        assertEquals(2, dialog.window!!.decorView.shownButtons().size)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val foreground = grantAsked(settings, null)
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in foreground.requestedPermissions)
        val background = grantAsked(settings, foreground)
        assertEquals(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), background.requestedPermissions.toList())

        // Both granted: the tracking service starts, and a fix that it gets reaches the backend.
        val start = run.await {
            generateSequence { shadowOf(run.app).nextStartedService }.firstOrNull { it.component?.className == LocationService::class.java.name }
        }
        val service = Robolectric.buildService(LocationService::class.java, start).create().startCommand(0, 1).get()
        service.onLocationChanged(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 60.17; longitude = 24.94; accuracy = 5f; time = System.currentTimeMillis()
        })
        // The fixes go out once every interval that the company sets (a minute in the seed).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61))
        run.await { run.server.store().rows("locations").firstOrNull() }

        // Turned off from the same switch, the service stops.
        shown(settings, R.id.fl_location_tracking).performClick()
        run.await { shadowOf(service).isStoppedBySelf.takeIf { it } }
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
