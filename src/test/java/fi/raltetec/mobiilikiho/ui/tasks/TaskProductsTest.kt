/*
 * Exercises a started task's product list on its details screen, found through the TaskScreens
 * helpers. The entry helper opens the load or unload dialog from the cable row's buttons. The
 * quantity helper fills the dialog that sets an ordered amount, both for an existing row and for a
 * product just picked from the selection sheet. The last check reads the stub server's store. A
 * second test removes company 1's taskPreferences before sign-in and only checks that the product
 * row still shows.
 */
package fi.raltetec.mobiilikiho.ui.tasks

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.AppRun
import fi.raltetec.mobiilikiho.ui.bottomsheets.ProductSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.dialogs.QuantityDialogFragment
import fi.raltetec.mobiilikiho.ui.fragments.TaskProductEntryDialogFragment
import fi.raltetec.mobiilikiho.ui.fragments.TaskProductListFragment
import fi.raltetec.mobiilikiho.ui.tasks.TaskScreens.fragment
import fi.raltetec.mobiilikiho.ui.tasks.TaskScreens.openTask
import fi.raltetec.mobiilikiho.ui.tasks.TaskScreens.row
import fi.raltetec.mobiilikiho.ui.widgets.KihoInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A started task's products: a product loaded, unloaded, its ordered amount edited, one added. */
@RunWith(RobolectricTestRunner::class)
class TaskProductsTest {

    private val run = AppRun()

    @After
    fun close() = run.close()

    @Test
    fun aProductIsLoadedUnloadedEditedAndAdded() {
        val main = run.signIn()
        val details = openTask(run, main, R.id.rv_started_tasks, "Lay cable to the yard")
        val products = fragment(run, details, TaskProductListFragment::class.java)
        val list = products.requireView().findViewById<RecyclerView>(R.id.rv_task_product_list)
        // cable and text are lambdas, so each read finds the row again after the list rebinds it.
        val cable = { row(run, list, "Cable 3x2.5") }
        val text = { id: Int -> cable().findViewById<TextView>(id).text.toString() }

        fun entry(button: Int, amount: String) {
            // The button is awaited until it shows, because it may not be visible yet when the row
            // first appears.
            run.await { cable().findViewById<View>(button).takeIf { it.isShown } }.performClick()
            val dialog = fragment(run, details, TaskProductEntryDialogFragment::class.java).requireView()
            dialog.findViewById<KihoInput>(R.id.ki_task_product_quantity).setContentText(amount)
            dialog.findViewById<View>(R.id.mbtn_task_product_save).performClick()
        }
        entry(R.id.ibtn_task_product_pick, "6")
        run.await { text(R.id.tv_task_product_loaded).takeIf { it == "6.0" } }
        // Unloading 4 after loading 6 shows a quantity of "4.00" and leaves loaded at "2.0" (6 −
        // 4).
        entry(R.id.ibtn_task_product_drop, "4")
        run.await { text(R.id.tv_task_product_quantity).takeIf { it == "4.00" } }
        assertEquals("2.0", text(R.id.tv_task_product_loaded))

        fun quantity(amount: String) {
            val dialog = fragment(run, details, QuantityDialogFragment::class.java).requireView()
            dialog.findViewById<KihoInput>(R.id.ki_quantity).setContentText(amount)
            dialog.findViewById<View>(R.id.mbtn_save_amount).performClick()
        }
        // Tapping the row itself, not a button, opens the quantity dialog for the ordered amount.
        cable().findViewById<View>(R.id.cl_task_product_list_item).performClick()
        quantity("12")
        run.await { text(R.id.tv_task_product_ordered_quantity).takeIf { it == "12.00" } }

        products.requireView().findViewById<View>(R.id.fab_add_product).performClick()
        val sheet = fragment(run, details, ProductSelectBottomSheet::class.java)
        row(run, sheet.requireView().findViewById(R.id.rv_list), "F16 Fuse 16A").performClick()
        // Picking a product from the sheet opens the same quantity dialog, so 5 becomes the new
        // row's ordered amount.
        quantity("5")
        // The sheet row reads "F16 Fuse 16A", but the task's list shows only "Fuse 16A".
        row(run, list, "Fuse 16A")
        // single fails when no row, or more than one, has parent 4 and product id 2, so the add
        // must store exactly one row.
        val added = run.server.store().rows("tasks/products").single { it.get("_parent").asString == "4" && it.getAsJsonObject("product").get("id").asInt == 2 }
        assertEquals(5.0, added.get("amountOrdered").asDouble, 0.0)
    }

    @Test
    fun theProductsShowForACompanyWithoutTaskPreferences() {
        // The company record is changed in the stub store before sign-in, so the app loads it
        // without taskPreferences.
        run.server.store().find("companies", "1").remove("taskPreferences")
        val main = run.signIn()
        val details = openTask(run, main, R.id.rv_started_tasks, "Lay cable to the yard")
        val products = fragment(run, details, TaskProductListFragment::class.java)
        row(run, products.requireView().findViewById(R.id.rv_task_product_list), "Cable 3x2.5")
    }
}
