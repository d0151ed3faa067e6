/*
 * A single Robolectric test signs a completed task. It opens "Service the pump", goes to the
 * signing activity and waits for the invoice totals to list "Fuse 16A". It then draws a stroke on
 * the signature pad with raw touch events and saves. Finally it checks that the server stored
 * exactly one signature and counted it in the assign's statistics.
 */
package fi.raltetec.mobiilikiho.ui.tasks

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.AppRun
import fi.raltetec.mobiilikiho.ui.activities.SignWorkTaskActivity
import fi.raltetec.mobiilikiho.ui.fragments.SignatureViewFragment
import fi.raltetec.mobiilikiho.ui.fragments.WorkTaskInvoiceOverviewFragment
import fi.raltetec.mobiilikiho.ui.tasks.TaskScreens.fragment
import fi.raltetec.mobiilikiho.ui.tasks.TaskScreens.openTask
import fi.raltetec.mobiilikiho.ui.tasks.TaskScreens.row
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A done task's performance signed: the invoice totals shown, a signature drawn and sent. */
@RunWith(RobolectricTestRunner::class)
class SignTaskTest {

    private val run = AppRun()

    @After
    fun close() = run.close()

    @Test
    fun aDoneTasksPerformanceIsSignedAndSent() {
        val main = run.signIn()
        val details = openTask(run, main, R.id.rv_completed_tasks, "Service the pump")
        run.await { details.findViewById<View>(R.id.mbtn_work_task_sign).takeIf { it.isShown } }.performClick()

        val sign = run.open(SignWorkTaskActivity::class.java)
        val totals = fragment(run, sign, WorkTaskInvoiceOverviewFragment::class.java).requireView()
        // Waits for the "Fuse 16A" line in the totals list; the returned row is not used.
        row(run, totals.findViewById(R.id.listViewSummaryOverviews), "Fuse 16A")
        totals.findViewById<View>(R.id.buttonOpenSignature).performClick()
        val pad = fragment(run, sign, SignatureViewFragment::class.java).requireView().findViewById<View>(R.id.sign_drawing_view)
        // A single timestamp serves as both the down time and the event time of every event in the
        // stroke.
        val time = SystemClock.uptimeMillis()
        // A diagonal stroke from (10, 10) to (60, 60): `x` is used for both coordinates, and down,
        // move and up arrive in that order.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 60f).forEach { (action, x) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, x, 0))
        }
        totals.findViewById<View>(R.id.buttonSaveInvoice).performClick()

        // The activity finishes once the signature has been sent.
        run.await { sign.takeIf { it.isFinishing } }
        // `single` fails if there are no signatures or more than one, so exactly one must have
        // been stored.
        val signature = run.server.store().rows("signatures").single()
        assertEquals("ville@vesihuolto.example", signature.get("email").asString)
        // Assign 5's summary statistics count the new signature.
        val statistics = run.server.store().find("userassigns", "5").getAsJsonObject("taskSummaryStatistics")
        assertEquals(1, statistics.get("signedCount").asInt)
    }
}
