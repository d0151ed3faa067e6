/*
 * Tests the inventory screens reached from the home drawer: the ALL list of the three seed assets,
 * its search, type filter, order and adding, and an asset's card with its history, editing,
 * vehicle login and engine heater. It also covers opening the screen by an NFC tag id.
 * InventoryTest and EngineHeaterTest extend InventoryScreens, which owns the AppRun and stub
 * server, closes the run after each test and supplies the helpers. openInventory comes first:
 * allList, openSearch and openCard work on the activity it returns, and openSearch and openCard
 * wait for all three assets before acting.
 */
package fi.raltetec.mobiilikiho.ui.assets

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HeaderViewListAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.ApplicationDatabase
import fi.raltetec.mobiilikiho.data.entities.identification.module.IdentificationModule
import fi.raltetec.mobiilikiho.ui.AppRun
import fi.raltetec.mobiilikiho.ui.activities.InventoryActivity
import fi.raltetec.mobiilikiho.ui.adapters.KihoNavigationMenuAdapter
import fi.raltetec.mobiilikiho.ui.adapters.inventory.InventoryListAdapter
import fi.raltetec.mobiilikiho.ui.bottomsheets.OfficeSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.VehicleTypeSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.dialogs.EngineHeaterBottomSheetDialogFragment
import fi.raltetec.mobiilikiho.ui.dialogs.InventoryEditDetailsDialogFragment
import fi.raltetec.mobiilikiho.ui.fragments.AssetOrderByBottomSheetFragment
import fi.raltetec.mobiilikiho.ui.fragments.InventoryCardDetailsFragment
import fi.raltetec.mobiilikiho.ui.fragments.InventoryCardWorkedServicesFragment
import fi.raltetec.mobiilikiho.ui.fragments.InventoryListFragment
import fi.raltetec.mobiilikiho.ui.fragments.VehicleSearchBottomSheetFragment
import fi.raltetec.mobiilikiho.ui.tasks.TaskScreens
import fi.raltetec.mobiilikiho.ui.viewmodels.KihoNavigationPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLDecoder
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking

/** The inventory from the drawer: the asset list, its search and order, and an asset's card. */
@RunWith(RobolectricTestRunner::class)
class InventoryTest : InventoryScreens() {
    @Test
    fun aUserSearchesTheAssetsOfTheInventory() {
        // A vehicle logged in to on the home card is stored before the list opens; the list still
        // shows all the assets that the backend sends.
        val inventory = openInventory(loggedIn = true)
        // openSearch waits for all three assets first, so the shrink to one below comes from the
        // search and not from a list still loading.
        val sheet = inventory.openSearch()
        // et_search is a container, so editText() digs out the first EditText inside it to type
        // into.
        sheet.requireView().findViewById<ViewGroup>(R.id.et_search).editText().setText("Truck")
        assertEquals(listOf("Truck 2"), inventory.allList(1).names())
        // The search is done by the backend: a vehicles GET carrying the term must have been sent.
        assertTrue(server.find("GET", "vehicles").any { "search=Truck" in it.query })
    }

    @Test
    fun aUserFiltersTheAssetsByTypeInTheExtendedSearch() {
        val inventory = openInventory()
        val sheet = inventory.openSearch()
        sheet.requireView().findViewById<View>(R.id.btn_extended_search).performClick()
        sheet.requireView().findViewById<ViewGroup>(R.id.ksi_vehicle_type).editText().performClick()
        // The type picker is looked up by its request key, used as a tag in the search sheet's own
        // child fragment manager; the safe cast gives null until it is there.
        val types = run.await { sheet.childFragmentManager.findFragmentByTag(VehicleTypeSelectBottomSheet.REQUEST_KEY) as? VehicleTypeSelectBottomSheet }
        TaskScreens.row(run, types.binding.rvList, "Machine").performClick()

        assertEquals(listOf("Excavator"), inventory.allList(1).names())
        // The query is URL-encoded, so it is decoded before the filter text is looked for.
        assertTrue(server.find("GET", "vehicles").any { "filters=type:in:3" in URLDecoder.decode(it.query, "UTF-8") })
    }

    @Test
    fun aUserReversesTheOrderOfTheAssets() {
        val inventory = openInventory()
        val list = inventory.allList(3)
        val names = list.names()
        inventory.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.i_order_by, 0)
        val sheet = run.await { inventory.fragment(AssetOrderByBottomSheetFragment::class.java) }
        run.await { sheet.view?.findViewById<TextView>(R.id.mbtn_change_order)?.takeIf { it.text.isNotEmpty() } }.performClick()

