package fi.raltetec.mobiilikiho.ui.worktime

import android.content.DialogInterface
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.AppRun
import fi.raltetec.mobiilikiho.ui.activities.EltelWorkTimeActivity
import fi.raltetec.mobiilikiho.ui.activities.MainActivity
import fi.raltetec.mobiilikiho.ui.activities.NfcReaderActivity
import fi.raltetec.mobiilikiho.ui.activities.WorkTimeEntryActivity
import fi.raltetec.mobiilikiho.ui.activities.WorkTimeInspectWebViewActivity
import fi.raltetec.mobiilikiho.ui.dialogs.OfflineEntriesDetailsDialogFragment
import fi.raltetec.mobiilikiho.ui.dialogs.QuantityDialogFragment
import fi.raltetec.mobiilikiho.ui.dialogs.QueueClearDialogFragment
import fi.raltetec.mobiilikiho.ui.widgets.KihoInput
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectBottomSheet
import fi.raltetec.mobiilikiho.utils.ServiceLocator
import fi.raltetec.stubpush.PushServer
import fi.raltetec.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Work time from the home screen's card: clock-in, break and clock-out, the offline queue
 * and its details, a punch synced by push, a work time tag, the work time rows, products and
 * compensations.
 */
@RunWith(RobolectricTestRunner::class)
class WorkTimeTest : WorkTimeScreens() {
    @Test
    fun anEntryTheServerDoesNotTakeWaitsInTheQueueShowsInTheDetailsGoesWithTheNextAndIsCleared() {
        val main = run.signIn()
        val card = card(main)
        whileThePunchFails { punch(card, R.id.btn_work_time_status_clock_in, R.id.mbtn_send_entry_login, choose = ::choosePayType) }
        assertEquals(main.getString(R.string.entry_saved_to_queue), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<JsonObject>(), punches())
        val details = queueDetails(card, 1)
        details.findViewById<View>(R.id.mbtn_offline_entries_details_close).performClick()

        // The queue is sent before the next entry, first in first, and the icon goes.
        punch(card, R.id.btn_work_time_status_break, R.id.mbtn_send_entry_break)
        run.await { card.findViewById<View>(R.id.iv_work_time_status_sync_status).takeIf { it.visibility == View.GONE } }
        assertEquals(listOf("LOGIN", "BREAK"), punches().map { it["type"].asString })

        // An entry queued again is cleared from the details.
        whileThePunchFails { punch(card, R.id.btn_work_time_status_clock_out, R.id.mbtn_send_entry_logout, R.id.cl_work_time_entry_end_of_work_time) }
        queueDetails(card, 1).findViewById<View>(R.id.mbtn_offline_entries_details_clear_entries).performClick()
        val clear = run.await { FragmentManager.findFragment<Fragment>(card).childFragmentManager.findFragmentByTag(QueueClearDialogFragment.TAG)?.view }
        clear.findViewById<View>(R.id.mbtn_queue_clear_confirm).performClick()
        run.await { card.findViewById<View>(R.id.iv_work_time_status_sync_status).takeIf { it.visibility == View.GONE } }
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.btn_work_time_status_clock_in).visibility)
    }

    /** Runs [punch] while the backend refuses punches. */
    private fun whileThePunchFails(punch: () -> Unit) {
        val punchCombo = server.handler("POST punches/combo")
        server.route("POST punches/combo") { _, _ -> StubServer.error(503, "Unavailable") }
        try {
            punch()
        } finally {
            server.route("POST punches/combo", punchCombo)
        }
    }

    /** The details that the card's sync icon opens, once they count [entries] work time entries. */
    private fun queueDetails(card: View, entries: Int): View {
        run.await { card.findViewById<View>(R.id.iv_work_time_status_sync_status).takeIf { it.visibility == View.VISIBLE } }.performClick()
        val details = run.await {
            FragmentManager.findFragment<Fragment>(card).childFragmentManager.findFragmentByTag(OfflineEntriesDetailsDialogFragment.TAG)?.view
        }
        val expected = card.context.getString(R.string.offline_work_time_entries, entries)
        run.await { text(details, R.id.mtv_offline_entries_details_work_time_entries).takeIf { it == expected } }
        return details
    }

    @Test
    fun aPunchMadeElsewhereArrivesByPushAndTheCardOffersClockOut() {
        val card = card(run.signIn())
        run.await { ServiceLocator.provideUserLocalDataSource(run.app).getFcmTokenCompat() }
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.btn_work_time_status_clock_in).visibility)
        val punch = server.store().put("punches", JsonParser.parseString(
            """{"type": "LOGIN", "timestamp": "2026-12-17T07:00:00Z", "user": {"id": 1}}""").asJsonObject)

        PushServer.send(mapOf("kiho_event" to "sync_work_time", "kiho_event_time" to "2026-12-17T07:00:00",
            "kiho_work_time_punch_id" to punch["id"].asString))
        run.await { card.findViewById<View>(R.id.btn_work_time_status_clock_out).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, card.findViewById<View>(R.id.btn_work_time_status_clock_in).visibility)
    }

    @Test
    fun aWorkTimeTagReadByItsIdOpensTheClockInScreen() {
        run.signIn()
        val tag = Tag.createMockTag(byteArrayOf(0x04, 0xD4.toByte(), 0xE5.toByte(), 0xF6.toByte()), intArrayOf(), arrayOf<Bundle>(), 0L)
        run.show(NfcReaderActivity::class.java, Intent(NfcAdapter.ACTION_TAG_DISCOVERED)
            .setClass(run.app, NfcReaderActivity::class.java).putExtra(NfcAdapter.EXTRA_TAG, tag))
        val screen = run.open(WorkTimeEntryActivity::class.java)
        run.await { screen.findViewById<View>(R.id.mbtn_send_entry_login).takeIf { it.isShown } }
        assertEquals(screen.getString(R.string.clock_in), title(screen))
    }

    @Test
    fun theWorkTimeRowsOpenAsTheBackendsPageWithTheUsersKey() {
        val main = run.signIn()
        card(main).findViewById<View>(R.id.mbtn_inspect_work_time_rows).performClick()
        val page = run.open(WorkTimeInspectWebViewActivity::class.java)
        val web = shadowOf(page.findViewById<WebView>(R.id.webview))
        assertEquals(server.url() + "worktime/inspectV3", web.lastLoadedUrl)
        assertEquals("key-matti", web.lastAdditionalHttpHeaders["Authorization"])
    }

    /**
     * Adds [item] with [amount] on the entry screen titled [title] that the card's [button] opens,
     * for the street lights, sends the list, and checks the row that [collection] received.
     */
    private fun addEntries(button: Int, title: Int, add: Int, sheetTag: String, item: String, amount: String, sendId: Int, collection: String, field: String) {
        card(run.signIn()).findViewById<View>(button).performClick()
        val screen = run.open(WorkTimeEntryActivity::class.java)
        val list = screen.shown(Fragment::class.java)
        assertEquals(screen.getString(title), title(screen))
        screen.findViewById<View>(add).performClick()
        pick(list, sheetTag, item)
        val quantity = run.await { list.childFragmentManager.findFragmentByTag(QuantityDialogFragment.TAG)?.view }
        quantity.findViewById<KihoInput>(R.id.ki_quantity).setContentText(amount)
        quantity.findViewById<View>(R.id.mbtn_save_amount).performClick()
        run.await { screen.findViewById<View>(R.id.kwti_accounting_dimension).takeIf { it.visibility == View.VISIBLE } }
        // The settings require a cost centre before the list can be sent.
        val send = screen.findViewById<View>(sendId)
        assertEquals(false, run.await { send.isEnabled })
        screen.findViewById<View>(R.id.kwti_accounting_dimension).performClick()
        pick(list, "AccountingDimensionSelectionSheet", "Street lights 2026")
        run.await { send.isEnabled.takeIf { it } }
        send.performClick()
        run.await { screen.isFinishing.takeIf { it } }
        val sent = run.await { server.store().rows(collection).firstOrNull() }
        assertEquals("2", sent.getAsJsonObject(field)["id"].asString)
        assertEquals(amount.toDouble(), sent["amount"].asDouble, 0.0)
        assertEquals("1", sent.getAsJsonObject("customerCostcentre")["id"].asString)
    }

    @Test
    fun aUserRecordsProductsUsedForACostCentre() = addEntries(R.id.mbtn_add_products, R.string.add_products, R.id.mbtn_add_new_product,
        "ProductSelectBottomSheet", "Fuse 16A", "3", R.id.mbtn_send_product_entries, "productpunches", "product")

    @Test
    fun aUserRecordsCompensationsForACostCentre() = addEntries(R.id.mbtn_add_compensations, R.string.add_compensations, R.id.mbtn_add_new_compensation,
        "CompensationSelectBottomSheet", "Mileage", "42", R.id.mbtn_send_compensation_entries, "compensationpunches", "compensation")
}

