/*
 * Signs in as a user with limited rights and checks which overview cards and drawer entries the
 * home screen builds from the user's modules and permissions. It then changes the user in the stub
 * store and triggers the overview's pull to refresh by calling its listener directly. Finally it
 * checks the new drawer entry and the new name, and that the new entry opens FormsActivity.
 */
package fi.raltetec.mobiilikiho.ui.home

import android.widget.HeaderViewListAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonParser
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.AppRun
import fi.raltetec.mobiilikiho.ui.activities.FormsActivity
import fi.raltetec.mobiilikiho.ui.activities.MainActivity
import fi.raltetec.mobiilikiho.ui.adapters.KihoNavigationMenuAdapter
import fi.raltetec.mobiilikiho.ui.fragments.UserAssignsOverviewFragment
import fi.raltetec.mobiilikiho.ui.fragments.VehicleInfoFragment
import fi.raltetec.mobiilikiho.ui.fragments.VehiclePoleStatusListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home screen: its cards, pull to refresh and the drawer, by the user's modules and permissions. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val run = AppRun()

    @After
    fun close() = run.close()

    /**
     * The drawer ListView wraps its menu adapter in a HeaderViewListAdapter, which is unwrapped to
     * reach the entries.
     */
    private fun drawer(main: MainActivity): KihoNavigationMenuAdapter =
        (main.findViewById<ListView>(R.id.left_drawer).adapter as HeaderViewListAdapter).wrappedAdapter as KihoNavigationMenuAdapter

    private fun drawerTitles(main: MainActivity) = drawer(main).items.map { main.getString(it.title) }

    @Test
    fun theHomeShowsTheCardsAndPagesOfTheUsersModulesAndPermissionsAndPullToRefreshBringsNewOnes() {
        // liisa holds only the task permission; her company uses the work time, task and vehicle modules.
        val main = run.signIn("liisa", "secret2")
        val overview = main.supportFragmentManager.findFragmentByTag("tag_overview_fragment")!!
        val cards = overview.childFragmentManager
        // The vehicle card is waited for first, so the overview's cards have been added before the
        // others are checked.
        run.await { cards.findFragmentByTag(VehicleInfoFragment.TAG) }
        assertNotNull(cards.findFragmentByTag("WORK_TIME_STATUS"))
        assertNotNull(cards.findFragmentByTag(UserAssignsOverviewFragment.TAG))
        assertNull(cards.findFragmentByTag(VehiclePoleStatusListFragment.TAG))
        val titles = listOf(R.string.index, R.string.tasks, R.string.inventory, R.string.settings).map(main::getString)
        // Once the drawer has any entries, it must hold exactly these four pages, in this order.
        assertEquals(titles, run.await { drawerTitles(main).takeIf { it.isNotEmpty() } })

        // The backend gives her the forms and a new name; a pull on the overview fetches both.
        run.server.store().put("users/permissions", JsonParser.parseString("""{"_parent": 2, "id": 2, "constant": "FORMS"}""").asJsonObject)
        run.server.store().find("users", "2").addProperty("name", "Liisa Laine")
        val pull = overview.requireView().findViewById<SwipeRefreshLayout>(R.id.srl_user_assigns)
        // Setting isRefreshing only shows the spinner; SwipeRefreshLayout does not call its
        // listener for it, so the private mListener is read by reflection and called, as a user's
        // pull would. A renamed field makes this lookup throw.
        pull.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull)
                as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        run.await { drawerTitles(main).takeIf { main.getString(R.string.forms) in it } }
        // The refresh is over once the spinner is cleared, and only then is the name read.
        run.await { pull.takeIf { !it.isRefreshing } }
        assertEquals("Liisa Laine", main.findViewById<TextView>(R.id.overviewUserName).text.toString())

        val forms = drawer(main).items.indexOfFirst { it.title == R.string.forms }
        drawer(main).getView(forms, null, main.findViewById(R.id.left_drawer)).performClick()
        run.await { run.started(FormsActivity::class.java) }
    }
}
