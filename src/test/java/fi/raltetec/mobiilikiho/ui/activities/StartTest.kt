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
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The app's start as a user meets it (J1): the launcher sends a signed-out user to sign-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val server = StubServer.shared()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Runs the main looper until [done] holds; the backend calls run on IO threads. */
    private fun <T> await(done: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun started(type: Class<*>): Intent? =
        shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == type.name }

    @Test
    fun aSignedOutUserIsSentToSignInWhereAWrongPasswordIsRefused() {
        server.clearRequests()
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, await { started(SignInActivity::class.java) }).setup().get()

        signIn.findViewById<EditText>(R.id.editTextUsername).setText("matti")
        signIn.findViewById<EditText>(R.id.editTextPassword).setText("wrong")
        signIn.findViewById<View>(R.id.login_button).performClick()
        assertEquals("Invalid user name or password", await { ShadowToast.getTextOfLatestToast() })
        assertEquals(1, server.find("POST", "auth/login").size)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