/** Clock-in with a pay type and a cost centre, a break and clock-out. It runs in a process of its own. */
@RunWith(RobolectricTestRunner::class)
class ClockInTest : WorkTimeScreens() {

    @Test
    fun aUserClocksInWithAPayTypeTakesABreakAndClocksOut() {
        val main = run.signIn()
        val card = card(main)
        card.findViewById<View>(R.id.btn_work_time_status_clock_in).performClick()
        val screen = run.open(WorkTimeEntryActivity::class.java)
        val entry = screen.shown(Fragment::class.java)
        run.await { screen.findViewById<View>(R.id.kwti_pay_type).takeIf { it.visibility == View.VISIBLE } }
        // The settings require a pay type: no clock-in without one.
        screen.findViewById<View>(R.id.mbtn_send_entry_login).performClick()
        run.await { screen.window.decorView.withText(screen.getString(R.string.work_time_required_pay_type)) }
        screen.findViewById<View>(R.id.kwti_pay_type).performClick()
        pick(entry, "PayTypeSelectionSheet", "Normal work")
        screen.findViewById<View>(R.id.kwti_accounting_dimension).performClick()
        pick(entry, "AccountingDimensionSelectionSheet", "Street lights 2026")
        screen.findViewById<View>(R.id.mbtn_send_entry_login).performClick()
        run.await { screen.isFinishing.takeIf { it } }
        run.await { text(card, R.id.tv_work_time_status_entry_type).takeIf { it == "LOGIN" } }
        assertEquals("Normal work", text(card, R.id.tv_work_time_status_entry_pay_type))
        // The backend answers with the cost centre's customer, which the app doesn't send.
        run.await { text(card, R.id.tv_work_time_status_entry_customer).takeIf { it == "Kaupunki Oy" } }
        assertEquals(View.GONE, card.findViewById<View>(R.id.btn_work_time_status_clock_in).visibility)

        // The break takes the settings' break pay type.
        punch(card, R.id.btn_work_time_status_break, R.id.mbtn_send_entry_break)
        run.await { text(card, R.id.tv_work_time_status_entry_type).takeIf { it == "BREAK" } }
        punch(card, R.id.btn_work_time_status_clock_out, R.id.mbtn_send_entry_logout, R.id.cl_work_time_entry_end_of_work_time)
        run.await { punches().lastOrNull()?.takeIf { it["type"].asString == "LOGOUT" } }
        assertEquals(listOf("LOGIN" to "1", "BREAK" to "2", "LOGOUT" to null),
            punches().map { it["type"].asString to it.getAsJsonObject("wagecode")?.get("id")?.asString })
    }
}

