package fi.raltetec.mobiilikiho.ui.settings

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.test.platform.app.InstrumentationRegistry
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.AppRun
import fi.raltetec.mobiilikiho.ui.activities.SettingsActivity
import fi.raltetec.mobiilikiho.ui.openFromDrawer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/** The settings (J27) and turning location tracking on from them (J28). */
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
    fun theSettingsShowTheLocationSwitchAndMapSettingsTheUserMayUse() {
        withTracking()
        val settings = openSettings()

        for (row in listOf(R.id.fl_location_tracking, R.id.mbtn_map_settings)) {
            shown(settings, row)
        }
    }

    @Test
    fun theLocationSwitchShowsTheDisclosureThenAsksForegroundAndBackgroundLocation() {
        withTracking()
        val settings = openSettings()

        shown(settings, R.id.fl_location_tracking).performClick()
        val disclosure = run.await {
            settings.supportFragmentManager.findFragmentByTag("dialog_prominent_gps_location") as DialogFragment?
        }
        (disclosure.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val foreground = grantAsked(settings, null)
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in foreground.requestedPermissions)
        val background = grantAsked(settings, foreground)
        assertEquals(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), background.requestedPermissions.toList())
    }

    /** The row once the company's settings and the user's permissions, fetched on a busy machine, show it. */
    private fun shown(activity: Activity, id: Int): View {
        repeat(3) { runCatching { return run.await { activity.findViewById<View>(id).takeIf { it.visibility == View.VISIBLE } } } }
        throw AssertionError("row ${activity.resources.getResourceEntryName(id)} not shown")
    }

    /** The user grants what the system asks after [before]; the app gets the answer. */
    private fun grantAsked(activity: Activity, before: ShadowActivity.PermissionsRequest?): ShadowActivity.PermissionsRequest {
        val request = run.await { shadowOf(activity).lastRequestedPermission?.takeIf { it !== before } }
        shadowOf(run.app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        return request
    }
}
