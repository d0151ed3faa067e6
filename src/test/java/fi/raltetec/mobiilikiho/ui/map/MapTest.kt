/*
 * Robolectric tests of the live map screens. Each test signs in through `run`, opens a screen from
 * the drawer and then checks one of three things: the page the web view loads, the area details
 * after a tap on a map shape, or a vehicle login. The map's shapes and its click listeners are
 * read by reflection off the `GoogleMap` object through `field`, so a tap goes straight to the
 * listener the screen registered. `run.await` blocks use `takeIf` so that they yield null until
 * the expected state appears.
 */
package fi.raltetec.mobiilikiho.ui.map

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Polygon
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.ui.activities.LiveMapActivity
import fi.raltetec.mobiilikiho.ui.activities.LiveMapWebViewActivity
import fi.raltetec.mobiilikiho.ui.bottomsheets.VehicleSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.fragments.LiveMapFragment
import fi.raltetec.mobiilikiho.ui.openFromDrawer
import fi.raltetec.mobiilikiho.ui.worktime.WorkTimeScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The live map page and area-based work management on the map. */
@RunWith(RobolectricTestRunner::class)
class MapTest : WorkTimeScreens() {

    @Test
    fun theLiveMapPageOpensFromTheDrawerSignedIn() {
        val main = run.signIn()
        run.openFromDrawer(main, R.string.title_activity_map)

        // The web view's shadow records the last URL and headers given to it, so the test can read
        // what the page requested.
        val page = shadowOf(run.open(LiveMapWebViewActivity::class.java).findViewById<WebView>(R.id.webview))
        // The page comes from the test server's `livemap` path and carries the signed-in API key
        // as its Authorization header.
        assertEquals(run.server.url() + "livemap", page.lastLoadedUrl)
        assertEquals(AppState.apiKey, page.lastAdditionalHttpHeaders["Authorization"])
    }

    @Test
    fun anAreaTappedOnTheMapShowsItsDetailsAndTakesTheStatusPicked() {
        val screen = openMap()
        // Reads the fragment's private `map` field to reach the `GoogleMap` the screen draws on
        // and registers its listeners with.
        val map = field(screen.live().childFragmentManager.findFragmentById(R.id.fl_live_map_google_map) as SupportMapFragment, "map") as GoogleMap
        val details = screen.findViewById<View>(R.id.fl_worksite_details_bottom_sheet)
        (field(map, "circleClickListener") as GoogleMap.OnCircleClickListener).onCircleClick(run.await { shape(map, Circle::class.java) })
        // The circle is tapped first; its name must show before the polygon tap, so the second
        // name proves the details were replaced.
        run.await { screen.findViewById<TextView>(R.id.tv_geofence_name)?.text?.takeIf { it == "Harbour" } }
        (field(map, "polygonClickListener") as GoogleMap.OnPolygonClickListener).onPolygonClick(shape(map, Polygon::class.java))
        run.await { screen.findViewById<TextView>(R.id.tv_geofence_name)?.text?.takeIf { it == "North block" } }
        // The sheet must really be visible on screen, not only laid out; `onScreen` lets frames
        // run before each check.
        run.await { onScreen(details).takeIf { it } }
        assertEquals("Not started", screen.findViewById<TextView>(R.id.tv_active_status_name).text)
        // The area picked is outlined; the one picked before it is drawn as it was.
        assertEquals(10f, shape(map, Polygon::class.java)!!.strokeWidth)
        // The circle keeps a width of 4f even though it was picked before the polygon.
        assertEquals(4f, shape(map, Circle::class.java)!!.strokeWidth)

        // The quick-select children are cast to `Button`; the wait lasts until the group exists
        // and holds a button labelled "Done".
        run.await {
            screen.findViewById<ViewGroup>(R.id.mbtg_geofence_statuses_quick_select)?.children
                ?.firstOrNull { (it as Button).text == "Done" }
        }.performClick()
        // Waits for the status PATCH to reach the server before the stored status is read.
        run.await { run.server.find("PATCH", "geofences/1").firstOrNull() }
        // The picked status is stored under `workManagement.status` of geofence 1; "Done" has id
        // "s3" in the seeded data.
        val status = run.server.store().find("geofences", "1").getAsJsonObject("workManagement").getAsJsonObject("status")
        assertEquals("s3", status.get("id").asString)
        // The label changes only after the save, so this waits for it instead of asserting at
        // once.
        run.await { screen.findViewById<TextView>(R.id.tv_active_status_name).text.takeIf { it == "Done" } }

        screen.findViewById<View>(R.id.btn_close).performClick()
        // The close button hides the sheet, so `onScreen` turns false.
        run.await { onScreen(details).takeIf { !it } }
    }

    @Test
    fun theUserLogsInToAVehicleFromTheMap() {
        val screen = openMap()
        run.await { screen.findViewById<View>(R.id.btn_login_vehicle).takeIf { it.isShown } }.performClick()
        // Chooses "Van 1" from the vehicle bottom sheet, found by its tag on the live fragment.
        pick(screen.live(), VehicleSelectBottomSheet.TAG, "Van 1")

        run.await { run.server.find("POST", "vehicles/1/identifications").firstOrNull() }
        // The logged-in label must be both shown and set to the vehicle's name.
        run.await { screen.findViewById<TextView>(R.id.tv_logged_in_to_vehicle).takeIf { it.isShown && it.text == "Van 1" } }
    }

    /**
     * Signs in first, because the drawer belongs to the main screen that `signIn` returns; the map
     * activity is then taken as the one that was launched.
     */
    private fun openMap(): LiveMapActivity {
        val main = run.signIn()
        run.openFromDrawer(main, R.string.title_activity_area_based_work_management)
        return run.open(LiveMapActivity::class.java)
    }

    /**
     * `first` throws if the activity holds no `LiveMapFragment`.
     */
    private fun LiveMapActivity.live() = supportFragmentManager.fragments.first { it is LiveMapFragment }

    /** Whether a user sees some of [view], once the screen has drawn its next frames. */
    private fun onScreen(view: View): Boolean {
        // Advances the main looper by 100 ms so that pending layout and slide animation frames run
        // before visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // `isShown` checks the view and its ancestors; `getGlobalVisibleRect` is false when the
        // view is clipped off screen, for example a sheet slid below it.
        return view.isShown && view.getGlobalVisibleRect(Rect())
    }

    /**
     * The first shape of `type` in the map's private `shapes` list, or null when there is none.
     */
    private fun <T> shape(map: GoogleMap, type: Class<T>): T? = (field(map, "shapes") as List<*>).filterIsInstance(type).firstOrNull()

    /** What the maps stand-in keeps, which a user sees drawn and taps. */
    private fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)
}
