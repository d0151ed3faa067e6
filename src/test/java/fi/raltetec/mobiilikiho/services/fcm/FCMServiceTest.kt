/*
 * Each test signs in through the real screens with AppRun, waits until the push token is stored,
 * then sends a data message through PushServer. Results are read from the shadow
 * NotificationManager and the server's request log, and close signs out.
 */
package fi.raltetec.mobiilikiho.services.fcm

import android.app.Notification
import android.app.NotificationManager
import fi.raltetec.mobiilikiho.ui.AppRun
import fi.raltetec.mobiilikiho.ui.activities.WorkTaskDetailsActivity
import fi.raltetec.mobiilikiho.utils.ServiceLocator
import fi.raltetec.stubpush.PushServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push events: the token registered after sign-in, and a task push handled by its worker. */
@RunWith(RobolectricTestRunner::class)
class FCMServiceTest {

    private val run = AppRun()

    @After
    fun close() = run.close()

    /**
     * Every notification the app has posted, from the shadow manager.
     */
    private fun notifications(): List<Notification> =
        shadowOf(run.app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * A data message with the event name, a fixed event time and the task's assign id.
     */
    private fun push(event: String, assignId: String) = PushServer.send(mapOf(
        "kiho_event" to event, "kiho_event_time" to "2026-12-17T10:00:00", "kiho_assign_id" to assignId))

    @Test
    fun aNewTaskPushShowsTheTaskNotificationThatOpensTheTask() {
        run.signIn()
        // Waits for the token to reach the server and the store, so no push goes out before the
        // app has its token.
        run.await { run.server.find("POST", "users/1/fcmtokens").firstOrNull() }
        run.await { ServiceLocator.provideUserLocalDataSource(run.app).getFcmTokenCompat() }

        push("task_created", "1")
        val open = run.await {
            // The notification whose tap intent opens WorkTaskDetailsActivity.
            notifications().firstNotNullOfOrNull { shadowOf(it.contentIntent).savedIntent.takeIf { intent ->
                intent.component?.className == WorkTaskDetailsActivity::class.java.name } }
        }
        assertEquals(1, open.getIntExtra("assign_id", 0))
        assertTrue(run.server.find("GET", "userassigns/1").isNotEmpty())
    }

    @Test
    fun anUpdatePushSyncsTheTaskWithoutANotification() {
        run.signIn()
        run.await { ServiceLocator.provideUserLocalDataSource(run.app).getFcmTokenCompat() }
        // Clears the log so the GET awaited below can only come from the push.
        run.server.clearRequests()

        push("task_updated", "1")
        run.await { run.server.find("GET", "userassigns/1").firstOrNull() }
        assertEquals(emptyList<Notification>(), notifications())
    }
}
