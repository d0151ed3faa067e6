/*
 * Builds process-wide state at startup by reading the stored API key, user and company into
 * AppState, then initializes Firebase, Crashlytics, periodic work, the version check and the theme
 * only when AppState reports a logged-in user. onUserSignIn runs the same load-then-setup path
 * after a login, clearing the service locator first. signOutUser tears that state down on an IO
 * coroutine and reports completion through the UserLoggedOut callback on the main-thread executor.
 * AppState is the state that both paths fill and clear, so setup must always follow a successful
 * initAppState.
 */
package fi.raltetec.mobiilikiho

import android.app.Application
import android.content.Context
import android.webkit.CookieManager

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.preferences.core.edit
import androidx.multidex.MultiDex

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

import dagger.hilt.android.HiltAndroidApp

import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.app.modules.AppModule
import fi.raltetec.mobiilikiho.data.ApplicationDatabase
import fi.raltetec.mobiilikiho.data.entities.fcm.model.FCMToken
import fi.raltetec.mobiilikiho.data.entities.identification.module.IdentificationModule
import fi.raltetec.mobiilikiho.data.entities.permission.module.PermissionModule
import fi.raltetec.mobiilikiho.data.entities.user.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.user.local.UserDataStore
import fi.raltetec.mobiilikiho.data.entities.user.local.userDataStore
import fi.raltetec.mobiilikiho.data.utils.TalsanoUtils
import fi.raltetec.mobiilikiho.ui.extensions.defaultSharedPreferences
import fi.raltetec.mobiilikiho.ui.extensions.getVersionCode
import fi.raltetec.mobiilikiho.ui.extensions.identificationDataStore
import fi.raltetec.mobiilikiho.utils.CrashlyticsUtils
import fi.raltetec.mobiilikiho.utils.FcmUtils
import fi.raltetec.mobiilikiho.utils.ServiceLocator
import fi.raltetec.mobiilikiho.utils.WorkManagerUtils
import fi.raltetec.mobiilikiho.utils.location.LocationUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.work.Configuration

/**
 * Global app state is handled from this class.
 */
@HiltAndroidApp(Application::class)
class KihoApplication: Hilt_KihoApplication(), Configuration.Provider {

    companion object {
        const val APP_PACKAGE = "fi.raltetec.mobiilikiho"
        const val GPS_ENABLED = "gps_enabled"
        const val BLE_ENABLED = "ble_enabled"
    }

    /** WorkManager starts on its first use with this configuration. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex needs the base context attached, so this must come after the super call.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        if (applicationContext == null) return

        initAppState()

        // Signed-out users skip the SDK setup; onUserSignIn starts it after login.
        if (!AppState.isUserLoggedIn()) return

        setupSignedInApp()
    }

    /** The SDKs, the periodic work, the app version check and the signed-in user's theme. */
    private fun setupSignedInApp() {
        // Initialize the SDK
        FirebaseApp.initializeApp(this)
        TalsanoUtils.init(this)
        CrashlyticsUtils.setUpCrashlytics()
        WorkManagerUtils.startAllPeriodicWorks(applicationContext)
        setupAppVersion()
        // The stored theme applies while a user is signed in.
        setupTheme(AppState.isUserLoggedIn())
    }

    private fun setupAppVersion() {
        // A missing stored value reads as -1, so a fresh install also counts as being at or below
        // 297.
        val versionCode = applicationContext.defaultSharedPreferences().getInt("VERSION_CODE", -1)
        val currentVersionCode = applicationContext.getVersionCode().toInt()
        // The stored code is overwritten at once, so the check below fires on one start only:
        // stored 290 with current 300 re-registers, and the next start reads 300 and skips it.
        applicationContext.defaultSharedPreferences().edit().putInt("VERSION_CODE", BuildConfig.VERSION_CODE).apply()

        // Re-register the FCM token once when upgrading past version 297
        if (currentVersionCode > 297 && versionCode <= 297) {
            // The token arrives asynchronously; if AppState.user is null by then nothing is sent,
            // and a failed fetch is only recorded in Crashlytics.
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { token ->
                    if (token != null && token.isNotEmpty()) {
                        val fcmToken = FCMToken(token, FcmUtils.getProjectId(applicationContext))
                        AppState.user?.let { user ->
                            ServiceLocator.provideUserRepository(applicationContext).setTokenFromJava(user.id, fcmToken)
                        }
                    }
                }
                .addOnFailureListener(CrashlyticsUtils::recordException)
        }
    }

    private fun setupTheme(isUserLoggedIn: Boolean) {
        AppCompatDelegate.setDefaultNightMode(if (isUserLoggedIn) {
            // The theme value comes from the signed-in user's local data source, not from the
            // system setting.
            ServiceLocator.provideUserLocalDataSource(this).getThemeCompat()
        } else {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        })
    }

    private fun initAppState() {
        val source = LocalDataSource(UserDataStore.getInstance(applicationContext.userDataStore))
        // runBlocking holds the calling thread, the main thread when called from onCreate, until
        // the user data is read and permissions are synced.
        runBlocking {
            try {
                val (apiKey, user, company) = source.getUserData()
                // checkNotNull throws on any missing piece; the catch below then marks the source
                // unauthorized instead of crashing, and isUserLoggedIn decides whether setup
                // continues.
                AppState.apiKey = checkNotNull(apiKey)
                AppState.user = checkNotNull(user)
                AppState.company = checkNotNull(company)
                // The identification store is keyed to this user's id; sign-out resets it with
                // null.
                IdentificationModule.getIdentificationDataStore(applicationContext).reset(user.id)
                val permissionRepository = PermissionModule.getPermissionRepository(applicationContext)
                permissionRepository.syncOnInit()
            } catch (e: Exception) {
                source.setUnauthorized(true)
            }
        }
    }

    fun onUserSignIn() {
        ServiceLocator.destroy()
        // State is reloaded before setup because setupSignedInApp reads AppState.user and the
        // login flag.
        initAppState()
        setupSignedInApp()
    }

    fun signOutUser(callback: UserLoggedOut) {
        CoroutineScope(Dispatchers.IO).launch {
            // The remote sign-out must run before AppState.reset below, since after the reset the
            // user no longer counts as logged in and this call would be skipped.
            if (AppState.isUserLoggedIn()) {
                ServiceLocator.provideUserRepository(applicationContext).signOutFromJava()
            }
            val context = applicationContext
            applicationContext.identificationDataStore.edit { it.clear() }
            AppState.reset()
            AppModule.getRetrofitClient(this@KihoApplication).cancelAll()
            clearCookies()
            WorkManagerUtils.stopAllWorks(applicationContext)
            AppUser.get(applicationContext).clearUserData()
            LocationUtils.stopGpsUpdates(context)
            LocationUtils.stopBleScan(context)
            ApplicationDatabase.destroy()
            ServiceLocator.destroy()
            ServiceLocator.provideAppFileManager(applicationContext).clearStorage()
            NotificationManagerCompat.from(applicationContext).cancelAll()
            CrashlyticsUtils.clearCrashlytics()
            val executor = ServiceLocator.provideAppExecutors().mainThread()
            // The callback is posted to the main thread, so onReady can run before the
            // identification reset on the next line finishes.
            executor.execute { callback.onReady() }
            IdentificationModule.getIdentificationDataStore(context).reset(null)
        }
    }

    private fun clearCookies() {
        // A null callback means the removal is not awaited; flush then writes the cookie store to
        // persistent storage.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    /**
     * Implemented by callers of signOutUser; onReady is invoked on the main thread once the
     * teardown steps have been issued.
     */
    interface UserLoggedOut {
        fun onReady()
    }
}
