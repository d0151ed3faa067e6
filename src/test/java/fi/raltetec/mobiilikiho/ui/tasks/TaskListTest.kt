/*
 * Drives the drawer's task list for the default signed-in user under Robolectric: the list is
 * opened through TaskScreens, and its first tab's rows are read by their description text. A sort
 * is then chosen from the bottom sheet, a search narrows the rows, a row opens the details screen
 * and the tab's add button opens the create screen. Each step polls with run.await until the
 * screen reaches the expected state before it acts. A new AppRun is made for the test and closed
 * after it.
 */
package fi.raltetec.mobiilikiho.ui.tasks

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.AppRun
import fi.raltetec.mobiilikiho.ui.activities.WorkTaskCreateActivity
import fi.raltetec.mobiilikiho.ui.activities.WorkTaskDetailsActivity
import fi.raltetec.mobiilikiho.ui.bottomsheets.TaskListSortSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.fragments.UserAssignsListFragment
import fi.raltetec.mobiilikiho.ui.tasks.TaskScreens.row
import fi.raltetec.mobiilikiho.ui.tasks.TaskScreens.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The task list from the drawer: sort, search, open a task, add one. */
@RunWith(RobolectricTestRunner::class)
class TaskListTest {

    private val run = AppRun()

    @After
    fun close() = run.close()

    @Test
    fun theDrawerTaskListSortsSearchesOpensAndAddsTasks() {
        // page and rows are lambdas, not values, so every call looks up the fragment and its
        // RecyclerView again. Until the fragment tagged with UserAssignsListFragment.TAG has a
        // view they return null, and run.await keeps polling.
        val list = TaskScreens.openTaskList(run, run.signIn())
        // The first tab: the open tasks.
        val page = { list.supportFragmentManager.fragments.filterIsInstance<UserAssignsListFragment>()
            .firstOrNull { it.pagerTag == UserAssignsListFragment.TAG }?.view }
        val rows = { page()?.findViewById<RecyclerView>(R.id.rv_user_assigns) }
        val description = R.id.textViewListWorkTaskDescription
        // Waiting for "Install meter" to show means the order assertion below reads a filled list,
        // not an empty one.
        row(run, run.await(rows), "Install meter")
        assertEquals(listOf("Lay cable to the yard", "Change fuses", "Install meter", "Repair street light"),
            texts(rows()!!, description))

        list.findViewById<View>(R.id.mbtn_filter_toggle).performClick()
        val sheet = run.await {
            list.supportFragmentManager.findFragmentByTag(TaskListSortSelectBottomSheet.TAG) as? BottomSheetDialogFragment
        }
        val sorts = run.await { sheet.view?.findViewById<RecyclerView>(R.id.rv_list) }
        // Only the first row is checked after the sort: the await polls until "Repair street
        // light" comes first.
        row(run, sorts, list.getString(R.string.sort_by_estimated_start_newest)).performClick()
        run.await { texts(rows()!!, description).takeIf { it.firstOrNull() == "Repair street light" } }

        // Setting the search text is enough to filter, with no submit; the await waits until
        // "Install meter" is the only row left.
        list.findViewById<EditText>(R.id.et_search).setText("meter")
        run.await { texts(rows()!!, description).takeIf { it == listOf("Install meter") } }

        row(run, rows()!!, "Install meter").performClick()
        val details = run.await { run.started(WorkTaskDetailsActivity::class.java) }
        // With a default of 0, a missing assign_id extra fails the assertion instead of matching.
        assertEquals(1, details.getIntExtra("assign_id", 0))

        // The add button belongs to the tab's fragment view, not to the activity layout.
        page()!!.findViewById<View>(R.id.fab_add_task).performClick()
        run.await { run.started(WorkTaskCreateActivity::class.java) }
    }
}
