package fi.raltetec.mobiilikiho.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import fi.raltetec.mobiilikiho.KihoApplication
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.activities.LauncherActivity
import fi.raltetec.mobiilikiho.ui.activities.MainActivity
import fi.raltetec.mobiilikiho.ui.activities.SignInActivity
import fi.raltetec.mobiilikiho.ui.utils.ViewModelFactory
import fi.raltetec.stubserver.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app on a device, as the screen tests drive it: Firebase set up as its init provider does
 * before the app starts (Robolectric starts no providers), the backend stand-in, and a crash on any
 * thread failing the test instead of Crashlytics ending the process.
 */
class AppRun {
    val app: KihoApplication = ApplicationProvider.getApplicationContext()
    val server: StubServer = StubServer.shared().apply { reset() }
    private var crash: Throwable? = null
    private val screens = mutableListOf<ActivityController<*>>()

    init {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> if (crash == null) crash = e }
        // Firebase sessions talk to their own service, which a device runs.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder)
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app)
        // Online, as the work that needs a network (push syncs) waits for a validated one.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // Each test is a fresh process on a device: WorkManager starts again, for this app,
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        // and the view models are built for this app.
        ViewModelFactory.destroyInstance()
    }

    /** Runs the main looper until [done] gives a value; the backend calls run on other threads. */
    fun <T> await(done: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            crash?.let { throw it }
            done()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /** The next started activity when it is a [type]. */
    fun started(type: Class<*>): Intent? =
        shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == type.name }

    /** Runs [intent]'s screen up to resumed; [close] ends it, as a device ends a finished one. */
    fun <A : Activity> show(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()

    /** Waits for a [type] to be started and shows it. */
    fun <A : Activity> open(type: Class<A>): A = show(type, await { started(type) })

    /** [screen] made anew from its saved state, as a device does when it is turned. */
    fun <A : Activity> recreate(screen: A): A = screens.single { it.get() === screen }.recreate().get() as A

    /** Back on [screen] once the screens opened over it are done, as a device stops and restarts it. */
    fun back(screen: Activity) {
        screens.single { it.get() === screen }.pause().stop().restart().start().resume()
    }

    /** From the launcher through sign-in to the home screen, as the seed user [username]. */
    fun signIn(username: String = "matti", password: String = "secret1"): MainActivity {
        show(LauncherActivity::class.java)
        val signIn = open(SignInActivity::class.java)
        signIn.findViewById<EditText>(R.id.editTextUsername).setText(username)
        signIn.findViewById<EditText>(R.id.editTextPassword).setText(password)
        signIn.findViewById<View>(R.id.login_button).performClick()
        return open(MainActivity::class.java)
    }

    /**
     * Closes the screens, then signs out as the app does, so that no session is left for the next
     * test. Screens left open would redraw their lists while sign-out empties the stores.
     */
    fun close() {
        screens.forEach { it.close() }
        var done = false
        app.signOutUser(object : KihoApplication.UserLoggedOut {
            override fun onReady() { done = true }
        })
        await { done.takeIf { it } }
    }
}
