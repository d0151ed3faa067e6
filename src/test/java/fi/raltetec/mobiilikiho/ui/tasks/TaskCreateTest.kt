/*
 * A single Robolectric test creates a task from the home screen's button. It fills the description
 * in `TaskCreateDetailsFragment`, saves, and accepts the confirm dialog that the save opens. It
 * then checks that the details screen starts and that the stored task is ASSIGNED to user 1
 * through the assign whose id that screen received.
 */
package fi.raltetec.mobiilikiho.ui.tasks

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.platform.app.InstrumentationRegistry
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.AppRun
import fi.raltetec.mobiilikiho.ui.activities.WorkTaskCreateActivity
import fi.raltetec.mobiilikiho.ui.activities.WorkTaskDetailsActivity
import fi.raltetec.mobiilikiho.ui.dialogs.NewWorkTaskDialogFragment
import fi.raltetec.mobiilikiho.ui.fragments.TaskCreateDetailsFragment
import fi.raltetec.mobiilikiho.ui.tasks.TaskScreens.fragment
import fi.raltetec.mobiilikiho.ui.widgets.KihoInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A new task from the home card: saved assigned to its maker, whose details open next. */
@RunWith(RobolectricTestRunner::class)
class TaskCreateTest {

    private val run = AppRun()

    @After
    fun close() = run.close()

    @Test
    fun aTaskMadeFromTheHomeCardIsAssignedToItsMaker() {
        val main = run.signIn()
        run.await { main.findViewById<View>(R.id.mbtn_create_new_task) }.performClick()
        val create = run.open(WorkTaskCreateActivity::class.java)
        val form = fragment(run, create, TaskCreateDetailsFragment::class.java).requireView()
        form.findViewById<KihoInput>(R.id.ki_task_description).setContentText("Replace the gate")
        form.findViewById<View>(R.id.mbtn_save_task).performClick()
        // Saving opens the confirm dialog, and only its positive button goes on with the creation.
        val confirm = fragment(run, create, NewWorkTaskDialogFragment::class.java).dialog as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Waits for the details screen to start; its intent carries the new assign's id.
        val details = run.await { run.started(WorkTaskDetailsActivity::class.java) }
        // `single` with the predicate fails unless exactly one stored task has this description.
        val task = run.server.store().rows("tasks").single { it.get("description").asString == "Replace the gate" }
        assertEquals("ASSIGNED", task.get("state").asString)
        // `assign_id` falls back to 0 when it is missing, and the lookup then uses "0".
        val assign = run.server.store().find("userassigns", details.getIntExtra("assign_id", 0).toString())
        assertEquals(1, assign.getAsJsonObject("user").get("id").asInt)
        // A device pauses the finished screen while its user is still signed in.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(create)
    }
}
