/*
 * Backs a live map screen by exposing LiveData for geofences, polled real-time vehicle data, the
 * current identification and the working statuses selectable for the logged-in vehicle. It also
 * keeps the map objects the screen draws (geofence shapes and vehicle markers), so that taps can
 * be matched back to their data. Geofence and vehicle polling restart whenever a private refresh
 * flag emits or the active area filter changes, because switchMap swaps in a new repository flow.
 * Working status changes go through one of two save paths chosen by map settings: an immediate
 * single-choice save, or a debounced multi-choice save that gathers toggles before sending one
 * update.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import android.content.Context
import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon

import dagger.hilt.android.qualifiers.ApplicationContext

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppSettings
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.entities.data.model.Action
import fi.raltetec.mobiilikiho.data.entities.data.model.Identification
import fi.raltetec.mobiilikiho.data.entities.data.util.getActiveVehicle
import fi.raltetec.mobiilikiho.data.entities.device.DeviceRepository
import fi.raltetec.mobiilikiho.data.entities.filters.FilterGroupKey
import fi.raltetec.mobiilikiho.data.entities.filters.FilterRepository
import fi.raltetec.mobiilikiho.data.entities.filters.model.FilterGroup
import fi.raltetec.mobiilikiho.data.entities.geofence.GeofenceRepository
import fi.raltetec.mobiilikiho.data.entities.geofence.model.GeofenceRealtime
import fi.raltetec.mobiilikiho.data.entities.geofence.model.MapGeofence
import fi.raltetec.mobiilikiho.data.entities.identification.IdentificationRepository
import fi.raltetec.mobiilikiho.data.entities.realtimedata.RealTimeDataRepository
import fi.raltetec.mobiilikiho.data.entities.realtimedata.model.DeviceData
import fi.raltetec.mobiilikiho.data.entities.realtimedata.utils.isUserLoggedIn
import fi.raltetec.mobiilikiho.data.entities.settings.map.MapSettingsRepository
import fi.raltetec.mobiilikiho.data.entities.settings.map.model.MapSettings
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId
import fi.raltetec.mobiilikiho.data.entities.workingstatus.WorkingStatusRepository
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatusSource
import fi.raltetec.mobiilikiho.data.entities.workingstatus.util.getUserSelectedWorkingStatuses
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.utils.PairMediatorLiveData

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Hilt supplies the repositories, and the application context is only used to poll geofences.
 */
