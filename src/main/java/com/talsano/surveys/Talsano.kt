/*
 * The survey SDK's entry point. init() loads the
 * surveys from the survey server (here the backend stand-in); enterScreen() shows, on the
 * activity that entered the screen, the first survey configured for that screen that this
 * installation hasn't answered, at once or as soon as the surveys have loaded.
 */
package com.talsano.surveys

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.talsano.surveys.entities.SurveyAnswer
import com.talsano.surveys.helpers.Logger
import com.talsano.surveys.infrastructure.network.TalsanoApi
import com.talsano.surveys.presentation.SurveyDialogFragment
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A single process-wide object. init must run first: until it does, showSurvey and sendAnswer
 * return at once because persistenceManager and talsanoApi are null.
 */
object Talsano {

    private val logger = Logger()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var application: Application? = null
    private var persistenceManager: PersistenceManager? = null
    private var talsanoApi: TalsanoApi? = null
    private var currentActivity: WeakReference<Activity>? = null
    private var screen: String? = null
    private var screenActivity: WeakReference<Activity>? = null

    @JvmStatic
    fun init(context: Context, apiUrl: String) {
        val app = context.applicationContext as Application
        // The identity check registers the activity tracker only once per Application, so calling
        // init again does not add a second tracker.
        if (app !== application) {
            application = app
            app.registerActivityLifecycleCallbacks(activityTracker)
        }
        // Each saved workspace posts showSurvey to the main looper. A screen entered before the
        // surveys loaded therefore gets its survey once they arrive, and the dialog is shown on
        // the main thread.
        val persistence = PersistenceManager(app) { mainHandler.post { showSurvey() } }
        persistenceManager = persistence
        talsanoApi = TalsanoApi(apiUrl, persistence.visitorId).also {
            ConfigLoader(it, persistence, logger).loadConfig()
        }
    }

    @JvmStatic
    fun enterScreen(screenName: String) {
        screen = screenName
        // The activity that is current now is the one the survey is shown on, even when showSurvey
        // runs only later, after the workspace loads.
        screenActivity = currentActivity
        showSurvey()
    }

    internal fun sendAnswer(surveyId: Int, questionId: Int, answer: SurveyAnswer, lastQuestion: Boolean) {
        val api = talsanoApi ?: return
        // The survey is marked answered when the user answers its last question, before the
        // request goes out, so showSurvey no longer offers it.
        if (lastQuestion) persistenceManager?.setAnswered(surveyId)
        // The request runs on the IO dispatcher; an error is only logged, not retried.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                api.sendAnswer(surveyId, questionId, answer)
                logger.log("Answer sent")
            } catch (e: Exception) {
                logger.logException(e)
            }
        }
    }

    private fun showSurvey() {
        // Returns if the activity has been collected or cannot host fragments.
        val activity = screenActivity?.get() as? FragmentActivity ?: return
        val persistence = persistenceManager ?: return
        val fragmentManager = activity.supportFragmentManager
        // Stops if the activity is finishing, if its state is already saved (a show then would
        // throw), or if a survey dialog is already showing.
        if (activity.isFinishing || fragmentManager.isStateSaved
            || fragmentManager.findFragmentByTag(SurveyDialogFragment.TAG) != null) return
        // Picks the first survey that matches the screen: with A on home answered, B on home with
        // no points, and C on home, C is shown.
        val survey = persistence.getWorkspace()?.surveys?.firstOrNull {
            it.screen == screen && !it.points.isNullOrEmpty() && !persistence.isAnswered(it.id)
        } ?: return
        SurveyDialogFragment.newInstance(survey).show(fragmentManager, SurveyDialogFragment.TAG)
    }

    private val activityTracker = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            currentActivity = WeakReference(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            // Both creation and resume update currentActivity, so it points at the activity that
            // last came to the front.
            currentActivity = WeakReference(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