        // The list keeps its three entries and only their order flips, so the wait is for the
        // exact reversed list of the names taken before the tap.
        run.await { list.names().takeIf { it == names.reversed() } }
    }

    @Test
    fun aUserAddsAnAssetByHand() {
        val inventory = openInventory()
        inventory.allList(3)
        run.await { inventory.findViewById<View>(R.id.fab_add).takeIf { it.isShown } }.performClick()
        run.await { inventory.findViewById<View>(R.id.mtv_asset_by_input).takeIf { it.isShown } }.performClick()
        val edit = run.await { inventory.fragment(InventoryEditDetailsDialogFragment::class.java) }.requireView()
        edit.findViewById<EditText>(R.id.name).setText("Trailer 4")
        edit.findViewById<View>(R.id.mbtn_save_asset).performClick()

        // The endsWith check keeps only a POST to the vehicles collection itself, not one to a
        // path below it.
        val posted = run.await { server.find("POST", "api/v1/vehicles").firstOrNull { it.path.endsWith("/vehicles") } }
        assertEquals("Trailer 4", posted.json().asJsonObject["name"].asString)
    }

    @Test
    fun aUserOpensAnAssetCardAndItsServiceHistory() {
        val inventory = openInventory()
        val card = inventory.openCard("Van 1")
        // texts() collects the text of every TextView under the field, so the register number is
        // found wherever the field shows it.
        assertTrue("ABC-123" in card.findViewById<View>(R.id.tvf_register_number).texts())

        inventory.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.nav_inventory_worked_services
        val history = run.await { inventory.fragment(InventoryCardWorkedServicesFragment::class.java) }
            .requireView().findViewById<RecyclerView>(R.id.recyclerViewHistory)
        assertEquals(1, run.await { history.adapter?.itemCount?.takeIf { it > 0 } })
    }

    @Test
    fun aUserEditsAnAssetFromItsCard() {
        val inventory = openInventory()
        inventory.openCard("Van 1")
        inventory.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_edit, 0)
        val edit = run.await { inventory.fragment(InventoryEditDetailsDialogFragment::class.java) }.requireView()
        edit.findViewById<EditText>(R.id.name).setText("Van One")
        edit.findViewById<View>(R.id.office).performClick()
        val offices = run.await { inventory.fragment(OfficeSelectBottomSheet::class.java) }
        TaskScreens.row(run, offices.binding.rvList, "Turku").performClick()
        // The save waits until the picked office is shown in the form, so that the new office is
        // sent.
        run.await { edit.findViewById<TextView>(R.id.office).takeIf { it.text.toString() == "Turku" } }
        edit.findViewById<View>(R.id.mbtn_save_asset).performClick()

        val put = run.await { server.find("PUT", "api/v1/vehicles/1").firstOrNull() }.json().asJsonObject
        assertEquals("Van One", put["name"].asString)
        // The register number was not touched, yet the PUT still carries it: the edit sends the
        // whole asset, not only the changed name.
        assertEquals("ABC-123", put["registerNumber"].asString)
        // The office goes out as an object holding the picked office's id.
        assertEquals(2, put["office"].asJsonObject["id"].asInt)
    }

    @Test
    fun aReadTagOpensItsAssetsCardAndAnUnknownTagANewAssetWithTheTag() {
        run.signIn()
        // The tag id comes in the intent extra, as when the screen is opened from a read tag.
        val tagged = run.show(InventoryActivity::class.java,
            Intent(run.app, InventoryActivity::class.java).putExtra(InventoryActivity.ARG_NFC_TAG_ID, "04A2246A"))
        // A known tag goes straight to its asset's card, recognised by the register number on it.
        run.await { tagged.fragment(InventoryCardDetailsFragment::class.java)?.view?.takeIf { "ABC-123" in it.texts() } }

        val unknown = run.show(InventoryActivity::class.java,
            Intent(run.app, InventoryActivity::class.java).putExtra(InventoryActivity.ARG_NFC_TAG_ID, "0BADF00D"))
        val edit = run.await { unknown.fragment(InventoryEditDetailsDialogFragment::class.java) }
        // An unknown tag opens the new-asset form instead, with the tag id carried in its
        // arguments.
        assertTrue("0BADF00D" in edit.requireArguments().getString("arg_tag_record").orEmpty())
    }

    @Test
    fun aUserLogsInToAVehicleFromItsCard() {
        val card = openInventory().openCard("Van 1")
        card.findViewById<View>(R.id.btn_identification).performClick()
        val login = run.await { server.find("POST", "vehicles/1/identifications").firstOrNull() }
        assertEquals("LOGIN", login.json().asJsonObject["action"].asString)
        // The backend keeps the vehicle's identification, so the card now offers to log out.
        run.await { card.findViewById<TextView>(R.id.btn_identification).takeIf { it.text == run.app.getString(R.string.logout_vehicle) } }
    }

    @Test
    fun aNewLoginToTheVehicleLoggedInToKeepsItsDriver() {
        openInventory(loggedIn = true).allList(3)
        // The repository call and the database read run inside runBlocking on a pool thread,
        // leaving the test thread free to keep polling with run.await.
        val driver = CompletableFuture.supplyAsync {
            runBlocking {
                // A second login, on top of the one openInventory(loggedIn = true) made.
                IdentificationModule.getIdentificationRepository(run.app).loginDriver(1)
                ApplicationDatabase.getInstance(run.app).vehicleDao().getVehicle(1)?.realTimeData?.driverIdentification
            }
        }
        // get() is called only once the future is done, so it does not block; a null driver
        // identification fails the test.
        assertNotNull(run.await { driver.takeIf { it.isDone } }.get())
    }
}

