/*
 * Serves as the landing screen: it updates the security provider, builds the drawer menu, checks
 * device registration, starts two polling services, shows the overview fragment and checks for app
 * updates. For logged-in users on Android 13 and later it runs the notification permission flow.
 * In that flow a rationale dialog reports back through a fragment result keyed by
 * REQUEST_KEY_NOTIFICATION_PERMISSION_DENIED, and a positive answer launches
 * requestPermissionLauncher. The services started in onCreate are stopped in onDestroy, so their
 * lifetime follows this activity.
 */
package fi.raltetec.mobiilikiho.ui.activities

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.security.ProviderInstaller
import com.talsano.surveys.Talsano
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.services.AssetIdentificationPollService
import fi.raltetec.mobiilikiho.services.AssetPositionPollService
import fi.raltetec.mobiilikiho.ui.dialogs.ListViewDialogFragment
import fi.raltetec.mobiilikiho.ui.dialogs.RationaleDialogFragment
import fi.raltetec.mobiilikiho.ui.eventbuses.ServiceToggleEventBus
import fi.raltetec.mobiilikiho.ui.extensions.checkAppUpdates
import fi.raltetec.mobiilikiho.ui.extensions.handleUpdateResult
import fi.raltetec.mobiilikiho.ui.extensions.snackBar
import fi.raltetec.mobiilikiho.ui.fragments.OverviewFragment
import fi.raltetec.mobiilikiho.utils.CrashlyticsUtils
import fi.raltetec.mobiilikiho.utils.ServiceLocator

/**
 * Main activity
 */
