package fi.raltetec.mobiilikiho.ui.tasks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.AppRun
import fi.raltetec.mobiilikiho.ui.tasks.TaskScreens.row
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home screen's task card (J10): a task is accepted, then started, from its rows. */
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

        row(run, assigned, "Install meter").findViewById<View>(R.id.tv_user_assigns_accept).performClick()
        row(run, accepted, "Install meter").findViewById<View>(R.id.tv_user_assigns_start).performClick()
        row(run, started, "Install meter")
        val patches = run.server.find("PATCH", "userassigns/1")
        assertEquals(listOf("ACCEPTED", "STARTED"), patches.map { it.json().asJsonObject.getAsJsonObject("assign").get("state").asString })
    }
}
