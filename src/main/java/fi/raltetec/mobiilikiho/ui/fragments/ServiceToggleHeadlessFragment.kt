package fi.raltetec.mobiilikiho.ui.fragments

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.Uri
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.services.foreground.LocationService
import fi.raltetec.mobiilikiho.ui.dialogs.EnableFeatureDialogFragment
import fi.raltetec.mobiilikiho.ui.dialogs.ProminentDisclosureDialogFragment
import fi.raltetec.mobiilikiho.ui.dialogs.RationaleDialogFragment
import fi.raltetec.mobiilikiho.ui.eventbuses.ServiceToggleEventBus
import fi.raltetec.mobiilikiho.ui.extensions.getViewModel
import fi.raltetec.mobiilikiho.ui.extensions.hasPermissions
import fi.raltetec.mobiilikiho.ui.viewmodels.ServiceToggleViewModel
import fi.raltetec.mobiilikiho.utils.Utils
import fi.raltetec.mobiilikiho.utils.location.LocationUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A headless fragment that turns ViewModel events into the permission, module-enable and start or
 * stop steps for GPS updates and the BLE scanner. The GPS chain is: prominent disclosure, location
 * permissions, background location on R+, GPS enabled, then start. The BLE chain adds Bluetooth
 * permissions on S+ and a Bluetooth-enabled check before the location check.
 */
class ServiceToggleHeadlessFragment : Fragment() {

    /**
     * Each key must match between the requestKey given to a dialog and the listener registered in
     * init. The boolean result is also read under that same key.
     */
    private object RequestKeys {
        /**
         * Request key for receiving the result of the rationalisation dialog after interacting with
         * it.
         */
        const val KEY_GPS_FOREGROUND = "key_rationale_gps_foreground"

        /**
         * Request key for the prominent background location disclosure dialog.
         */
        const val KEY_GPS_LOCATION_PROMINENT = "key_gps_location_prominent"

        /**
         * Key for receiving the result of the rationalisation dialog after interacting with it.
         * Use this key to provide an intent to launch application's system settings screen.
         */
        const val KEY_GPS_SETTINGS = "key_rationale_gps_settings"

        /**
         * Request key for receiving the result of user interaction with the background location
         * rationalisation dialog after interacting with it.
         */
        const val KEY_GPS_BACKGROUND = "key_rationale_gps_background"

        /**
         * Key for receiving the result of the rationalisation dialog after interacting with it.
         * Use this key to take user to application's system settings screen.
         */
        const val KEY_BLE_SETTINGS = "key_rationale_ble_settings"

        /**
         * Key for the prominent background disclosure dialog
         */
        const val KEY_BLE_LOCATION_PROMINENT = "key_ble_location_prominent"

        /**
         * Key used to request for enabling GPS location
         */
        const val KEY_GPS_ENABLE_LOCATION = "key_gps_enable_location"

        /**
         * Key used to request for enabling location for the BLE scanner
         */
        const val KEY_BLE_ENABLE_LOCATION = "key_ble_enable_location"

        /**
         * Request key for permission requests
         */
        const val KEY_BLE_PERMISSIONS = "key_rationale_ble_permissions"

        /**
         * Request key for receiving the result of the rationalisation dialog after interacting with
         * it.
         */
        const val KEY_BLE_BACKGROUND = "key_rationale_ble_background"

        /**
         * Request key for receiving the result of user interaction with the background location
         * rationalisation dialog after interacting with it.
         */
        const val KEY_BLE_BACKGROUND_SETTINGS = "key_rationale_ble_background_settings"
    }

    /**
     * These are the tags passed to show(). Several dialogs share a tag; for example, all GPS
     * settings explanations use TAG_GPS_SETTINGS.
     */
    private object Fragments {
        /**
         * Tag for the dialog containing disclosure regarding how coarse, fine and background
         * location permissions are used by the application. Explains why the permission(s) required
         * are needed & asks user to grant location permission(s) by explicitly allowing.
         */
        const val TAG_GPS_FOREGROUND = "dialog_rationale_gps_foreground"

        /**
         * Tag for the prominent background location disclosure dialog fragment
         */
        const val TAG_GPS_LOCATION_PROMINENT = "dialog_prominent_gps_location"

        /**
         * Tag for the dialog containing disclosure regarding how background location permission is
         * used by the application. Explains why the permission required is needed & asks user to
         * grant background location permission.
         */
        const val TAG_GPS_BACKGROUND = "dialog_rationale_gps_background"

        /**
         * Tag for the dialog explaining why some of the location permissions are requested and how
         * they are used by the application if user originally denied the permission. After
         * acknowledging the message this results in opening application's settings page.
         */
        const val TAG_GPS_SETTINGS = "dialog_rationale_gps_settings"

        /**
         * Tag for dialog where user is prompted to enable GPS module
         */
        const val TAG_GPS_ENABLE_LOCATION = "dialog_gps_enable_location"

        /**
         * Tag for the dialog explaining why the Bluetooth LE permissions are needed
         */
        const val TAG_BLE_PERMISSIONS = "dialog_rationale_ble_permissions"

        /**
         * Tag for the dialog explaining why some of the location permissions are requested and how
         * they are used by the application if user originally denied the permission. After
         * acknowledging the message this results in opening application's settings page.
         */
        const val TAG_BLE_SETTINGS = "dialog_rationale_ble_settings"

        /**
         * Tag for dialog where user is prompted to enable GPS module
         */
        const val TAG_BLE_ENABLE_LOCATION = "dialog_ble_enable_location"

        /**
         * Tag for the prominent background location disclosure fragment where user should accept the
         * display of background location rationale
         */
        const val TAG_BLE_LOCATION_PROMINENT = "dialog_prominent_ble_location"