/**
 * A work order company's user starts a work order task in a vehicle from the card's clock-in,
 * and the next clock-in offers the work order among the recent ones.
 */
@RunWith(RobolectricTestRunner::class)
class WorkOrderTest : WorkTimeScreens() {

    @Test
    fun aWorkOrderCompanysUserStartsAWorkOrderTaskInAVehicle() {
        // eero's work time settings are matti's.
        server.store().put("worktimesettings", server.store().rows("worktimesettings").single().deepCopy().apply { addProperty("userId", 4) })
        val main = run.signIn("eero", "secret4")
        card(main).findViewById<View>(R.id.btn_work_time_status_clock_in).performClick()
        val flow = run.open(EltelWorkTimeActivity::class.java)
        val rv = run.await { flow.findViewById<RecyclerView>(R.id.recyclerViewVehicles) }
        row(rv, "Van 1").performClick()
        fun order(number: String) {
            run.await { flow.findViewById<EditText>(R.id.edit_text_work_order_number)?.takeIf { it.isShown } }.setText(number)
            flow.findViewById<View>(R.id.continueButton).performClick()
            run.await { flow.findViewById<View>(R.id.buttonConfirm)?.takeIf { it.isShown } }.performClick()
        }
        // The backend knows no such work order: the user is told and edits the number.
        order("WO-9999")
        run.await { flow.window.decorView.withText("Unknown work order number WO-9999") }
        flow.findViewById<View>(R.id.imageButtonEditWorkOrderNumber).performClick()
        order("WO-1001")
        val started = run.await { flow.supportFragmentManager.findFragmentByTag("confirm_dialog_fragment") as? DialogFragment }
        assertEquals(1, server.find("POST", "vehicles/1/identifications").size)
        val assign = server.store().rows("userassigns").last()
        assertEquals("STARTED", assign["state"].asString)
        assertEquals("WO-1001", server.store().find("tasks", assign.getAsJsonObject("task")["id"].asString)
            .getAsJsonObject("costCentre")["workOrderNumber"].asString)
        assertEquals("LOGIN", punches().single()["type"].asString)

        // Back home, the card has the task's clock-in.
        (started.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        run.await { flow.isFinishing.takeIf { it } }
        run.back(main)
        val card = card(main)
        run.await { card.findViewById<View>(R.id.btn_work_time_status_clock_out).takeIf { it.visibility == View.VISIBLE } }
        assertEquals("Kaupunki Oy", text(card, R.id.tv_work_time_status_entry_customer))

        // After a clock-out, the next clock-in offers the used work order again; the driver is still in the van.
        punch(card, R.id.btn_work_time_status_clock_out, R.id.mbtn_send_entry_logout, R.id.cl_work_time_entry_end_of_work_time)
        run.await { card.findViewById<View>(R.id.btn_work_time_status_clock_in).takeIf { it.visibility == View.VISIBLE } }.performClick()
        val next = run.open(EltelWorkTimeActivity::class.java)
        row(run.await { next.findViewById<RecyclerView>(R.id.recycler_view_recent_customer_cost_centres) }, "WO-1001")
    }
}

/** The sign-in and the screen helpers that these tests share. */
abstract class WorkTimeScreens {

