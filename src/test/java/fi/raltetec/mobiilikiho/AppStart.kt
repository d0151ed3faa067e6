package fi.raltetec.mobiilikiho

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import fi.raltetec.mobiilikiho.ui.AppRun
import fi.raltetec.mobiilikiho.ui.activities.LauncherActivity
import fi.raltetec.mobiilikiho.ui.activities.SignInActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start of the app, not one of the tests (`mvn test` leaves it out): runs the
 * launcher under Robolectric against the backend stand-in and prints the texts its screen shows;
 * with -Dstart.user and -Dstart.password it signs in and prints the home screen's.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val run = AppRun()
        val user = System.getProperty("start.user")
        val screen = if (user == null) {
            run.show(LauncherActivity::class.java)
            run.open(SignInActivity::class.java)
        } else {
            run.signIn(user, System.getProperty("start.password", ""))
        }
        // Lets the screen load what it asks the stand-in for.
        repeat(20) { run.await { true }; Thread.sleep(100) }
        println("${screen.javaClass.simpleName} shows:")
        texts(screen.window.decorView).forEach { println("  $it") }
        run.close()
    }
}