@HiltViewModel
class LiveMapViewModel @Inject constructor(
    geofenceRepository: GeofenceRepository,
    realTimeDataRepository: RealTimeDataRepository,
    mapSettingsRepository: MapSettingsRepository,
    filterRepository: FilterRepository,
    private val workingStatusRepository: WorkingStatusRepository,
    private val identificationRepository: IdentificationRepository,
    private val resources: Resources,
    private val deviceRepository: DeviceRepository,
    @ApplicationContext context: Context
) : ViewModel() {
    companion object {
        /**
         * Counted in the same units as System.currentTimeMillis differences, because
         * shouldAutoOpenWorksite compares it directly against them.
         */
        val WORKSITE_AUTO_OPEN_DELAY = AppSettings.Interval.minutes(30)
        /**
         * Debounce window for multi-choice saves; each further toggle cancels the pending job, so
         * the window starts again.
         */
        val WORKING_STATUS_SAVE_DELAY = AppSettings.Interval.seconds(5)
    }

    /**
     * Non-null from the first debounced toggle until that save's coroutine finishes. While it is
     * set, the buffer is not reseeded and updateLoggedInData leaves the active statuses alone.
     */
    private var delayedSave: Job? = null

    enum class MapLockState {
        NO_FOCUS, FOLLOW_USER,
    }

    /**
     * Latest device data for the current user; getDeviceWorkingStatuses reads its device id.
     */
    var loggedInData: DeviceData? = null
    /**
     * Written only by the identification stream and null unless a LOGIN identification with a
     * vehicle and device arrived; every save and logout targets this vehicle.
     */
    var loggedInVehicle: VehicleId? = null

    /**
     * Must be assigned before selectAndSaveWorkingStatus is called, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapSettings: MapSettings
    val mapSettingsFlow = mapSettingsRepository.mapSettingsFlow

    val mapLoadingStateLive = MutableLiveData(LoadingState())
    /**
     * Holds mutable flags; the setters below change this single instance in place and post it
     * again.
     */
    inner class LoadingState(
        var isLoadingGeofences: Boolean = true,
        var isLoadingRealTimeData: Boolean = true,
    ) {
        // Counts as loaded only after both the geofence load and the real-time load have finished.
        fun hasLoaded(): Boolean = !isLoadingGeofences && !isLoadingRealTimeData
    }

    /**
     * Refreshed on each login identification and used to tag matching selectable statuses as
     * device-sourced.
     */
    var deviceWorkingStatuses: List<WorkingStatus> = emptyList()
    val identificationLive = identificationRepository.identificationFlow.asLiveData()

    /**
     * Each new identification cancels the previous liveData block, including its collect, so
     * statuses from a former vehicle stop flowing.
     */
    private val selectableWorkingStatusesLive: LiveData<List<WorkingStatus>?> = identificationLive.switchMap { identification ->
        liveData {
            // Anything other than a login with both a vehicle and a device emits null and clears
            // loggedInVehicle.
            if (identification?.vehicle == null || identification.device == null || identification.action != Action.LOGIN) {
                loggedInVehicle = null
                emit(null)
                return@liveData
            }

            // Looked up once per identification before collecting; if the device is missing, the
            // list is empty and nothing gets tagged.
            deviceWorkingStatuses = deviceRepository.getDevice(identification.device.id)?.workingStatuses ?:
            emptyList()

            loggedInVehicle = identification.vehicle
            workingStatusRepository.getSelectableWorkingStatusesForVehicleFlow(identification.vehicle.id).collect {
                // Statuses reported by the device are marked as device-sourced
                for(workingStatus in it) {
                    // Mutates the emitted objects in place; the match relies on WorkingStatus
                    // equality.
                    if (deviceWorkingStatuses.contains(workingStatus)) workingStatus.source = WorkingStatusSource.DEVICE
                }
                emit(it)
            }
        }
    }
    private var refreshGeofences = MutableLiveData(false)
    /**
     * switchMap ignores the Boolean, so every emission, true or false, restarts geofence polling.
     */
    val geofencesLiveData = refreshGeofences.switchMap {
        geofenceRepository.pollGeofencesFlow(context).asLiveData()
    }
    val selectedGeofenceLive: MutableLiveData<MapGeofence?> = MutableLiveData(null)
    /**
     * One-shot user-facing result texts for saves, logins and logouts.
     */
    var messageResultLive: MutableLiveData<String>  = MutableLiveData()
    var isLoadingWorkingStatusesLive: MutableLiveData<Boolean> = MutableLiveData(true)

    private var refreshRealTimeData = MutableLiveData(false)

    private val activeFilterFlow: Flow<FilterGroup?> =
        filterRepository.getActiveFilterGroupFlow(FilterGroupKey.AREA_BASED_WORK_MANAGEMENT)

    /**
     * Each emission marks real-time data as loading and removes the old markers, then polls for
     * the active vehicle using the current filter's filters.
     */
    val realTimeDataLiveData =
            ///Triggers when you want to refresh, or when filter changes
        PairMediatorLiveData(refreshRealTimeData, activeFilterFlow.asLiveData()).switchMap { pair ->
            setIsLoadingRealTimeData(true)
            clearVehicleMarkers()

            // Read from identificationLive at the moment of the switch, so it is null if no
            // identification has been delivered yet.
            val vehicleId = identificationLive.value?.let { getActiveVehicle(it) }?.id
            realTimeDataRepository.pollRealTimeDataFlow(vehicleId, pair?.second?.filters).asLiveData()
        }

    var mapGeofences: MutableList<MapGeofence> = mutableListOf()
    var vehicleMarkers: MutableList<Marker> = mutableListOf()
    var mapLockStateLive: MutableLiveData<MapLockState> = MutableLiveData(MapLockState.FOLLOW_USER)
    /**
     * Default zoom level applied until the map reports a different one.
     */
    var currentZoom: Float = 15f

    /**
     * Getter falls back to NO_FOCUS when no value is set; the setter posts, so a get right after a
     * set can still return the old state.
     */
    var mapLockState: MapLockState
        get() = mapLockStateLive.value ?: MapLockState.NO_FOCUS
        set(state) = mapLockStateLive.postValue(state)

    val activeWorkingStatusesLive: MutableLiveData<List<WorkingStatus>> = MutableLiveData(mutableListOf())
    /**
     * Updated synchronously, unlike its posted LiveData twin, so logic in the same call always
     * sees the newest list.
     */
    private var activeWorkingStatuses: MutableList<WorkingStatus> = mutableListOf()
    /**
     * Pairs the active and the selectable lists so the quick-access UI can be rebuilt when either
     * one changes.
     */
    val quickAccessWorkingStatuses = PairMediatorLiveData(activeWorkingStatusesLive, selectableWorkingStatusesLive)

    /**
     * Maps a geofence id to the millisecond time its info view was last closed.
     */
    private val geofenceInfoCloseTimestamps: MutableMap<Int, Long> = mutableMapOf()

    /**
     * Pending selection for the debounced save: seeded from the active list, then toggled on each
     * tap.
     */
    private var delayedSaveWorkingStatuses = mutableListOf<WorkingStatus>()

    /**
     * Clears vehicle markers from the map overlay
     */
    private fun clearVehicleMarkers() {
        vehicleMarkers.forEach {
            it.remove()
        }
        vehicleMarkers.clear()
    }

    /**
     * Function to trigger Geofence api fetch from repository
     */
    fun refreshGeofences() {
        refreshGeofences.postValue(true)
        // The direct assignment requires the main thread. The synchronous false and the later
        // posted true each emit.
        refreshGeofences.value = false
    }

    /**
     * Function to trigger RealTimeData api fetch from repository
     */
    fun refreshRealTimeData() {
        refreshRealTimeData.postValue(true)
        refreshRealTimeData.value = false
    }

    /**
     * Checks if MapGeofence corresponds to the currently selected geofence
     */
    fun shouldSetSelected(mapGeofence: MapGeofence): Boolean {
        return selectedGeofenceLive.value?.geofence?.id == mapGeofence.geofence.id
    }

    /**
     * Update MapLoadingState isLoadingRealTimeData
     */
    fun setIsLoadingRealTimeData(isLoading: Boolean) {
        val loadingState = mapLoadingStateLive.value

        // Skips posting when nothing changes; if no state object exists, null is posted.
        if (loadingState != null && isLoading == loadingState.isLoadingRealTimeData) return

        loadingState?.isLoadingRealTimeData = isLoading
        mapLoadingStateLive.postValue(loadingState)
    }

    /**
     * Update MapLoadingState isLoadingGeofences
     */
    fun setIsLoadingGeofences(isLoading: Boolean) {
        val loadingState = mapLoadingStateLive.value

        // Same guard as the real-time setter, applied to the geofence flag.
        if (loadingState != null && isLoading == loadingState.isLoadingGeofences) return

        loadingState?.isLoadingGeofences = isLoading
        mapLoadingStateLive.postValue(loadingState)
    }

    /**
     * Override list of active WorkingStatuses
     */
    fun setWorkingStatuses(workingStatuses: List<WorkingStatus>) {
        setActiveWorkingStatuses(workingStatuses.toMutableList())
    }

    /**
     * Keeps the private list and its LiveData in step; the caller's list is stored as-is.
     */
    private fun setActiveWorkingStatuses(workingStatuses: MutableList<WorkingStatus>) {
        activeWorkingStatuses = workingStatuses
        activeWorkingStatusesLive.postValue(workingStatuses)
    }

    /**
     * Get list of WorkingStatuses that are currently active
     */
    fun getActiveWorkingStatuses(): List<WorkingStatus> {
        // Returns a deduplicated copy, so callers cannot change the internal list.
        val workingStatuses = mutableListOf<WorkingStatus>()

        workingStatuses.addAll(activeWorkingStatuses)

        return workingStatuses.distinct()
    }

    fun isWorkingStatusFromDevice(workingStatusToCheck: WorkingStatus): Boolean {
        return workingStatusToCheck.source == WorkingStatusSource.DEVICE
    }

    /**
     * Null when no device data is known; otherwise this makes a fresh repository lookup.
     */
    suspend fun getDeviceWorkingStatuses(): List<WorkingStatus>? {
        return deviceRepository.getDevice(loggedInData?.device?.id ?: return null)?.workingStatuses
    }

    /**
     * Updates loggedInData and working statuses
     */
    fun setLoggedIn(data: DeviceData?) {
        // If the data or its working status ids are null, the early return leaves the active
        // statuses unchanged.
        loggedInData = data

        loggedInData?.let {
            setWorkingStatuses(it.workingStatuses?.map { id -> id.toWorkingStatus() } ?: return)
        }
    }

    fun updateLoggedInData(data: DeviceData) {
        loggedInData = data

        // A pending debounced save wins over server-reported statuses, so the user's unsent choice
        // is not overwritten.
        if (delayedSave != null) return

        setWorkingStatuses(loggedInData?.workingStatuses?.map { it.toWorkingStatus() } ?: return)
    }

    fun hasLoggedIn(): Boolean {
        return loggedInVehicle != null
    }

    /**
     * Select or unselect selected MapGeofence
     */
    fun selectGeofence(worksite: MapGeofence?) {
        // The previous selection is unselected first. On close (null), the previous id's close
        // time is recorded before the new value is posted.
        selectedGeofenceLive.value?.let {
            findMapGeofenceByGeofence(it.geofence)?.unselect()
        }
        if (worksite == null) selectedGeofenceLive.value?.geofence?.id?.let {
                id -> geofenceInfoCloseTimestamps[id] = System.currentTimeMillis()
        }

        worksite?.setSelected()
        selectedGeofenceLive.postValue(worksite)
    }

    /**
     * Check if user should see worksite info view upon interaction.
     */
    fun shouldAutoOpenWorksite(worksite: MapGeofence): Boolean {
        // Example: closed at T, tapped 10 minutes later, gives false; at 31 minutes it gives true
        // only if nothing else is selected. A geofence that was never closed gives true even while
        // another is selected.
        if (worksite == selectedGeofenceLive.value) return false

        val timestamp = geofenceInfoCloseTimestamps[worksite.geofence.id] ?: return true
        if (System.currentTimeMillis() - timestamp < WORKSITE_AUTO_OPEN_DELAY) return false

        return selectedGeofenceLive.value == null
    }

    fun selectAndSaveWorkingStatus(workingStatus: WorkingStatus) {
        // With single choice each tap saves at once; with multiple choice taps are batched.
        if (!mapSettings.allowSelectMultipleWorkingStatuses) saveWorkingStatuses(workingStatus) else saveWorkingStatusesDelayed(workingStatus)
    }

    fun saveWorkingStatusesDelayed(workingStatus: WorkingStatus) {
        delayedSave?.cancel()

        // Seeds the buffer only at the start of a batch. cancel does not clear delayedSave, so
        // later taps keep the same buffer.
        if (delayedSave == null) delayedSaveWorkingStatuses.addAll(activeWorkingStatuses)
        delayedSaveWorkingStatuses = delayedSaveWorkingStatuses.distinct().toMutableList()

        // Toggles the status. Example: active [A, B], then taps on B and C, gives [A, C] once 5
        // seconds pass without a tap.
        if (delayedSaveWorkingStatuses.contains(workingStatus)) delayedSaveWorkingStatuses.remove(workingStatus) else delayedSaveWorkingStatuses.add(
            workingStatus
        )

        delayedSave = viewModelScope.launch {
            isLoadingWorkingStatusesLive.postValue(true)
            delay(WORKING_STATUS_SAVE_DELAY)

            // Read after the delay, so a logout during the wait drops the save.
            val vehicleId = loggedInVehicle?.id
            if (vehicleId == null) {
                isLoadingWorkingStatusesLive.postValue(false)
                delayedSave = null
                return@launch
            }
            // On success the buffer becomes the active list and is emptied. On error it is kept
            // and merged with the active list at the next toggle.
            val status = workingStatusRepository.updateVehicleActiveWorkingStatuses(vehicleId, delayedSaveWorkingStatuses)
            if (status is ApiResult.Empty) {
                messageResultLive.postValue(resources.getString(R.string.working_status_saved))
                setActiveWorkingStatuses(delayedSaveWorkingStatuses.toMutableList())
                delayedSaveWorkingStatuses.clear()
            }
            if (status is ApiResult.Error) {
                messageResultLive.postValue(resources.getString(R.string.error_occurred))
            }
            isLoadingWorkingStatusesLive.postValue(false)

            delayedSave = null
        }
    }

    /**
     * Creates asynchronous remote save operation to appropriate api
     * If item already exists in list, deselect it
     */
    private fun saveWorkingStatuses(workingStatus: WorkingStatus) {
        viewModelScope.launch {
            // Tapping an already active status clears all statuses; any other tap replaces the
            // list with that single status.
            val workingStatusToSave = if (activeWorkingStatuses.contains(workingStatus)) mutableListOf() else mutableListOf(workingStatus)

            isLoadingWorkingStatusesLive.postValue(true)

            val status = workingStatusRepository.updateVehicleActiveWorkingStatuses(loggedInVehicle?.id ?: return@launch, workingStatusToSave)

            if (status is ApiResult.Empty) {
                messageResultLive.postValue(resources.getString(R.string.working_status_saved))
                setActiveWorkingStatuses(workingStatusToSave)
            }

            if (status is ApiResult.Error)  messageResultLive.postValue(resources.getString(R.string.error_occurred))

            isLoadingWorkingStatusesLive.postValue(false)
        }
    }

    /**
     * Linear scans over the drawn geofences, comparing the map object that the click handler
     * received.
     */
    fun findMapGeofenceByPolygon(polygon: Polygon): MapGeofence? {
        for (mapGeofence in mapGeofences) {
            if (mapGeofence.polygon == polygon) return mapGeofence
        }

        return null
    }

    fun findMapGeofenceByCircle(circle: Circle): MapGeofence? {
        for (mapGeofence in mapGeofences) {
            if (mapGeofence.circle == circle) return mapGeofence
        }

        return null
    }

    fun findMapGeofenceByGeofence(geofence: GeofenceRealtime): MapGeofence? {
        for (mapGeofence in mapGeofences) {
            if (mapGeofence.geofence.id == geofence.id) return mapGeofence
        }

        return null
    }

    fun findMapGeofenceByMessageMarker(marker: Marker): MapGeofence? {
        for (mapGeofence in mapGeofences) {
            if (mapGeofence.messageMarker == marker) return mapGeofence
        }

        return null
    }

    fun findDeviceDataByVehicleId(vehicleId: Int): DeviceData? {
        for (vehicleMarker in vehicleMarkers) {
            // Assumes every vehicle marker carries DeviceData as its tag; any other tag makes the
            // cast throw.
            val deviceData = vehicleMarker.tag as DeviceData
            if (vehicleId == deviceData.vehicle?.id) return deviceData
        }

        return null
    }

    /**
     * Only a successful login posts a message; any other result ends silently.
     */
    fun loginVehicle(vehicle: Vehicle) {
            viewModelScope.launch {
                    val loggedIn = identificationRepository.loginDriver(vehicle.id)

                when (loggedIn) {
                    is ApiResult.Object -> messageResultLive.postValue(resources.getString(R.string.you_logged_in_vehicle, vehicle.name))
                    else -> return@launch
                }
            }
    }

    /**
     * Clears the vehicle's statuses on the server, then logs out whatever the clear returned;
     * logoutVehicle starts its own coroutine.
     */
    fun clearWorkingStatusesAndLogoutVehicle() {
        viewModelScope.launch {
            isLoadingWorkingStatusesLive.postValue(true)

            val status = workingStatusRepository.updateVehicleActiveWorkingStatuses(loggedInVehicle?.id ?: return@launch, emptyList())

            if (status is ApiResult.Empty) {
                messageResultLive.postValue(resources.getString(R.string.working_status_saved))
            }

            if (status is ApiResult.Error)  messageResultLive.postValue(resources.getString(R.string.error_occurred))

            isLoadingWorkingStatusesLive.postValue(false)

            logoutVehicle()
        }
    }

    fun logoutVehicle() {
        viewModelScope.launch {
            val vehicle = loggedInVehicle ?: return@launch
            val loggedOut = identificationRepository.logoutDriver(vehicle.id)

            when (loggedOut) {
                is ApiResult.Object -> messageResultLive.postValue(resources.getString(R.string.you_logged_out_vehicle, vehicle.name))
                else -> {}
            }

            // Clears the local active statuses whether or not the logout call succeeded.
            setActiveWorkingStatuses(mutableListOf())
        }
    }

    fun hasUserSelectedWorkingStatuses(): Boolean {
        // True only if the active list holds statuses that getUserSelectedWorkingStatuses keeps.
        return activeWorkingStatuses.getUserSelectedWorkingStatuses().isNotEmpty()
    }

    /**
     * Get locations of vehicles and geofences in order to center map view accordingly
     */
    fun getAllLocations(): MutableList<LatLng> {
        // Collects every geofence bound point plus each marker position; the list is empty when
        // nothing is drawn.
        val allLocations = mutableListOf<LatLng>()

        mapGeofences.forEach { mapGeofence ->
            allLocations.addAll(mapGeofence.bounds)
        }

        vehicleMarkers.forEach {
            allLocations.add(it.position)
        }

        return allLocations
    }

    /**
     * Check if the user currently using the app is logged into this vehicle
     */
    fun checkIfUserLoggedInVehicle(deviceData: DeviceData): Boolean {
        // False when no user is set in AppState.
        return AppState.user?.let { isUserLoggedIn(deviceData, it.id) } ?: false
    }
}
