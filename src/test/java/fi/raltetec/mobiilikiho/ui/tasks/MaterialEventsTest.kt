/*
 * Robolectric tests of a task's material event details. Each test first puts a cable delivery
 * activity for task 4 into the server store. It then walks the screens as a user does: the task,
 * its products, the events list, the cable row and finally `EventDetailsFragment`.
 * `putCableDelivery` must run before `openCableEvent`, since the screens load their data from the
 * server as they open. One test corrects the amount and checks the store; the other checks how a
 * person without a name is shown.
 */
package fi.raltetec.mobiilikiho.ui.tasks

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.AppRun
import fi.raltetec.mobiilikiho.ui.activities.MaterialEventActivity
import fi.raltetec.mobiilikiho.ui.fragments.EventDetailsFragment
import fi.raltetec.mobiilikiho.ui.fragments.TaskProductListFragment
import fi.raltetec.mobiilikiho.ui.tasks.TaskScreens.fragment
import fi.raltetec.mobiilikiho.ui.tasks.TaskScreens.openTask
import fi.raltetec.mobiilikiho.ui.tasks.TaskScreens.row
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A task's material events, from its products: a delivery's amount corrected. */
@RunWith(RobolectricTestRunner::class)
class MaterialEventsTest {

    private val run = AppRun()

    @After
    fun close() = run.close()

    @Test
    fun aDeliveredAmountIsCorrectedInTheTasksEvents() {
        val store = run.server.store()
        // Task product 3 of task 4 starts at 3, the same as the event, so the later read shows
        // whether the save changed it.
        store.find("tasks/products", "4", "3").addProperty("amount", 3)
        putCableDelivery()

        val event = openCableEvent()
        // The amount is shown as a decimal, "3.0"; the wait also covers the field being filled
        // after loading.
        val amount = run.await { event.findViewById<EditText>(R.id.editTextMaterialAmount).takeIf { it.text.toString() == "3.0" } }
        amount.setText("5")
        event.findViewById<View>(R.id.buttonSaveMaterialEvent).performClick()
        // The corrected amount lands on the task product record as 5.0, not on the activity row.
        run.await { store.find("tasks/products", "4", "3").get("amount").asDouble.takeIf { it == 5.0 } }
    }

    @Test
    fun aDeliveryToAPersonWithoutANameShowsTheirFirstAndLastName() {
        // The person has only `firstname` and `lastname` and no `name`; the text ends with a comma
        // because it is spliced in before `"product"`.
        putCableDelivery(""""person": {"person": {"id": 5, "firstname": "Aino", "lastname": "Asiakas"}},""")

        val event = openCableEvent()
        // The shown name is the first name, a space, then the last name.
        run.await { event.findViewById<TextView>(R.id.textViewPersonName).takeIf { it.text.toString() == "Aino Asiakas" } }
    }

    /** Signs in and opens the cable's event from the task's products, as a user does. */
    private fun openCableEvent(): View {
        val main = run.signIn()
        val details = openTask(run, main, R.id.rv_started_tasks, "Lay cable to the yard")
        // `requireView` throws if the fragment has no view yet.
        val products = fragment(run, details, TaskProductListFragment::class.java).requireView()
        run.await { products.findViewById<View>(R.id.mbtn_show_product_events).takeIf { it.isShown } }.performClick()
        val events = run.open(MaterialEventActivity::class.java)
        // Picks the list row by its text, "Cable 3x2.5".
        row(run, run.await { events.findViewById<RecyclerView>(R.id.materialRecycleView) }, "Cable 3x2.5").performClick()

        return fragment(run, events, EventDetailsFragment::class.java).requireView()
    }

    /** The task's delivery of 3 m of cable, with [person]'s fields when given. */
    private fun putCableDelivery(person: String = "") {
        // `$person` is inserted between `"user"` and `"product"`; the default "" still gives valid
        // JSON, because a given person string carries its own trailing comma. `_parent` 4 and
        // `_taskProduct` 3 tie the row to the same task product that the first test reads.
        run.server.store().put("tasks/activity", JsonParser.parseString("""{"_parent": 4, "_taskProduct": 3, "type": "product",
            "productEvent": {"id": 7, "amount": 3, "date": 1797408000, "action": "DROP", "user": {"id": 1}, $person
            "product": {"id": 1, "name": "Cable 3x2.5", "code": "C325", "unit": "m"}, "task": {"id": 4, "description": "Lay cable to the yard"}}}""").asJsonObject)
    }
}