        /**
         * Tag for the dialog containing disclosure regarding how background location permission is
         * used by the application. Explains why the permission required is needed & asks user to
         * grant background location permission.
         */
        const val TAG_BLE_BACKGROUND = "dialog_rationale_ble_background"

        /**
         * Tag for the dialog explaining why some of the location permissions are requested and how
         * they are used by the application if user originally denied the permission. After
         * acknowledging the message this results in opening application's settings page.
         */
        const val TAG_BLE_BACKGROUND_SETTINGS = "dialog_rationale_ble_background_settings"
    }

    /**
     * ViewModel for headless fragment
     */
    internal lateinit var viewModel: ServiceToggleViewModel

    /**
     * Job created in [onResume] to separate any Flow collection that should be cancelled in
     * [onPause].
     */
    private var collectEventsJob: Job? = null

    /* ----------------------------------------------------------------------------------------- */
    /* Permissions related GPS */
    /* ----------------------------------------------------------------------------------------- */
    /**
     * Contains the location permissions requested for the GPS service. On Android Q the background
     * location is requested together with the foreground locations.
     */
    internal val gpsLocationPermissions: Array<String>

    /**
     * Reference to the permissions request launcher
     */
    internal lateinit var gpsLocationPermissionsRequest: ActivityResultLauncher<Array<String>>

    /**
     * Reference to the background launcher. If not Android R, the variable is not initialised
     * and will throw exception if accessed through reference, e.g. [checkGpsBackgroundPermission]
     */
    internal lateinit var gpsBackgroundLocationPermissionRequest: ActivityResultLauncher<String>

    /**
     * Reference to the settings intent launcher. This is required if denial 'Never ask again' is
     * selected by the user & therefore should be handled by the user after user has acknowledged it
     */
    internal lateinit var gpsSettingsRequest: ActivityResultLauncher<Intent>

    /**
     * Activity launcher request for enabling GPS module from settings
     */
    internal lateinit var enableGpsRequest: ActivityResultLauncher<Intent>

    /* ----------------------------------------------------------------------------------------- */
    /* Permissions related BLE */
    /* ----------------------------------------------------------------------------------------- */

    /**
     * List of permissions that will be requested from the user.
     */
    internal val blePermissions: Array<String>

    /**
     * Launched request for Bluetooth LE specific permissions
     */
    internal lateinit var blePermissionsRequest: ActivityResultLauncher<Array<String>>

    /**
     * Launched request for Location background permission (Android 11+)
     */
    internal lateinit var bleBackgroundLocationPermissionsRequest: ActivityResultLauncher<String>

    /**
     * Launched request for settings intent
     */
    internal lateinit var bleSettingsRequest: ActivityResultLauncher<Intent>

    /**
     * Launched request for Bluetooth module enable
     */
    private lateinit var enableBluetoothRequest: ActivityResultLauncher<Intent>

    /**
     * Launched request for GPS module enable used by the BLE scanner
     */
    internal lateinit var enableBleGpsRequest: ActivityResultLauncher<Intent>

