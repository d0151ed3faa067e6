/*
 * Tests the home screen's vehicle card, the pole queue card and the drive log opened from the home
 * card, all against the stub server. Most tests log in to a vehicle first through the shared logIn
 * helper. They act through the card's buttons and the dialogs and sheets those open, then check
 * the request bodies the server received.
 */
package fi.raltetec.mobiilikiho.ui.assets

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.AppRun
import fi.raltetec.mobiilikiho.ui.activities.DriveListActivity
import fi.raltetec.mobiilikiho.ui.activities.MainActivity
import fi.raltetec.mobiilikiho.ui.dialogs.DriveDetailsDialogFragment
import fi.raltetec.mobiilikiho.ui.dialogs.DriveEditDialogFragment
import fi.raltetec.mobiilikiho.ui.dialogs.PoleVehicleStatusListDialogFragment
import fi.raltetec.mobiilikiho.ui.dialogs.RefuelDialogFragment
import fi.raltetec.mobiilikiho.ui.dialogs.SimpleDateTimePickerDialogFragment
import fi.raltetec.mobiilikiho.ui.widgets.KihoInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The home screen's vehicle card and pole queue card. */
@RunWith(RobolectricTestRunner::class)
class VehicleCardTest {

    private val run = AppRun()
    private val server = run.server

    @After
    fun close() = run.close()

    /**
     * Returns the view only once it is shown; findViewById alone could return a view that is still
     * hidden.
     */
    private fun MainActivity.shown(id: Int): View = run.await { findViewById<View>(id)?.takeIf { it.isShown } }

    /**
     * A member extension without the argument, handing this class's run to the shared logIn.
     */
    private fun MainActivity.logIn() = logIn(run)

    @Test
    fun aUserLogsInToAVehicleOnTheHomeCardAndOutAgain() {
        val main = run.signIn()
        main.logIn()
        assertEquals("Van 1", (main.shown(R.id.tv_asset_name) as TextView).text.toString())

        main.shown(R.id.btn_log_out).performClick()
        // Waiting for the login button again shows the logout has gone through before the requests
        // are read.
        run.await { main.findViewById<View>(R.id.btn_login).takeIf { it.isShown } }
        val actions = server.find("POST", "vehicles/1/identifications").map { it.json().asJsonObject["action"].asString }
        // Order matters: one LOGIN and then one LOGOUT, with no other identification requests for
        // the vehicle.
        assertEquals(listOf("LOGIN", "LOGOUT"), actions)
    }

    @Test
    fun aUserRefuelsTheVehicleOfTheHomeCard() {
        val main = run.signIn()
        main.logIn()
        main.shown(R.id.btn_add_refuel).performClick()
        val dialog = run.await { main.fragment(RefuelDialogFragment::class.java) }.requireView()
        dialog.findViewById<View>(R.id.dateEditText).performClick()
        // The date picker is saved with the value it opens with.
        run.await { main.fragment(SimpleDateTimePickerDialogFragment::class.java) }.requireView()
            .findViewById<View>(R.id.save_button).performClick()
        dialog.findViewById<EditText>(R.id.fuel_volume_text_input).setText("42.5")
        dialog.findViewById<EditText>(R.id.fuel_price_text_input).setText("2")
        dialog.findViewById<View>(R.id.mbtn_save_refuel).performClick()

        val refuel = run.await { server.find("POST", "vehicles/1/refuels").firstOrNull() }.json().asJsonObject
        assertEquals(42.5, refuel["fuelVolume"].asDouble, 0.0)
        // The total follows from the inputs: 42.5 × 2 = 85.0; the delta of 0.0 asks for exact
        // equality.
        assertEquals(85.0, refuel["totalPrice"].asDouble, 0.0)
    }

    @Test
    fun aUserOpensTheDriveLogFromTheHomeCardAndSetsADriveType() {
        val main = run.signIn()
        main.shown(R.id.btn_drives_list).performClick()
        val log = run.open(DriveListActivity::class.java)
        // The user's own three drives, not a colleague's.
        run.await { log.findViewById<RecyclerView>(R.id.rv_drive_list).adapter?.takeIf { it.itemCount == 3 } }
        val icon = run.await { log.findViewById<View>(R.id.mbtn_drive_icon) }
        icon.performClick()
        val types = run.await { ShadowDialog.getLatestDialog() as? AlertDialog }
        // The first entry of the type list is picked.
        types.listView.performItemClick(null, 0, 0)

        val saved = run.await { server.find("PUT", "drives/").firstOrNull() }.json().asJsonObject
        // The drive is saved with the picked type first in its workStates, named Installation.
        assertEquals("Installation", saved["workStates"].asJsonArray[0].asJsonObject["name"].asString)
    }

    @Test
    fun aUserOpensADrivesDetailsAndEditsItsDescription() {
        val main = run.signIn()
        main.shown(R.id.btn_drives_list).performClick()
        val log = run.open(DriveListActivity::class.java)
        // The first drive card found is tapped, which opens its details dialog; that dialog is
        // closed before the edit button is used.
        run.await { log.findViewById<View>(R.id.cv_drive_card) }.performClick()
        run.await { log.fragment(DriveDetailsDialogFragment::class.java) }.dismiss()
        log.findViewById<View>(R.id.mb_edit_drive).performClick()
        val edit = run.await { log.fragment(DriveEditDialogFragment::class.java) }.requireView()
        // The description is set through the KihoInput widget rather than an EditText.
        edit.findViewById<KihoInput>(R.id.ki_description).setContentText("Site visit")
        edit.findViewById<View>(R.id.mbtn_save_drive).performClick()

        val saved = run.await { server.find("PUT", "drives/").firstOrNull() }.json().asJsonObject
        assertEquals("Site visit", saved["description"].asString)
    }

    @Test
    fun aUserSeesThePoleQueueOfTheirVehicleAndMarksItselfAway() {
        val main = run.signIn()
        main.logIn()
        val name = run.await { main.findViewById<TextView>(R.id.tv_pole_name) }
        assertEquals("Pole A", name.text.toString())
        main.findViewById<View>(R.id.availabilitySwitch).performClick()
        // Flipping the availability switch must send an away period for this pole and vehicle.
        run.await { server.find("POST", "poles/1/vehicles/1/awayperiods").firstOrNull() }

        main.findViewById<View>(R.id.showQueueButton).performClick()
        // The queue button fetches the pole's vehicles before the list dialog is checked.
        run.await { server.find("GET", "poles/1/vehicles").firstOrNull() }
        val queue = run.await { main.fragment(PoleVehicleStatusListDialogFragment::class.java) }.requireView()
            .findViewById<RecyclerView>(R.id.poleVehicleStatusRecyclerView)
        // Waits until the queue has rows, then expects two.
        assertEquals(2, run.await { queue.adapter?.itemCount?.takeIf { it > 0 } })
    }
}
