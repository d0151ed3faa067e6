/*
 * Drives the launcher, sign-in and home screens under Robolectric against the stub server that
 * AppRun exposes, and checks what the screens show and which requests reach the server. Each test
 * starts at LauncherActivity or with run.signIn(), acts through views found by id, and reads the
 * outcome from toasts, dialogs, started activities and server.find. JUnit builds a new instance
 * for each test, so each test gets its own AppRun, which close() ends after it.
 */
package fi.raltetec.mobiilikiho.ui.activities

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.AppRun
import fi.raltetec.stubs.azure.AzureSignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The app's start as a user meets it: sign-in to the home screen and sign-out. */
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
        // Exactly one login POST: the wrong password does reach the server, unlike the empty one
        // below, and the refusal comes back as the toast.
        assertEquals(1, server.find("POST", "auth/login").size)
        // No next activity was started, so the user stays on the sign-in screen.
        assertNull(shadowOf(run.app).nextStartedActivity)
    }

    @Test
    fun aUserSignsInToTheHomeScreenAndSignsOutBackToSignIn() {
        val main = run.signIn()

        main.findViewById<View>(R.id.tv_sign_out).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The sign-out restarts the app at its launcher, which now finds no session.
        run.open(LauncherActivity::class.java)
        // Finding SignInActivity again, together with one logout POST, shows the session ended
        // both in the app and at the server.
        run.open(SignInActivity::class.java)
        assertEquals(1, server.find("POST", "auth/logout").size)
    }

    @Test
    fun anEmptyPasswordIsCaughtBeforeAnyRequestAndAForgottenOneIsReset() {
        run.show(LauncherActivity::class.java)
        val signIn = run.open(SignInActivity::class.java)
        signIn.findViewById<EditText>(R.id.editTextUsername).setText("matti")
        signIn.findViewById<View>(R.id.login_button).performClick()
        assertEquals("Enter your user name and password", run.await { ShadowToast.getTextOfLatestToast() })
        assertEquals(0, server.find("POST", "auth/login").size)

        signIn.findViewById<View>(R.id.forgot_password).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mbtn_send_password_reset_instructions).performClick()
        // The empty-password toast was the first one; waiting for a count of 2 makes the latest
        // toast read next the reset's, not that earlier one.
        run.await { ShadowToast.shownToastCount().takeIf { it == 2 } }
        assertEquals("Password reset instructions sent", ShadowToast.getTextOfLatestToast())
        assertEquals("matti", server.find("POST", "auth/password-reset").single().json().asJsonObject["username"].asString)
    }

    @Test
    fun theMicrosoftButtonSignsInWithThePhonesAccount() {
        // AzureSignIn.account is shared beyond this test, so the finally block clears it even when
        // an assertion fails.
        AzureSignIn.account = AzureSignIn.Account("key-matti", 1, 1)
        try {
            run.show(LauncherActivity::class.java)
            run.open(SignInActivity::class.java).findViewById<View>(R.id.mbtn_sign_in_azure).performClick()
            run.open(MainActivity::class.java)
            // No auth/login POST: the phone's account signs in without the user name and password
            // request.
            assertEquals(0, server.find("POST", "auth/login").size)
        } finally {
            AzureSignIn.account = null
        }
    }
}
