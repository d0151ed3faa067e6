package fi.raltetec.mobiilikiho.ui.activities

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The app's start as a user meets it (J1, J2): sign-in to the home screen and sign-out. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val run = AppRun()
    private val server = run.server

    @After
    fun close() = run.close()

    @Test
    fun aSignedOutUserIsSentToSignInWhereAWrongPasswordIsRefused() {
        run.show(LauncherActivity::class.java)
        val signIn = run.open(SignInActivity::class.java)

        signIn.findViewById<EditText>(R.id.editTextUsername).setText("matti")
        signIn.findViewById<EditText>(R.id.editTextPassword).setText("wrong")
        signIn.findViewById<View>(R.id.login_button).performClick()
        assertEquals("Invalid user name or password", run.await { ShadowToast.getTextOfLatestToast() })
        assertEquals(1, server.find("POST", "auth/login").size)
        assertNull(shadowOf(run.app).nextStartedActivity)
    }

    @Test
    fun aUserSignsInToTheHomeScreenAndSignsOutBackToSignIn() {
        val main = run.signIn()

        main.findViewById<View>(R.id.tv_sign_out).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The sign-out restarts the app at its launcher, which now finds no session.
        run.show(LauncherActivity::class.java, run.await { shadowOf(run.app).nextStartedActivity })
        run.open(SignInActivity::class.java)
        assertEquals(1, server.find("POST", "auth/logout").size)
    }
}
