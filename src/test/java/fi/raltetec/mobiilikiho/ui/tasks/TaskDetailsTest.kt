package fi.raltetec.mobiilikiho.ui.tasks

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.AppRun
import fi.raltetec.mobiilikiho.ui.dialogs.ConfirmDialogFragment
import fi.raltetec.mobiilikiho.ui.tasks.TaskScreens.fragment
import fi.raltetec.mobiilikiho.ui.tasks.TaskScreens.openTask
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

    private fun states() = run.server.find("PATCH", "userassigns/1")
        .mapNotNull { it.json().asJsonObject.getAsJsonObject("assign")?.get("state")?.takeIf { s -> !s.isJsonNull }?.asString }

    @Test
    fun aTaskIsAcceptedStartedGivenFeedbackAndItsOrdererCalled() {
        val main = run.signIn()
        val details = openTask(run, main, R.id.rv_assigned_tasks, "Install meter")
        run.await { details.findViewById<TextView>(R.id.mtv_work_task_description)?.text?.takeIf { it == "Install meter" } }

        val accept = details.findViewById<View>(R.id.mbtn_work_task_state_accept)
        run.await { accept.takeIf { it.isEnabled } }.performClick()
        val start = details.findViewById<View>(R.id.mbtn_work_task_state_start)
        run.await { start.takeIf { it.isShown && it.isEnabled } }.performClick()
        run.await { states().takeIf { it == listOf("ACCEPTED", "STARTED") } }

        // The screen's own copy of the task may still say ACCEPTED for a moment, and then it refuses feedback.
        val dialog = run.await {
            details.supportFragmentManager.findFragmentByTag("edit_text_dialog") as? DialogFragment
                ?: null.also { details.findViewById<View>(R.id.mbtn_work_task_edit_feedback).performClick() }
        }.dialog as AlertDialog
        dialog.findViewById<EditText>(R.id.editTextContent)!!.setText("Meter replaced")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        run.await { details.findViewById<TextView>(R.id.tv_work_task_feedback).text?.takeIf { it.contains("Meter replaced") } }
        assertEquals("Meter replaced", run.server.store().find("tasks", "1").get("feedback").asString)

        details.findViewById<View>(R.id.mbtn_work_task_call_to_orderer).performClick()
        val call = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:+358401112222", call.dataString)

        val pause = details.findViewById<View>(R.id.mbtn_work_task_state_break)
        run.await { pause.takeIf { it.isShown && it.isEnabled } }.performClick()
        // The task's products are not all delivered yet, which the user confirms.
        (fragment(run, details, ConfirmDialogFragment::class.java).dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        run.await { states().takeIf { it == listOf("ACCEPTED", "STARTED", "ONBREAK") } }
    }
}
