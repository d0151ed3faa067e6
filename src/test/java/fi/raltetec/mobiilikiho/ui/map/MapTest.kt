package fi.raltetec.mobiilikiho.ui.map

import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Polygon
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.ui.AppRun
import fi.raltetec.mobiilikiho.ui.activities.LiveMapActivity
import fi.raltetec.mobiilikiho.ui.activities.LiveMapWebViewActivity
import fi.raltetec.mobiilikiho.ui.fragments.LiveMapFragment
import fi.raltetec.mobiilikiho.ui.openFromDrawer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The live map page (J23) and area-based work management on the map (J24). */
@RunWith(RobolectricTestRunner::class)
class MapTest {

    private val run = AppRun()

    @After
    fun close() = run.close()

    @Test
    fun theLiveMapPageOpensFromTheDrawerSignedIn() {
        val main = run.signIn()
        run.openFromDrawer(main, R.string.title_activity_map)

        val page = shadowOf(run.open(LiveMapWebViewActivity::class.java).findViewById<WebView>(R.id.webview))
        assertEquals(run.server.url() + "livemap", page.lastLoadedUrl)
        assertEquals(AppState.apiKey, page.lastAdditionalHttpHeaders["Authorization"])
    }

    @Test
    fun anAreaTappedOnTheMapShowsItsDetailsAndTakesTheStatusPicked() {
        val main = run.signIn()
        run.openFromDrawer(main, R.string.title_activity_area_based_work_management)
        val screen = run.open(LiveMapActivity::class.java)

        val live = screen.supportFragmentManager.fragments.first { it is LiveMapFragment }
        val map = field(live.childFragmentManager.findFragmentById(R.id.fl_live_map_google_map) as SupportMapFragment, "map") as GoogleMap
        val area = run.await { (field(map, "shapes") as List<*>).filterIsInstance<Polygon>().firstOrNull() }
        (field(map, "polygonClickListener") as GoogleMap.OnPolygonClickListener).onPolygonClick(area)
        run.await { screen.findViewById<TextView>(R.id.tv_geofence_name)?.text?.takeIf { it == "North block" } }
        assertEquals("Not started", screen.findViewById<TextView>(R.id.tv_active_status_name).text)

        run.await {
            screen.findViewById<ViewGroup>(R.id.mbtg_geofence_statuses_quick_select)?.children
                ?.firstOrNull { (it as Button).text == "Done" }
        }.performClick()
        run.await { run.server.find("PATCH", "geofences/1").firstOrNull() }
        val status = run.server.store().find("geofences", "1").getAsJsonObject("workManagement").getAsJsonObject("status")
        assertEquals("s3", status.get("id").asString)
    }

    /** What the maps stand-in keeps, which a user sees drawn and taps. */
    private fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)
}