    protected val run = AppRun()
    protected val server = run.server

    @After
    fun close() = run.close()

    protected fun View.withText(text: String): View? = when {
        this is TextView && this.text.contains(text) -> this
        this is ViewGroup -> children.firstNotNullOfOrNull { it.withText(text) }
        else -> null
    }

    /** The row of [list] whose text holds [text], laid out as a screen would. */
    protected fun row(list: RecyclerView, text: String): View = run.await {
        // Data binding binds the rows on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.withText(text)?.let { found -> generateSequence(found) { it.parent as? View }.first { it.parent === list } }
    }

    /** Taps [text] on the "all" tab of the select sheet [tag] that [host] shows. */
    protected fun pick(host: Fragment, tag: String, text: String) {
        val sheet = run.await { host.childFragmentManager.findFragmentByTag(tag) as? KihoSelectBottomSheet<*, *, *> }
        run.await { sheet.viewModel.currentTab.value }
        sheet.binding.tlSelectorTabs.getTabAt(1)!!.select()
        row(sheet.binding.rvList, text).performClick()
    }

    /** The home screen's work time card, once the user's work time settings have come. */
    protected fun card(main: MainActivity): View = run.await {
        main.supportFragmentManager.findFragmentByTag("tag_overview_fragment")?.childFragmentManager
            ?.findFragmentByTag("WORK_TIME_STATUS")?.view
            ?.takeIf { it.findViewById<View>(R.id.cl_work_time_status_button_container).visibility == View.VISIBLE }
    }

    protected fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    protected fun title(screen: WorkTimeEntryActivity) = screen.findViewById<Toolbar>(R.id.tb_work_time_entry).title.toString()

    protected fun <F : Fragment> FragmentActivity.shown(type: Class<F>): F =
        run.await { supportFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.view != null } }

    /** Opens the entry screen from the card's [button] and, once [ready] shows, sends the entry with [send]. */
    protected fun punch(card: View, button: Int, send: Int, ready: Int = R.id.kwti_pay_type, choose: (WorkTimeEntryActivity, Fragment) -> Unit = { _, _ -> }) {
        // The backend gives whole seconds and the card shows the latest punch: one a second, as a person punches.
        Thread.sleep(1000)
        card.findViewById<View>(button).performClick()
        val screen = run.open(WorkTimeEntryActivity::class.java)
        val entry = screen.shown(Fragment::class.java)
        run.await { screen.findViewById<View>(ready).takeIf { it.visibility == View.VISIBLE } }
        choose(screen, entry)
        screen.findViewById<View>(send).performClick()
        run.await { screen.isFinishing.takeIf { it } }
    }

    protected fun choosePayType(screen: WorkTimeEntryActivity, entry: Fragment) {
        screen.findViewById<View>(R.id.kwti_pay_type).performClick()
        pick(entry, "PayTypeSelectionSheet", "Normal work")
    }

    protected fun punches(): List<JsonObject> = server.store().rows("punches").toList()
}
