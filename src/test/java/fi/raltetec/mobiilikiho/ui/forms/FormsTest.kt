/*
 * Tests the two screens that show server pages in a WebView: a form picked from the forms list
 * opened from the drawer, and a task attachment opened from the task's file list. Both are checked
 * through the shadow WebView, using the last URL it loaded, built from the stub server's url(),
 * and the Authorization header sent with it, which must equal AppState.apiKey.
 */
package fi.raltetec.mobiilikiho.ui.forms

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.ui.AppRun
import fi.raltetec.mobiilikiho.ui.activities.FormWebViewActivity
import fi.raltetec.mobiilikiho.ui.activities.FormsActivity
import fi.raltetec.mobiilikiho.ui.activities.WorkTaskAttachmentActivity
import fi.raltetec.mobiilikiho.ui.openFromDrawer
import fi.raltetec.mobiilikiho.ui.tasks.TaskScreens
import fi.raltetec.stubserver.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Forms filled in on their web pages and the attachment viewer. */
@RunWith(RobolectricTestRunner::class)
class FormsTest {

    private val run = AppRun()

    @After
    fun close() = run.close()

    @Test
    fun aFormPickedFromTheDrawerListOpensOnItsWebPage() {
        val main = run.signIn()
        run.openFromDrawer(main, R.string.forms)
        val forms = run.open(FormsActivity::class.java)

        val list = forms.findViewById<RecyclerView>(R.id.rv_forms)
        val form = run.await {
            // The list is measured and laid out on each try, because rows only become child views
            // after a layout pass; the fixed size gives the rows room.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            list.children().firstOrNull { it.findViewById<TextView>(R.id.tv_form_name).text == "Site report" }
        }
        form.performClick()
        val screen = run.open(FormWebViewActivity::class.java)
        val page = shadowOf(screen.findViewById<WebView>(R.id.webview))
        assertEquals(run.server.url() + "forms/fill/2", page.lastLoadedUrl)
        assertEquals(AppState.apiKey, page.lastAdditionalHttpHeaders["Authorization"])
        // Turned, the screen is made anew and its new web view loads the page again.
        val turned = shadowOf(run.recreate(screen).findViewById<WebView>(R.id.webview))
        assertEquals(run.server.url() + "forms/fill/2", turned.lastLoadedUrl)
    }

    @Test
    fun aTasksAttachmentOpensInTheViewerAndBackClosesIt() {
        val url = run.server.url() + "files/tasks/1/plan.pdf"
        // Before sign-in, the stub store gets a PDF file record whose parent key is "1", so that
        // the task's file list includes it.
        run.server.store().put("tasks/files", JsonObject().apply {
            addProperty(Store.PARENT, "1"); addProperty("name", "plan.pdf"); addProperty("mime", "application/pdf")
            addProperty("description", ""); addProperty("url", url); addProperty("date", 0); add("user", JsonObject().apply { addProperty("id", 1) })
        })
        val main = run.signIn()
        val details = TaskScreens.openTask(run, main, R.id.rv_assigned_tasks, "Install meter")
        // The file list is waited for until shown, then its plan.pdf row is tapped.
        TaskScreens.row(run, run.await { details.findViewById<RecyclerView>(R.id.rv_file_list)?.takeIf { it.isShown } }, "plan.pdf").performClick()

        val viewer = run.open(WorkTaskAttachmentActivity::class.java)
        val page = shadowOf(viewer.findViewById<WebView>(R.id.webview))
        assertEquals(url, page.lastLoadedUrl)
        assertEquals(AppState.apiKey, page.lastAdditionalHttpHeaders["Authorization"])
        viewer.onBackPressed()
        // One back press is enough to finish the viewer.
        assertTrue(viewer.isFinishing)
    }

    /**
     * Only attached child views are listed, which is why the list is laid out first.
     */
    private fun RecyclerView.children(): List<View> = (0 until childCount).map { getChildAt(it) }
}
