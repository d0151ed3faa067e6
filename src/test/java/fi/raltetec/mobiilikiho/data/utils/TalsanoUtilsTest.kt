package fi.raltetec.mobiilikiho.data.utils

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talsano.surveys.R
import com.talsano.surveys.Talsano
import fi.raltetec.mobiilikiho.ui.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The in-app survey as the home screen enters it: after sign-in TalsanoUtils starts the SDK
 * against the backend stand-in's talsano/ config, and MainActivity's Talsano.enterScreen("mainPage")
 * shows that screen's smiley question.
 */
@RunWith(RobolectricTestRunner::class)
class TalsanoUtilsTest {

    private val run = AppRun()
    private val server = run.server

    @After
    fun close() = run.close()

    private fun enterMainPage(): AppCompatActivity {
        val main = run.signIn()
        // The SDK loads its config on IO and installs itself once per visitor.
        server.await("POST", "talsano/installs", 5000)
        return main
    }

    /** The survey dialog's view once its question has been placed in it, or null. */
    private fun survey(activity: AppCompatActivity): View? {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            val view = activity.supportFragmentManager.findFragmentByTag("talsano_survey")?.view
            if (view?.findViewById<View>(R.id.talsano_smile_happy) != null) return view
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun configuredSurveyShowsItsSmileyQuestionAndSendsTheAnswer() {
        val activity = enterMainPage()

        val view = survey(activity)!!
        assertEquals("How do you like the app?", view.findViewById<TextView>(R.id.talsano_question).text.toString())
        assertEquals("Very much", view.findViewById<TextView>(R.id.talsano_smiley_right_text).text.toString())
        // Three answers make a short scale: the extreme faces are hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.talsano_smile_extremely_happy).visibility)

        view.findViewById<View>(R.id.talsano_smile_happy).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val answer = server.await("POST", "talsano/answers", 5000).json().asJsonObject
        assertEquals(1, answer.get("surveyId").asInt)
        assertEquals(11, answer.get("questionId").asInt)
        assertEquals(103, answer.get("answerId").asInt)
        assertEquals("Happy", answer.get("content").asString)
    }

    @Test
    fun noSurveyForTheScreenShowsNothing() {
        server.store().delete("surveys", null, "1")

        val activity = enterMainPage()

        assertNull(survey(activity))
    }
}
