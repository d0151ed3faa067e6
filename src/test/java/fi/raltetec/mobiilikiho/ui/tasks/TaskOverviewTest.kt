/*
 * Checks the home screen's task card for two users. For the default user, the task "Install meter"
 * moves from the assigned list to the accepted list and then to the started list through its row
 * buttons. The stub server's recorded PATCH requests then show the two states in order. A second
 * user, whose task row shows, never sees the New task button.
 */
package fi.raltetec.mobiilikiho.ui.tasks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.AppRun
import fi.raltetec.mobiilikiho.ui.tasks.TaskScreens.row
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home screen's task card: a task is accepted, then started, from its rows; New task only with the create permission. */
@RunWith(RobolectricTestRunner::class)
class TaskOverviewTest {

    private val run = AppRun()

    @After
    fun close() = run.close()

    @Test
    fun aTaskIsAcceptedAndStartedFromTheHomeCard() {
        val main = run.signIn()
        val assigned = run.await { main.findViewById<RecyclerView>(R.id.rv_assigned_tasks) }
        val accepted = main.findViewById<RecyclerView>(R.id.rv_accepted_tasks)
        val started = main.findViewById<RecyclerView>(R.id.rv_started_tasks)
        // Waiting for the New task button to show also waits out the home screen's loading before
        // any row is tapped.
        run.await { main.findViewById<View>(R.id.mbtn_create_new_task).takeIf { it.isShown } }

        row(run, assigned, "Install meter").findViewById<View>(R.id.tv_user_assigns_accept).performClick()
        row(run, accepted, "Install meter").findViewById<View>(R.id.tv_user_assigns_start).performClick()
        // Waiting for the row in the started list makes the second state change take effect before
        // the requests are read.
        row(run, started, "Install meter")
        val patches = run.server.find("PATCH", "userassigns/1")
        assertEquals(listOf("ACCEPTED", "STARTED"), patches.map { it.json().asJsonObject.getAsJsonObject("assign").get("state").asString })
    }

    @Test
    fun aUserWithoutTheCreatePermissionSeesNoNewTaskButton() {
        val main = run.signIn("liisa", "secret2")
        // Waiting for this user's own task row means the screen has loaded, so a hidden button is
        // not just a screen still loading.
        row(run, run.await { main.findViewById<RecyclerView>(R.id.rv_assigned_tasks) }, "Paint the fence")
        assertFalse(main.findViewById<View>(R.id.mbtn_create_new_task).isShown)
    }
}
