/*
 * Robolectric tests of a task's details screen. The first test moves an assigned task through
 * accept, start and break, adds feedback and dials the orderer. It checks each state change
 * through the PATCH requests sent to `userassigns/1`, via `states`. The second test puts a new
 * assign straight into the store and makes the screen's view model reload, so the performers list
 * picks it up.
 */
package fi.raltetec.mobiilikiho.ui.tasks

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.AppRun
import fi.raltetec.mobiilikiho.ui.dialogs.ConfirmDialogFragment
import fi.raltetec.mobiilikiho.ui.fragments.UserAssignPerformersFragment
import fi.raltetec.mobiilikiho.ui.tasks.TaskScreens.fragment
import fi.raltetec.mobiilikiho.ui.tasks.TaskScreens.openTask
import fi.raltetec.mobiilikiho.ui.tasks.TaskScreens.texts
import fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignDetailsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A task's details, opened from the home card: its state, feedback, a call to its orderer and a break. */
@RunWith(RobolectricTestRunner::class)
class TaskDetailsTest {

    private val run = AppRun()

    @After
    fun close() = run.close()

    /**
     * Each PATCH to `userassigns/1`, in order, mapped to its assign state; requests without an
     * assign or with a null state are skipped. For example, accept and then start give
     * ["ACCEPTED", "STARTED"].
     */
    private fun states() = run.server.find("PATCH", "userassigns/1")
        .mapNotNull { it.json().asJsonObject.getAsJsonObject("assign")?.get("state")?.takeIf { s -> !s.isJsonNull }?.asString }

    @Test
    fun aTaskIsAcceptedStartedGivenFeedbackAndItsOrdererCalled() {
        val main = run.signIn()
        val details = openTask(run, main, R.id.rv_assigned_tasks, "Install meter")
        run.await { details.findViewById<TextView>(R.id.mtv_work_task_description)?.text?.takeIf { it == "Install meter" } }

        val accept = details.findViewById<View>(R.id.mbtn_work_task_state_accept)
        // Accept becomes enabled only once the task has loaded.
        run.await { accept.takeIf { it.isEnabled } }.performClick()
        val start = details.findViewById<View>(R.id.mbtn_work_task_state_start)
        run.await { start.takeIf { it.isShown && it.isEnabled } }.performClick()
        // Both transitions must have reached the server, in this order.
        run.await { states().takeIf { it == listOf("ACCEPTED", "STARTED") } }

        // The screen's own copy of the task may still say ACCEPTED for a moment, and then it refuses feedback.
        val dialog = run.await {
            // On each poll the dialog is returned if it is open; otherwise the feedback button is
            // tapped and null is returned, so the wait polls again and taps until the screen
            // accepts.
            details.supportFragmentManager.findFragmentByTag("edit_text_dialog") as? DialogFragment
                ?: null.also { details.findViewById<View>(R.id.mbtn_work_task_edit_feedback).performClick() }
        }.dialog as AlertDialog
        dialog.findViewById<EditText>(R.id.editTextContent)!!.setText("Meter replaced")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        run.await { details.findViewById<TextView>(R.id.tv_work_task_feedback).text?.takeIf { it.contains("Meter replaced") } }
        // The feedback is stored on task 1 itself, not on the assign.
        assertEquals("Meter replaced", run.server.store().find("tasks", "1").get("feedback").asString)

        details.findViewById<View>(R.id.mbtn_work_task_call_to_orderer).performClick()
        // `nextStartedActivity` takes the dial intent from the shadow's queue of started
        // activities.
        val call = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:+358401112222", call.dataString)

        val pause = details.findViewById<View>(R.id.mbtn_work_task_state_break)
        // The break button is awaited until it is both shown and enabled after the start.
        run.await { pause.takeIf { it.isShown && it.isEnabled } }.performClick()
        // The task's products are not all delivered yet, which the user confirms.
        (fragment(run, details, ConfirmDialogFragment::class.java).dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // ONBREAK follows the two earlier states only after the confirmation.
        run.await { states().takeIf { it == listOf("ACCEPTED", "STARTED", "ONBREAK") } }
    }

    @Test
    fun thePerformersListShowsAnAssignAddedToTheTask() {
        val main = run.signIn()
        val details = openTask(run, main, R.id.rv_started_tasks, "Lay cable to the yard")
        run.await { details.findViewById<View>(R.id.mbtn_work_task_performers).takeIf { it.isShown } }.performClick()
        val performers = fragment(run, details, UserAssignPerformersFragment::class.java).requireView()
            .findViewById<RecyclerView>(R.id.rv_performers_list)
        // At first the performers list holds exactly one state row.
        run.await { texts(performers, R.id.tv_performer_state).takeIf { it.size == 1 } }

        // Assign 9 gives task 4 to user 2; the screen does not see it until it reloads.
        run.server.store().put("userassigns", JsonParser.parseString("""{"user": {"id": 2}, "state": "ASSIGNED", "task": {"id": 4},
            "assign": {"id": 9, "user": {"id": 2, "name": "Liisa Virtanen"}, "state": "ASSIGNED", "task": {"id": 4}, "productLoads": []}}""").asJsonObject)
        // `ViewModelProvider` scoped to the activity returns the same view model the screen uses,
        // so `updateUserAssign` reloads what the list shows.
        ViewModelProvider(details)[UserAssignDetailsViewModel::class.java].updateUserAssign()
        // The new performer's name now appears among the list's user texts.
        run.await { texts(performers, R.id.tv_performer_user).takeIf { "Liisa Virtanen" in it } }
    }
}
