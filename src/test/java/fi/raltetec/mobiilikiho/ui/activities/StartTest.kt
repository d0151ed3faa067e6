package fi.raltetec.mobiilikiho.ui.activities

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import fi.raltetec.mobiilikiho.R
import fi.raltetec.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's start as a user meets it (J1, J2): launcher, sign-in, home screen, sign-out. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val server = StubServer.shared()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Runs the main looper until an activity of [type] is started; the backend calls run on IO threads. */
    private fun awaitStarted(type: Class<*>): Intent {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            if (next?.component?.className == type.name) return next
            Thread.sleep(50)
        }
        throw AssertionError("${type.simpleName} was not started")
    }

    @Test
    fun aSignedOutUserSignsInReachesTheHomeScreenAndSignsOut() {
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, awaitStarted(SignInActivity::class.java)).setup().get()

        signIn.findViewById<EditText>(R.id.editTextUsername).setText("matti")
        signIn.findViewById<EditText>(R.id.editTextPassword).setText("secret1")
        signIn.findViewById<View>(R.id.login_button).performClick()
        val home = Robolectric.buildActivity(MainActivity::class.java, awaitStarted(MainActivity::class.java)).setup().get()
        assertTrue(server.find("POST", "auth/login").last().body.contains("\"username\":\"matti\""))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.tv_sign_out).visibility)

        home.findViewById<View>(R.id.tv_sign_out).performClick()
        (org.robolectric.shadows.ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        awaitStarted(SignInActivity::class.java)
        assertTrue(server.find("POST", "auth/logout").isNotEmpty())
    }
}