    /**
     * All of this runs from the constructor. Each block is deferred with launchWhenCreated, so the
     * listeners and launchers are set up once the lifecycle reaches CREATED. The
     * Fragment.setFragmentResultListener extension registers on parentFragmentManager, which is
     * the same manager every dialog here is shown in. A request key passed to a dialog must have
     * its listener registered here, or its result is not handled by this fragment.
     */
    init {
        // Register prominent disclosure listener for GPS location
        lifecycleScope.launchWhenCreated {
            // User has interacted with the dialog and therefore knows that background location will
            // be used. It is now safe to check what permissions are available for the application.
            setFragmentResultListener(RequestKeys.KEY_GPS_LOCATION_PROMINENT, GpsProminentResultCallback(this@ServiceToggleHeadlessFragment))
        }

        // On Android 10 (Q) background location is asked in the same system dialog as the
        // foreground permissions. From Android 11 it needs its own request
        // (gpsBackgroundLocationPermissionRequest), so it is left out here. Below Q the permission
        // does not exist.
        gpsLocationPermissions = if (VERSION.SDK_INT == VERSION_CODES.Q) {
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        }

        // Rationale listener for handling user choice
        lifecycleScope.launchWhenCreated {
            // Each callback reads the result its dialog sends (RationaleDialogFragment.RESULT_KEY,
            // or the boolean RESULT of the disclosure and enable dialogs); anything else declines.
            setFragmentResultListener(RequestKeys.KEY_GPS_FOREGROUND, GpsPermissionsRationaleCallback(this@ServiceToggleHeadlessFragment))
        }

        // Permissions request listener for action to perform after user interaction with system
        // dialogue
        lifecycleScope.launchWhenCreated {
            // This launcher is registered once CREATED is reached, which is before onResume starts
            // the event collection that leads to launch(). A Fragment throws if
            // registerForActivityResult is called after it has been started.
            gpsLocationPermissionsRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
                // Confirm we have both location permissions. If Android 10 (Q -Android R), remember
                // to include Android 10 background alongside foreground locations.
                val hasLocation = if (VERSION.SDK_INT == VERSION_CODES.Q) {
                    // On Q the request also carried background location, so both fine and
                    // background must come back granted. Coarse is not tested because fine alone
                    // gives foreground access. If only coarse is granted (approximate location),
                    // or on Q fine is granted but background is denied, the coarse branch below
                    // shows the fine-location explanation.
                    map[Manifest.permission.ACCESS_FINE_LOCATION] == true && map[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == true
                } else {
                    map[Manifest.permission.ACCESS_FINE_LOCATION] == true
                }

                when {
                    // Both foreground and background accepted, or if background not needed then just foreground
                    hasLocation -> {
                        // Android R, needs special handling for background
                        if (VERSION.SDK_INT >= VERSION_CODES.R && !requireContext().hasPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                            checkGpsBackgroundPermission()
                        } else {
                            // If foreground -> check if GPS is enabled
                            checkGpsModule()
                        }
                    }
                    // Only coarse allowed
                    map[Manifest.permission.ACCESS_COARSE_LOCATION] == true -> {
                        // Coarse without fine leads to the settings explanation, because fine
                        // location is required to continue.
                        RationaleDialogFragment.newInstance(
                            title = getString(R.string.rationale_title_location_permissions),
                            message = getString(R.string.rationale_message_fine_location_permission),
                            neutralText = getString(R.string.settings),
                            negativeText = null,
                            positiveText = getString(android.R.string.ok),
                            requestKey = RequestKeys.KEY_GPS_SETTINGS,
                            icon = R.drawable.fa_location_dot_regular
                        ).show(parentFragmentManager, Fragments.TAG_GPS_SETTINGS)
                    }
                    // Request has not been granted
                    else -> {
                        // This branch is also reached on a permanent denial, where the system
                        // returns without showing a dialog.
                        RationaleDialogFragment.newInstance(
                            title = getString(R.string.rationale_title_location_permissions),
                            message = getString(R.string.rationale_message_foreground_location_permission),
                            neutralText = getString(R.string.settings),
                            negativeText = null,
                            positiveText = getString(android.R.string.ok),
                            requestKey = RequestKeys.KEY_GPS_SETTINGS,
                            icon = R.drawable.fa_location_dot_regular
                        ).show(parentFragmentManager, Fragments.TAG_GPS_SETTINGS)
                    }
                }
            }
        }

        // Register to listen to user's interaction and tap of the positive button in the background
        // rationale message
        if (VERSION.SDK_INT >= VERSION_CODES.R) {
            // This listener and the launcher below exist only on R+. This matches the only caller
            // of checkGpsBackgroundPermission, which is guarded by R.
            lifecycleScope.launchWhenCreated {
                setFragmentResultListener(RequestKeys.KEY_GPS_BACKGROUND) { key, bundle ->
                    if (bundle.getSerializable(RationaleDialogFragment.RESULT_KEY) == RationaleDialogFragment.Result.POSITIVE) {
                        gpsBackgroundLocationPermissionRequest.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    } else {
                        // Declining the background rationale still lets GPS updates start with
                        // foreground location, as long as fine location is granted. Without fine
                        // location nothing happens.
                        val hasFineLocation = requireContext().hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

                        // If user denies the background access at least accept fine location
                        if (hasFineLocation)
                            checkGpsModule()
                    }
                }
            }
        }

        // Separate request for Android R that is not part of fine permissions
        // Registration needs to take place before the fragment/activity is shown to the user
        if (VERSION.SDK_INT >= VERSION_CODES.R) {
            lifecycleScope.launchWhenCreated {
                // A denial here, including a permanent one where the system returns false without
                // asking, leads to the settings explanation under KEY_GPS_SETTINGS.
                gpsBackgroundLocationPermissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                    if (isGranted) {
                        checkGpsModule()
                    } else {
                        RationaleDialogFragment.newInstance(
                            title = getString(R.string.rationale_title_location_permissions),
                            message = getString(R.string.rationale_message_background_location_permission, getBackgroundPermissionOptionLabel()),
                            neutralText = getString(R.string.settings),
                            negativeText = null,
                            positiveText = getString(android.R.string.ok),
                            requestKey = RequestKeys.KEY_GPS_SETTINGS,
                            icon = R.drawable.fa_location_dot_regular
                        ).show(parentFragmentManager, Fragments.TAG_GPS_SETTINGS)
                    }
                }
            }
        }