/** The engine heater from an asset's card. It runs in a process of its own. */
@RunWith(RobolectricTestRunner::class)
class EngineHeaterTest : InventoryScreens() {

    @Test
    fun aUserStartsTheEngineHeaterOfAVehicleFromItsCard() {
        val inventory = openInventory()
        val card = inventory.openCard("Van 1")
        run.await { card.findViewById<View>(R.id.btn_engine_heater).takeIf { it.isShown } }.performClick()
        val sheet = run.await { inventory.fragment(EngineHeaterBottomSheetDialogFragment::class.java) }
        sheet.requireView().findViewById<View>(R.id.mbtn_start).performClick()
        // The test waits only for the start request on the device's heater path; the server's
        // reply is not checked.
        run.await { server.find("POST", "devices/356938035643809/engineheater/start").firstOrNull() }

        // The next asset's tracker has no heater: its card has no heater button.
        inventory.onBackPressedDispatcher.onBackPressed()
        // A custom ready check waits for Truck 2's register number, so the checks below look at
        // the new card and not at what was shown for Van 1.
        val truck = inventory.openCard("Truck 2") { "XYZ-789" in it.findViewById<View>(R.id.tvf_register_number).texts() }
        // The device lookup must have been made before the hidden button says anything about this
        // tracker.
        run.await { server.find("GET", "devices/356938035643810").firstOrNull() }
        assertFalse(truck.findViewById<View>(R.id.btn_engine_heater).isShown)
    }
}

/** The sign-in and the screen helpers that these tests share. */
abstract class InventoryScreens {

    protected val run = AppRun()
    protected val server = run.server

    @After
    fun close() = run.close()

    /** Signs in, logs in to a vehicle when [loggedIn], and opens INVENTORY from the home screen's drawer. */
    protected fun openInventory(loggedIn: Boolean = false): InventoryActivity {
        val main = run.signIn()
        // logIn waits until the identification POST is seen, so the vehicle is logged in before
        // the drawer is used.
        if (loggedIn) main.logIn(run)
        val drawer = main.findViewById<ListView>(R.id.left_drawer)
        // The drawer's ListView wraps its menu adapter in a HeaderViewListAdapter, so the menu is
        // unwrapped; the safe casts keep the block null until that adapter is set.
        val menu = run.await { (drawer.adapter as? HeaderViewListAdapter)?.wrappedAdapter as? KihoNavigationMenuAdapter }
        // The entry is found by its page, not by its title, and the view it gives is clicked as
        // the drawer would click it.
        menu.getView(menu.items.indexOfFirst { it.page == KihoNavigationPage.INVENTORY }, null, drawer).performClick()
        return run.open(InventoryActivity::class.java)
    }

    /** The list of the ALL tab, once it shows [count] assets. */
    protected fun InventoryActivity.allList(count: Int): RecyclerView = run.await {
        // The list fragments sit one level down, in the child fragment managers of the activity's
        // fragments, and the one whose arg_page is ALL is used. Its list counts only when the
        // adapter holds exactly count items: allList(1) after a search for Truck waits for the one
        // match.
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<InventoryListFragment>()
            .firstOrNull { it.requireArguments().getString("arg_page") == "ALL" }?.view
            ?.findViewById<RecyclerView>(R.id.rv_list)?.takeIf { it.adapter?.itemCount == count }
    }

    /** Opens the search sheet over the ALL tab's list of all three seed assets. */
    protected fun InventoryActivity.openSearch(): VehicleSearchBottomSheetFragment {
        allList(3)
        findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.i_search, 0)
        return run.await { fragment(VehicleSearchBottomSheetFragment::class.java) }
    }

    /**
     * Taps [name] in the ALL tab's list of all three seed assets and waits for its card to be
     * [ready]: by default, loaded, with the driver identification button set up.
     */
    protected fun InventoryActivity.openCard(
        name: String, ready: (View) -> Boolean = { it.findViewById<View>(R.id.btn_identification).run { isShown && hasOnClickListeners() } }
    ): View {
        val list = allList(3)
        // snapshot() can hold null entries, hence the safe call; a name not in the list gives -1.
        val position = (list.adapter as InventoryListAdapter).snapshot().indexOfFirst { it?.name == name }
        // Scrolling first gives the row a laid-out view holder, which
        // findViewHolderForAdapterPosition needs to find it.
        list.scrollToPosition(position)
        run.await { list.findViewHolderForAdapterPosition(position) }.itemView.performClick()
        return run.await { fragment(InventoryCardDetailsFragment::class.java)?.view?.takeIf(ready) }
    }

    /** The names of the assets [this] list shows. */
    protected fun RecyclerView.names() = (adapter as InventoryListAdapter).snapshot().map { it?.name }

    /** The texts of [this] view and the views within it. */
    protected fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Depth first: each child is taken as an EditText or searched inside; firstNotNullOf throws
     * NoSuchElementException when no EditText is found at all.
     */
    protected fun ViewGroup.editText(): EditText = (0 until childCount).map { getChildAt(it) }
        .firstNotNullOf { it as? EditText ?: (it as? ViewGroup)?.editText() }
}