class MainActivity : BaseAppActivity(), ListViewDialogFragment.ListViewDialogListener {
    companion object {
        // App update
        const val APP_UPDATE_REQUEST_CODE = 11000101
        /**
         * Shared by showPermissionRationale and registerRationaleResultListener; the dialog's
         * answer only reaches the listener when both use this same key.
         */
        const val REQUEST_KEY_NOTIFICATION_PERMISSION_DENIED = "tag_permission_dialog"
    }
    private var mTwoPane = false
    /**
     * Registered as a property initializer so it exists before the activity is started, as the
     * Activity Result API requires; the grant result itself is not acted on.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean -> }
    // Called when the activity is first created.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // installIfNeeded throws when Google Play services cannot update the security provider;
        // the error is only recorded, and startup goes on with the provider already present.
        try {
            ProviderInstaller.installIfNeeded(applicationContext)
        } catch (e: Exception) {
            CrashlyticsUtils.recordException(e)
        }
        setContentView(R.layout.activity_drawer_menu)

        mTwoPane = false

        super.createDefaultMenu()
        val userRepository = ServiceLocator.provideUserRepository(applicationContext)
        userRepository.checkDeviceRegistration()
        if (AppState.isUserLoggedIn()) {
            Talsano.enterScreen("mainPage")
        }
        // Polled while this screen lives; onDestroy stops both.
        startService(Intent(applicationContext, AssetPositionPollService::class.java))
        startService(Intent(applicationContext, AssetIdentificationPollService::class.java))

        // Runtime notification permission exists only from API 33. The listener is registered
        // before the check so that a rationale dialog shown by the check can deliver its answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && AppState.isUserLoggedIn()) {
            registerRationaleResultListener()
            checkNotificationPermission()
        }

        // Set user name as title
        val user = AppState.user
        // With no user or no full name, the title is left as it was.
        user?.fullName?.let {
            super.setTitle(it)
        }

        // Show fragment overview
        showOverviewFragment()

        // App update
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == APP_UPDATE_REQUEST_CODE) {
                this.handleUpdateResult(result.resultCode)
            }
        }
        this.checkAppUpdates()
    }

    /**
     * Runs on every onCreate without looking at savedInstanceState, so after recreation a new
     * OverviewFragment replaces whatever the fragment manager restored into content_root.
     */
    private fun showOverviewFragment() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val fragment: Fragment = OverviewFragment()
        fragmentTransaction.replace(
            R.id.content_root,
            fragment,
            "tag_overview_fragment"
        )
        fragmentTransaction.commit()
    }

    /**
     * There are three outcomes. If the permission is already granted, nothing happens. If the
     * system says a rationale should be shown, the dialog appears and the request waits for its
     * answer. Otherwise the system prompt is launched directly. The SDK guard keeps
     * POST_NOTIFICATIONS from being checked on older releases even if this is called from
     * elsewhere.
     */
    private fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return
        }
        if (ContextCompat.checkSelfPermission(applicationContext, POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED) {
            return
        } else if (shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)) {
            showPermissionRationale()
        } else {
            requestPermissionLauncher.launch(POST_NOTIFICATIONS)
        }
    }

    /**
     * The listener is bound to this activity's lifecycle, so it is dropped on destroy. The typed
     * getSerializable overload exists only from API 33, which holds because this method is called
     * only inside the TIRAMISU branch of onCreate. Any answer other than POSITIVE, including a
     * missing one, leaves the permission unrequested.
     */
    private fun registerRationaleResultListener() {
        supportFragmentManager.setFragmentResultListener(
            REQUEST_KEY_NOTIFICATION_PERMISSION_DENIED,
            this,
            { requestKey, result ->
                val response = result.getSerializable(
                    "dialog_rationale_result_key",
                    RationaleDialogFragment.Result::class.java
                )
                when (response) {
                    RationaleDialogFragment.Result.POSITIVE ->
                        requestPermissionLauncher.launch(POST_NOTIFICATIONS)
                    else -> {}
                }
            }
        )
    }

    /**
     * The dialog is shown without a tag, and its answer travels back only through the request key
     * passed here.
     */
    private fun showPermissionRationale() {
        RationaleDialogFragment.newInstance(
            getString(R.string.rationale_title_permissions),
            getString(R.string.rationale_notification_permission_denied),
            null,
            null,
            getString(R.string.confirm),
            REQUEST_KEY_NOTIFICATION_PERMISSION_DENIED,
            R.drawable.fa_cog_solid
        ).show(supportFragmentManager, null)
    }

    /** checkAppUpdates starts the update flow with APP_UPDATE_REQUEST_CODE, so its result comes here. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == APP_UPDATE_REQUEST_CODE) this.handleUpdateResult(resultCode)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the action bar's selected navigation index under "tabState"; nothing in this
        // class reads it back.
        outState.putInt(
            "tabState",
            supportActionBar!!.selectedNavigationIndex
        )
    }

    /**
     * Called when an item at index position has been selected
     */
    override fun onItemSelected(dialogId: Int, index: Int) {
    }
    /**
     * The services are stopped before super.onDestroy, so they do not outlive the screen that
     * started them.
     */
    override fun onDestroy() {
        // Stop services on exit
        stopService(Intent(applicationContext, AssetPositionPollService::class.java))
        stopService(Intent(applicationContext, AssetIdentificationPollService::class.java))
        super.onDestroy()
    }

    fun requestAssetGuard() {
        val permissionRepository = ServiceLocator.providePermissionRepository(this)
        // The callback checks its argument only for null; the returned permission's contents are
        // not inspected.
        permissionRepository.getPermissionFromJava(
            false,
            "BLE_TRACKING"
        ) {
            // Callbacks on non-ui thread
            runOnUiThread {
                // If permission is active but not started yet
                if (it != null) {
                    val preferences = getSharedPreferences(
                        "fi.raltetec.mobiilikiho", Context.MODE_PRIVATE
                    )
                    // Because ble_enabled defaults to false, a user who has never toggled the
                    // service still gets the snackbar.
                    val isServiceEnabled = preferences.getBoolean(
                        "ble_enabled",
                        false
                    )
                    if (!isServiceEnabled) {
                        // Show ble tracking snack
                        snackBar(
                            getString(R.string.enable_asset_tracking)
                        ).setAction(
                            R.string.enable,
                            View.OnClickListener {
                                // The action does not start tracking itself; it emits BLE_START on
                                // the shared event bus for its subscribers to handle.
                                ServiceToggleEventBus.Companion.getInstance()
                                    .emitEventFromJava(ServiceToggleEventBus.Event.BLE_START)
                            }
                        ).show()
                    }
                }
            }
        }
    }

}