        // Any of the location permissions requested have been denied permanently by the user and
        // user needs to go to the settings. Returning from settings should check GPS permission. If
        // not allowed, app should not proceed with the service
        lifecycleScope.launchWhenCreated {
            // Launches the settings page if the user chose so
            setFragmentResultListener(RequestKeys.KEY_GPS_SETTINGS, GpsSettingsRationaleCallback(this@ServiceToggleHeadlessFragment))

            // The result code is ignored and the permissions are re-read on return.
            // hasAllLocationPermissions includes background location from Q on, so returning with
            // only foreground access does not continue to the GPS check.
            gpsSettingsRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (hasAllLocationPermissions()) {
                    checkGpsModule()
                }
            }
        }

        // Prompt user activate location in the settings
        lifecycleScope.launchWhenCreated {
            // Listen interaction with location disclosure message
            setFragmentResultListener(RequestKeys.KEY_GPS_ENABLE_LOCATION, EnableGpsResultCallback(this@ServiceToggleHeadlessFragment))

            // The settings screen's result code is not used; only the actual GPS state decides
            // whether updates start. Backing out with location still off does nothing further.
            enableGpsRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (Utils.gpsAvailable(requireContext())) {
                    startGpsService()
                }
            }
        }

        // BLE
        // ---

        // Register prominent disclosure listener for Bluetooth permissions to accept background
        // disclosure before opening the BLE scanner
        lifecycleScope.launchWhenCreated {
            // Only an agreement is recorded and continues with the permission checks, as for GPS.
            setFragmentResultListener(RequestKeys.KEY_BLE_LOCATION_PROMINENT, BleProminentResultCallback(this@ServiceToggleHeadlessFragment))
        }

        // Example: on Android 12 (S) and later this becomes [COARSE, FINE, BLUETOOTH_SCAN,
        // BLUETOOTH_CONNECT]. On Q it is [COARSE, FINE, BACKGROUND]. On R and below Q it is
        // [COARSE, FINE]; on R background location is asked separately later.
        val permissions = mutableListOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

        if (VERSION.SDK_INT == VERSION_CODES.Q) {
            permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }

        if (VERSION.SDK_INT >= VERSION_CODES.S) { // Android 12
            permissions.add(Manifest.permission.BLUETOOTH_SCAN)
            permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        }

        blePermissions = permissions.toTypedArray()

        // Rationale listener for handling user choice
        lifecycleScope.launchWhenCreated {
            setFragmentResultListener(RequestKeys.KEY_BLE_PERMISSIONS) { key, bundle ->
                if (bundle.getSerializable(RationaleDialogFragment.RESULT_KEY) == RationaleDialogFragment.Result.POSITIVE) {
                    // Declining the rationale is not final. The explanatory dialog offers the
                    // settings page under KEY_BLE_SETTINGS.
                    blePermissionsRequest.launch(blePermissions)
                } else {
                    // Shows a dialog that user needs to accept nearby devices before re-attempt
                    showBleExplanatory(
                        title = getString(R.string.rationale_title_bluetooth_permissions),
                        message = getString(R.string.rationale_message_nearby_devices_permission),
                        icon = R.drawable.ic_bluetooth
                    )
                }
            }
        }

        // Permissions request listener for action to perform after user interaction with system
        // dialogue
        lifecycleScope.launchWhenCreated {
            blePermissionsRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
                // Confirm we have both location permissions
                val hasLocation = map[Manifest.permission.ACCESS_FINE_LOCATION] == true && map[Manifest.permission.ACCESS_COARSE_LOCATION] == true

                // Confirm that we have connection permissions if Android 12
                val hasBluetooth = if (VERSION.SDK_INT >= VERSION_CODES.S) { // Android 12+
                    // Below Android 12 these permissions are neither requested nor needed at
                    // runtime, so hasBluetooth is true and only location decides the outcome.
                    map[Manifest.permission.BLUETOOTH_SCAN] == true && map[Manifest.permission.BLUETOOTH_CONNECT] == true
                } else true

                // Branch order matters. The combined case must come first, because each later
                // branch tests only one side and relies on the other being false.
                when {
                    // User has accepted both Location and Nearby devices
                    hasLocation && hasBluetooth -> {
                        // Check if we have Android R specific permission for background
                        if (VERSION.SDK_INT >= VERSION_CODES.R && !requireContext().hasPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                            // On R+ background location is not part of blePermissions, so it is
                            // requested separately. bleBackgroundLocationPermissionsRequest exists
                            // only on R+, which matches this guard.
                            checkBleBackgroundPermission()
                        } else {
                            checkBleBluetoothModule() // Check if Bluetooth is enabled for the device (on/off)
                        }
                    }
                    hasLocation -> {
                        showBleExplanatory(
                            title = getString(R.string.rationale_title_bluetooth_permissions),
                            message = getString(R.string.rationale_message_nearby_devices_permission),
                            icon = R.drawable.ic_bluetooth
                        )
                    }
                    hasBluetooth -> {
                        // Shows a dialog that user needs to accept location before re-attempt
                        showBleExplanatory(
                            title = getString(R.string.rationale_title_location_permissions),
                            message = getString(R.string.rationale_message_asset_tracking_foreground_location_permission),
                            icon = R.drawable.fa_location_dot_regular
                        )
                    }
                    else -> {
                        showBleExplanatory(
                            title = getString(R.string.rationale_title_permissions),
                            message = getString(R.string.rationale_message_asset_tracking_permissions),
                            icon = R.drawable.ic_info
                        )
                    }
                }
            }
        }

        // Any of the location permissions requested, user can access the settings.
        // Returning from settings should check BLE permissions. If not allowed, app should not
        // proceed with the service
        lifecycleScope.launchWhenCreated {
            setFragmentResultListener(RequestKeys.KEY_BLE_SETTINGS, BleSettingsRationaleCallback(this@ServiceToggleHeadlessFragment))
        }

        // Register to listen to user's interaction and tap of the positive button in the background
        // rationale message
        if (VERSION.SDK_INT >= VERSION_CODES.R) {
            lifecycleScope.launchWhenCreated {
                setFragmentResultListener(RequestKeys.KEY_BLE_BACKGROUND) { key, bundle ->
                    if (bundle.getSerializable(RationaleDialogFragment.RESULT_KEY) == RationaleDialogFragment.Result.POSITIVE) {
                        bleBackgroundLocationPermissionsRequest.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    } else {
                        // As in the GPS flow, declining background access continues with
                        // foreground location if fine location is granted.
                        val hasLocation = requireContext().hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

                        if (hasLocation) {
                            checkBleBluetoothModule()
                        }
                    }
                }
            }
        }

        // Separate request for Android R that is not part of fine permissions
        // Registration needs to take place before the fragment/activity is created
        if (VERSION.SDK_INT >= VERSION_CODES.R) {
            lifecycleScope.launchWhenCreated {
                // A denial leads to a dialog under KEY_BLE_BACKGROUND_SETTINGS, which is handled
                // just below. That listener opens the same settings launcher as KEY_BLE_SETTINGS,
                // so both routes return through bleSettingsRequest.
                bleBackgroundLocationPermissionsRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                    if (isGranted) {
                        checkBleBluetoothModule() // Check if Bluetooth is enabled for the device (on/off)
                    } else {
                        RationaleDialogFragment.newInstance(
                            title = getString(R.string.rationale_title_location_permissions),
                            message = getString(R.string.rationale_message_background_location_permission, getBackgroundPermissionOptionLabel()),
                            neutralText = getString(R.string.settings),
                            negativeText = null,
                            positiveText = getString(android.R.string.ok),
                            requestKey = RequestKeys.KEY_BLE_BACKGROUND_SETTINGS,
                            icon = R.drawable.fa_location_dot_regular
                        ).show(parentFragmentManager, Fragments.TAG_BLE_BACKGROUND_SETTINGS)
                    }
                }

                // User has chosen to open Android R+ settings
                setFragmentResultListener(RequestKeys.KEY_BLE_BACKGROUND_SETTINGS, BleSettingsRationaleSecondCallback(this@ServiceToggleHeadlessFragment))
            }
        }

        // Register listener for settings application request for any of the permissions requested
        // by the user.
        lifecycleScope.launchWhenCreated {
            // On return from settings the scan continues only when the full location set
            // (including background from Q on) and, on Android 12+, the Bluetooth permissions are
            // all granted. Otherwise nothing further happens.
            bleSettingsRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (hasAllLocationPermissions() && hasAllBluetoothPermissions()) {
                    checkBleBluetoothModule() // Check if Bluetooth is enabled for the device (on/off)
                }
            }
        }

        // Register request for Bluetooth module enable checks
        lifecycleScope.launchWhenCreated {
            // The enable dialog's result code is not used; the adapter state is re-read. Only an
            // enabled adapter moves on to the location check.
            enableBluetoothRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (Utils.bluetoothAvailable()) {
                    checkBleGpsModule()
                }
            }
        }
        // Prompt user to enable location module
        lifecycleScope.launchWhenCreated {
            // Listen interaction of use with the dialog
            setFragmentResultListener(RequestKeys.KEY_BLE_ENABLE_LOCATION, EnableBleGpsResultCallback(this@ServiceToggleHeadlessFragment))

            // This is the last step of the BLE chain: permissions, then background (R+), then
            // Bluetooth on, then location on. Backing out of location settings with location still
            // off leaves the scanner not started.
            enableBleGpsRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (Utils.gpsAvailable(requireContext())) {
                    // Start ONLY if the adapter has been enabled and GPS should be running
                    startBleService()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialise ViewModel
        viewModel = getViewModel(requireActivity(), ServiceToggleViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()

        // null means no state yet and is ignored. false stops the GPS updates. true re-evaluates
        // against the preferred state instead of starting unconditionally.
        viewModel.gpsModuleLiveData.observe(this) { isEnabled ->
            if (isEnabled != null) {
                when (isEnabled) {
                    true -> updateGpsServiceStatus()
                    else -> stopGpsService()
                }
            }
        }

        // Here null, not false, stops the scanner. Any non-null value re-evaluates the scanner
        // state.
        viewModel.blePermissionLiveData.observe(this) { permission ->
            if (permission != null) {
                updateBleServiceStatus()
            } else {
                stopBleService()
            }
        }

        // Listen to the events sent to the fragment. When resumed, collect the flow, cancel when paused.
        collectEventsJob = lifecycleScope.launch {
            // flowWithLifecycle already stops collection below RESUMED, and cancelling the job in
            // onPause ends this collector, so each onResume starts a fresh one. collectLatest
            // cancels handling of an earlier event when a new one arrives. That only matters if a
            // handler suspends, and the handlers here do not.
            viewModel.events.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .cancellable()
                .collectLatest { event ->
                    // Consume the command received from the [ServiceToggleViewModel]
                    when (event) {
                        ServiceToggleEventBus.Event.GPS_START -> requestGpsService()
                        ServiceToggleEventBus.Event.GPS_STOP -> stopGpsService()
                        ServiceToggleEventBus.Event.BLE_START -> requestBleService()
                        ServiceToggleEventBus.Event.BLE_STOP -> stopBleService()
                        else -> Unit
                    }
                }
        }.also {
            it.start()
        }
    }

    override fun onPause() {
        super.onPause()

        // The job is null before the first onResume. Cancelling a job that has already finished
        // has no effect.
        collectEventsJob?.cancel()

        // Observers are added again in onResume
        viewModel.gpsModuleLiveData.removeObservers(this)
        viewModel.blePermissionLiveData.removeObservers(this)
    }

    /**
     * Requests the needed permissions for GPS background location. Depending on the state of the
     * permissions, rationalises the need for permissions or prompts immediately the system to ask
     * permission.
     */
    internal fun requestGpsService() {
        // The prominent disclosure comes before any system permission dialog. Its result listener
        // then runs checkGpsLocationPermissions, so both branches end in the same checks.
        if (viewModel.shouldShowGpsProminent()) {
            ProminentDisclosureDialogFragment.newInstance(
                title = getString(R.string.prominent_disclosure_background_location_title),
                prominent = getString(R.string.prominent_disclosure_background_location_message),
                requestKey = RequestKeys.KEY_GPS_LOCATION_PROMINENT
            ).show(parentFragmentManager, Fragments.TAG_GPS_LOCATION_PROMINENT)
        } else {
            checkGpsLocationPermissions()
        }
    }

    /**
     * Checks for required GPS permissions. If any permissions are not yet allowed, it either prompt
     * user directly or shows an explainer why the permissions are needed. If all permissions are
     * already in place, after the permission checks the application will verify if GPS has been enabled
     * at the system level.
     */
    internal fun checkGpsLocationPermissions() {
        // hasAllLocationPermissions includes background from Q on. On R+, with foreground granted
        // but background missing, this falls through to the rationale or the foreground request.
        // That request's callback then routes to the separate background request.
        val hasPermissions = hasAllLocationPermissions()
        val shouldShowRationale = shouldShowForegroundRationale()

        // shouldShowRequestPermissionRationale is true only after an earlier denial that was not
        // permanent. On the first ask, and after a permanent denial, the request is launched
        // directly. A permanent denial comes back as not granted, and the callback turns that into
        // the settings explanation.
        when {
            hasPermissions -> checkGpsModule()
            shouldShowRationale -> {
                RationaleDialogFragment.newInstance(
                    title = getString(R.string.rationale_title_location_permissions),
                    message = getString(R.string.rationale_message_foreground_location_permission),
                    neutralText = null,
                    positiveText = getString(R.string.accept),
                    negativeText = getString(R.string.decline),
                    requestKey = RequestKeys.KEY_GPS_FOREGROUND,
                    icon = R.drawable.fa_location_dot_regular
                ).show(parentFragmentManager, Fragments.TAG_GPS_FOREGROUND)
            }
            else -> {
                // Launch the permissions request command with the needed permissions
                gpsLocationPermissionsRequest.launch(gpsLocationPermissions)
            }
        }
    }

    /**
     * Checks if the the foreground has been granted and then prompts user with background location
     * permissions request. Separate requests are needed for background location from Android 11
     * onwards.
     */
    private fun checkGpsBackgroundPermission() {

        // This is reached only on R+, through the guard in the foreground callback, where
        // gpsBackgroundLocationPermissionRequest has been registered.
        when {
            requireContext().hasPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION) -> checkGpsModule()
            shouldShowBackgroundRationale() -> {
                RationaleDialogFragment.newInstance(
                    title = getString(R.string.rationale_title_location_permissions),
                    message = getString(R.string.rationale_message_background_location_permission, getBackgroundPermissionOptionLabel()),
                    neutralText = null,
                    positiveText = getString(R.string.accept),
                    negativeText = getString(R.string.decline),
                    requestKey = RequestKeys.KEY_GPS_BACKGROUND,
                    icon = R.drawable.fa_location_dot_regular
                ).show(parentFragmentManager, Fragments.TAG_GPS_BACKGROUND)
            }
            else -> {
                // Background location permission is requested directly without rationale
                gpsBackgroundLocationPermissionRequest.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        }
    }

    /**
     * Checks if the GPS module has been enabled. If not, prompts  user to activate GPS module in
     * the system settings. Starts the updates only after user has actively pressed the positive
     * button.
     */
    private fun checkGpsModule() {
        // gpsAvailable is compared with true, so any other value shows the enable dialog.
        when (Utils.gpsAvailable(requireContext())) {
            true -> startGpsService()
            else -> EnableFeatureDialogFragment.newInstance(
                requestKey = RequestKeys.KEY_GPS_ENABLE_LOCATION,
                title = getString(R.string.define_location),
                message = getString(R.string.location_services_not_in_use),
                icon = R.drawable.fa_location_dot_regular
            ).show(parentFragmentManager, Fragments.TAG_GPS_ENABLE_LOCATION)
        }
    }

    /**
     * Starts the GPS location updates.
     */
    private fun startGpsService() {
        LocationUtils.startGpsUpdates(requireContext())
    }

    /**
     * Stops the GPS location updates.
     */
    internal fun stopGpsService() {
        LocationUtils.stopGpsUpdates(requireContext())
    }

    /**
     * Requests the application to begin enumerating devices around the user. Checks that all the
     * permissions are in place before proceeding
     */
    internal fun requestBleService() {
        if (viewModel.shouldShowBleProminent()) {
            ProminentDisclosureDialogFragment.newInstance(
                title = getString(R.string.prominent_disclosure_background_location_title),
                prominent = getString(R.string.prominent_disclosure_background_location_ble_message),
                requestKey = RequestKeys.KEY_BLE_LOCATION_PROMINENT
            ).show(parentFragmentManager, Fragments.TAG_BLE_LOCATION_PROMINENT)
        } else {
            checkBleServicePermissions()
        }
    }

    /**
     * Checks that all the permissions are in place before launching the request. This is performed
     * if user is starting the BLE service, but also allows user to return from the settings screen.
     */
    internal fun checkBleServicePermissions() {
        // hasAllLocationPermissions includes background from Q on. On R+ a missing background
        // permission therefore sends the flow to the combined request, whose callback then asks
        // for background separately.
        val hasAccessPermissions = hasAllLocationPermissions()
        val hasBluetooth = hasAllBluetoothPermissions() // Always true for Android 11 or below
        val shouldShowBluetoothRationale = shouldShowBluetoothRationale()
        val shouldShowRationale = shouldShowForegroundRationale()

        // The Bluetooth rationale is checked before the location one. Both dialogs share
        // KEY_BLE_PERMISSIONS, so accepting either re-launches the full blePermissions set.
        when {
            hasAccessPermissions && hasBluetooth -> checkBleBluetoothModule() // Check if Bluetooth is enabled for the device (on/off)
            shouldShowBluetoothRationale && VERSION.SDK_INT >= VERSION_CODES.S -> {
                RationaleDialogFragment.newInstance(
                    title = getString(R.string.rationale_title_bluetooth_permissions),
                    message = getString(R.string.rationale_message_nearby_devices_permission),
                    neutralText = null,
                    positiveText = getString(R.string.accept),
                    negativeText = getString(R.string.decline),
                    requestKey = RequestKeys.KEY_BLE_PERMISSIONS,
                    icon = R.drawable.ic_bluetooth
                ).show(parentFragmentManager, Fragments.TAG_BLE_PERMISSIONS)
            }
            shouldShowRationale -> {
                RationaleDialogFragment.newInstance(
                    title = getString(R.string.rationale_title_location_permissions),
                    message = getString(R.string.rationale_message_asset_tracking_foreground_location_permission),
                    neutralText = null,
                    positiveText = getString(R.string.accept),
                    negativeText = getString(R.string.decline),
                    requestKey = RequestKeys.KEY_BLE_PERMISSIONS,
                    icon = R.drawable.fa_location_dot_regular
                ).show(parentFragmentManager, Fragments.TAG_BLE_PERMISSIONS)
            }
            else -> {
                blePermissionsRequest.launch(blePermissions)
            }
        }
    }

    /**
     * If a certain permission has been denied or user does not allow the permission usage to
     * re-request based on rationale, shows a dialog and takes the user to the application settings
     * page on confirming.
     * @param title title of the dialog.
     * @param message message to show what kind of permission is needed based on the type of rationale shown.
     * @param icon permission based icon to represent the permission of interest
     */
    private fun showBleExplanatory(title: String, message: String, @DrawableRes icon: Int) {
        // All BLE explanations share KEY_BLE_SETTINGS. The return from settings is therefore
        // handled by bleSettingsRequest, whatever permission was missing.
        RationaleDialogFragment.newInstance(
            title = title,
            message = message,
            neutralText = getString(R.string.settings),
            negativeText = null,
            positiveText = getString(android.R.string.ok),
            requestKey = RequestKeys.KEY_BLE_SETTINGS,
            icon = icon
        ).show(parentFragmentManager, Fragments.TAG_BLE_SETTINGS)
    }

    /**
     * Checks the background location permission before starting the BLE scanner.
     */
    private fun checkBleBackgroundPermission() {
        // This is called only on R+, from the guarded branch of the BLE permissions callback,
        // where bleBackgroundLocationPermissionsRequest has been registered.
        when {
            requireContext().hasPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION) -> startBleService()
            shouldShowBackgroundRationale() -> {
                RationaleDialogFragment.newInstance(
                    title = getString(R.string.rationale_title_location_permissions),
                    message = getString(R.string.rationale_message_background_location_permission, getBackgroundPermissionOptionLabel()),
                    neutralText = null,
                    positiveText = getString(R.string.accept),
                    negativeText = getString(R.string.decline),
                    requestKey = RequestKeys.KEY_BLE_BACKGROUND,
                    icon = R.drawable.fa_location_dot_regular
                ).show(parentFragmentManager, Fragments.TAG_BLE_BACKGROUND)
            }
            else -> {
                // Background location permission is requested directly without rationale
                bleBackgroundLocationPermissionsRequest.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        }
    }

    /**
     * Checks if Bluetooth module is enabled on the device or not. If not, asks the user to enable
     * it, otherwise continues with checking the GPS module.
     */
    private fun checkBleBluetoothModule() {
        when {
            // On Android 12+ ACTION_REQUEST_ENABLE needs BLUETOOTH_CONNECT. Callers reach this
            // after the Bluetooth permission checks have passed.
            !Utils.bluetoothAvailable() -> enableBluetoothRequest.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            else -> checkBleGpsModule()
        }
    }

    /**
     * Checks if the GPS module has been enabled. If not, shows a dialog prompting to enable the
     * location, otherwise starts the BLE scanner.
     */
    private fun checkBleGpsModule() {
        if (!Utils.gpsAvailable(requireContext())) {
            EnableFeatureDialogFragment.newInstance(
                requestKey = RequestKeys.KEY_BLE_ENABLE_LOCATION,
                title = getString(R.string.define_location),
                message = getString(R.string.location_services_not_in_use),
                icon = R.drawable.fa_location_dot_regular
            ).show(parentFragmentManager, Fragments.TAG_BLE_ENABLE_LOCATION)
        } else {
            startBleService()
        }
    }

    /**
     * After all the validation checks are performed about the location and Bluetooth status and enabled,
     * allows the application to begin scanning for nearby devices
     */
    private fun startBleService() {
        LocationUtils.startBleScan(requireContext())
    }

    /**
     * Stops the BLE scanner from enumerating the neighbouring devices around the user.
     */
    internal fun stopBleService() {
        LocationUtils.stopBleScan(requireContext())
    }

    /**
     * Creates an intent to launch an application settings page.
     */
    internal fun createAppSettingsIntent(): Intent {
        // The package: URI targets this application's own details page, where permissions can
        // still be changed after a permanent denial.
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${requireContext().packageName}"))
    }

    /**
     * Verifies that all necessary permissions for location tracking have been granted (ACCESS_FINE,
     * ACCESS_COARSE and if Android Q or above also ACCESS_BACKGROUND)
     *
     * @return true if all have been granted
     */
    private fun hasAllLocationPermissions(): Boolean {
        return when {
            VERSION.SDK_INT >= VERSION_CODES.Q -> {
                // From Q on background location counts as required, so this is false while the app
                // has only foreground access.
                requireContext().hasPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
            else -> {
                requireContext().hasPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    /**
     * Verifies the Bluetooth specific permissions. If Android R (or below), no Bluetooth runtime
     * permissions are needed. If Android S+ (12+), need to have access to Bluetooth scan and
     * connect permissions.
     *
     * @return true if no need to have dangerous permissions or the permissions are allowed to run
     * the application.
     */
    private fun hasAllBluetoothPermissions(): Boolean {
        return when {
            // Below Android 12 there are no runtime Bluetooth permissions to check, so this is
            // always true.
            VERSION.SDK_INT >= VERSION_CODES.S -> requireContext().hasPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            else -> true
        }
    }

    /**
     * Convenience method to check the needed permissions are accessible all the way to background
     * operation
     */
    private fun hasRequiredBleServicePermissions(): Boolean {
        // Unlike hasAllLocationPermissions, background location is required only from R on, not on
        // Q.
        val permissions = mutableListOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        if (VERSION.SDK_INT >= VERSION_CODES.R) {
            permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }

        if (VERSION.SDK_INT >= VERSION_CODES.S) {
            permissions.addAll(listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT))
        }

        return requireContext().hasPermissions(*permissions.toTypedArray())
    }

    /**
     * Checks if there is need to show a rationalising dialog about in-the-App's location
     * permissions.
     */
    private fun shouldShowForegroundRationale(): Boolean {
        // Either permission is enough: a rationale is due if the user denied coarse or fine
        // before.
        return (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    /**
     * Checks if a rationale for the background location permission should be shown.
     */
    private fun shouldShowBackgroundRationale(): Boolean {
        return shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    /**
     * Checks whether the underlying OS requires explicit presentation of permission requirements
     * for Bluetooth functionality
     */
    private fun shouldShowBluetoothRationale(): Boolean {
        // Below Android 12 the Bluetooth permissions are not runtime permissions, so no rationale
        // applies.
        return when {
            VERSION.SDK_INT >= VERSION_CODES.S -> {
                shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_SCAN) || shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_CONNECT)
            }
            else -> false
        }
    }

    /**
     * Brings the GPS service in line with the preferred state, the GPS module state and the
     * granted location permissions.
     */
    private fun updateGpsServiceStatus() {
        // Check what was the preferred state of the GPS service
        val preferredState = viewModel.isGpsEnabled()

        // Check if the GPS module is enabled at the system level
        val isGpsEnabled = when (Utils.gpsAvailable(requireContext())) {
            // Only a true result counts; any other value maps to false.
            true -> true
            else -> false
        }

        // Check is the [LocationService] has been created AND running in the background. The
        // service is considered running only if both are true.
        val isRunning = when (Utils.isServiceRunning(requireContext(), LocationService::class.java) && LocationService.isInstanceCreated()) {
            // Running means the service is reported as running and LocationService reports a
            // created instance. If either is missing the service counts as not running, which
            // leads to another start when the preferred state is on.
            true -> true
            else -> false
        }

        // Check that the location permissions have been granted
        val hasPermissions = hasAllLocationPermissions()

        // Previous state was enabled and service is not running. Start the service but
        // remember to check the availability of dependencies
        if (preferredState && !isRunning) {
            // The preferred state is on but nothing runs. Updates start only when GPS is on and
            // the location permissions are granted. Otherwise stopGpsService is called and updates
            // stay off until the dependencies are in place.
            if (isGpsEnabled && hasPermissions) {
                startGpsService()
            } else {
                stopGpsService()
            }
        } else if (!preferredState && isRunning) {
            // The preferred state is off but the service runs, so stop it. When the preferred and
            // actual states agree, nothing is done.
            stopGpsService()
        }
    }

    /**
     * Brings the BLE scanner in line with the preferred state, the Bluetooth module state and the
     * granted permissions.
     */
    private fun updateBleServiceStatus() {
        // Check what was the preferred state of the BLE scanner
        val preferredState = viewModel.isBleEnabled()

        // Check if Bluetooth module is enabled at the system level
        val isEnabled = when (Utils.bluetoothAvailable()) {
            true -> true
            else -> false
        }

        // Check is the [LocationService] running in the background AND the BLE scanning activated
        // in it. The scanner is considered running only if both are true.
        val isRunning = when (Utils.isServiceRunning(requireContext(), LocationService::class.java) && LocationService.isBleActivated()) {
            // Running here means the service runs and BLE scanning is active in it. A running
            // service without scanning still counts as not running.
            true -> true
            else -> false
        }

        // Does the application have the required permissions at the system level?
        val hasPermissions = hasRequiredBleServicePermissions()

        // Previous state was enabled and scanner is not running. Start the scanner but
        // remember to check the availability of dependencies
        if (preferredState && !isRunning) {
            // This follows the same rules as the GPS case, but uses
            // hasRequiredBleServicePermissions. That check requires background location only from
            // R on and the Bluetooth permissions only from S on.
            if (isEnabled && hasPermissions) {
                startBleService()
            } else {
                stopBleService()
            }
        } else if (!preferredState && isRunning) {
            stopBleService()
        }
    }

    /**
     * PackageManager.backgroundPermissionOptionLabel exists only from Android 11 (R). Every caller
     * is on a path that runs only when SDK_INT >= R: the R-only launcher callbacks and the
     * background checks that are reached from R-guarded branches.
     */
    private fun getBackgroundPermissionOptionLabel(): CharSequence {
        return requireContext().packageManager.backgroundPermissionOptionLabel
    }

    companion object {
        /**
         * add() registers and looks up the single instance under this tag.
         */
        const val TAG = "fragment_service_toggle"

        @JvmStatic
        private fun newInstance() = ServiceToggleHeadlessFragment()

        /**
         * Adds this headless fragment to the [FragmentManager], if no instance previously added to
         * the activity.
         * @param fragmentManager of the application's Activity or Fragment initiating the creation
         * of this headless fragment.
         */
        @JvmStatic
        fun add(fragmentManager: FragmentManager) {
            // Fragments added to a FragmentManager are restored with their tag when the activity
            // is recreated. The tag lookup therefore keeps a single instance across recreation.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                // The fragment is added without a container. It has no view and only drives the
                // permission dialogs and the start and stop calls.
                fragmentManager.beginTransaction().add(newInstance(), TAG).commit()
            }
        }
    }
}
