package fi.raltetec.mobiilikiho.data.utils

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.talsano.surveys.R
import com.talsano.surveys.Talsano
import fi.raltetec.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The in-app survey as a home screen enters it: TalsanoUtils starts the SDK against the backend
 * stand-in's talsano/ config, and Talsano.enterScreen("mainPage") shows that screen's smiley question.
 */
@RunWith(RobolectricTestRunner::class)
class TalsanoUtilsTest {

    private val server = StubServer.shared()

    @Before
    fun setUp() {
        server.reset()
        server.clearRequests()
    }

    private fun enterMainPage(): AppCompatActivity {
        TalsanoUtils.init(ApplicationProvider.getApplicationContext())
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(fi.raltetec.mobiilikiho.R.style.AppTheme)
        val activity = controller.setup().get()
        Talsano.enterScreen("mainPage")
        // The SDK loads its config on IO and installs itself once per visitor.
        server.await("POST", "talsano/installs", 5000)
        return activity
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
