/*
 * Backs the work time screen. Repository flows become LiveData for the last entries, the queue
 * count, the settings and the driver's vehicle identification, while mutable fields hold the
 * choices for the entry being made. missingRequiredChoice checks those choices against the
 * settings. sendEntry then builds the entry, logs the driver in to or out of a vehicle, saves the
 * entry and publishes the result once through sentEntry. Several checks read LiveData values
 * directly, so they see current data only while the screen observes those LiveData.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import fi.raltetec.mobiilikiho.data.entities.customer.model.CustomerId
import fi.raltetec.mobiilikiho.data.entities.data.model.Action
import fi.raltetec.mobiilikiho.data.entities.data.model.Identification
import fi.raltetec.mobiilikiho.data.entities.identification.IdentificationRepository
import fi.raltetec.mobiilikiho.data.entities.paytype.model.PayType
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.WorkTimeEntryRepository
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.Entry
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.EntryTimeWindow
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.Location
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.WorkTimeEntrySettingsRepository
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.askAccountingDimension
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.askVehicle
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.askWageCode
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.askWorkLabel
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.requireAccountingDimension
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.requireVehicle
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.requireWageCode
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.requireWorkLabel
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model.WorkTimeUserSettings
import fi.raltetec.mobiilikiho.ui.extensions.toISO8601
import fi.raltetec.mobiilikiho.ui.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Work time of the signed-in user: the last entry and the open work period, the user's work
 * time settings, the offline queue, and the choices of the entry being made.
 */
@HiltViewModel
class WorkTimeEntryViewModel @Inject constructor(
    private val workTimeEntrySettingsRepository: WorkTimeEntrySettingsRepository,
    private val workTimeEntryRepository: WorkTimeEntryRepository,
    private val permissionRepository: PermissionRepository,
    private val identificationRepository: IdentificationRepository,
    private val appUser: AppUser
) : ViewModel() {

    /**
     * Collected with the view model's context, so collection stops when the view model's job ends.
     */
    val workTimeUserSettingsLive: LiveData<WorkTimeUserSettings?> =
        workTimeEntrySettingsRepository.getWorkTimeUserSettingsFlow().asLiveData(viewModelScope.coroutineContext)

    /**
     * The settings last seen by an observer of workTimeUserSettingsLive; null until then.
     */
    val workTimeUserSettings: WorkTimeUserSettings?
        get() = workTimeUserSettingsLive.value

    val lastEntry: LiveData<Entry?> =
        workTimeEntryRepository.getLastWorkTimeEntryFlow().asLiveData(viewModelScope.coroutineContext)
    val lastLoginEntry: LiveData<Entry?> =
        workTimeEntryRepository.getLastLoginEntryFlow().asLiveData(viewModelScope.coroutineContext)
    val queuedEntryCount: LiveData<Int?> =
        workTimeEntryRepository.getQueuedWorkTimeEntryCount().asLiveData(viewModelScope.coroutineContext)
    /**
     * sendEntry reads this value to decide on driver login and logout, so it is current only while
     * something observes it.
     */
    val identification: LiveData<Identification?> =
        identificationRepository.identificationFlow.asLiveData(viewModelScope.coroutineContext)

    /**
     * Filled by loadEntryTimeWindow. Its time, when non-empty, becomes the entry's timestamp.
     */
    val entryTimeWindow: MutableLiveData<EntryTimeWindow?> = MutableLiveData()
    /**
     * These are the user's choices for the next entry; sendEntry does not reset them after a send.
     */
    val selectedPayType: MutableLiveData<PayType?> = MutableLiveData()
    val selectedCustomer: MutableLiveData<CustomerId?> = MutableLiveData()
    val selectedAccountingDimension: MutableLiveData<AccountingDimension?> = MutableLiveData()
    val selectedVehicle: MutableLiveData<Vehicle?> = MutableLiveData()
    val selectedWorkLabel: MutableLiveData<WorkLabel?> = MutableLiveData()
    /**
     * Set to true synchronously when a send starts, and back to false once the save returns.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The saved entry once a send has finished: the server's copy, or the queued local one when
     * the server could not be reached.
     */
    val sentEntry: SingleLiveEvent<Entry?> = SingleLiveEvent()

    /**
     * Both calls run in order in one coroutine, and their return values are not used here.
     */
    fun getLastWorkTimeEntry() {
        viewModelScope.launch {
            workTimeEntryRepository.getLastWorkTimeEntry()
            workTimeEntryRepository.getLastLoginEntry()
        }
    }

    fun refreshSettings() {
        viewModelScope.launch { workTimeEntrySettingsRepository.refreshWorkTimeEntrySettings() }
    }

    fun loadEntryTimeWindow(type: Entry.Type) {
        // viewModelScope runs on the main thread, so setting value directly is allowed.
        viewModelScope.launch { entryTimeWindow.value = workTimeEntryRepository.getEntryTimeWindow(type.name) }
    }

    /**
     * A new entry of the type starts a work period; a clock-out ends it.
     */
    fun startsWorkPeriod(type: Entry.Type): Boolean = type != Entry.Type.LOGOUT

    /**
     * The first choice the settings require for a new period that is not made yet, as the text
     * to show; null when the entry may be sent.
     */
    @StringRes
    fun missingRequiredChoice(type: Entry.Type): Int? {
        // Until settings have been observed, nothing is reported missing and the entry may be
        // sent.
        val settings = workTimeUserSettings ?: return null
        // A clock-out needs no choices, matching sendEntry, which leaves them out of a clock-out.
        if (!startsWorkPeriod(type)) return null
        // The checks run in this order and only the first gap is reported. Example: pay type and
        // vehicle are both asked and required, nothing is chosen, and the settings hold a default
        // login pay type. For a clock-in, payTypeFor returns that default, so the vehicle text is
        // returned.
        return when {
            settings.askWageCode() && settings.requireWageCode() && payTypeFor(type, settings) == null ->
                R.string.work_time_required_pay_type
            settings.askAccountingDimension() && settings.requireAccountingDimension() && selectedAccountingDimension.value == null ->
                R.string.work_time_required_accounting_dimension
            // A work label is required only when the chosen accounting dimension's worksite has
            // work labels; with no dimension chosen, this check never fires.
            settings.askWorkLabel() && settings.requireWorkLabel() && selectedWorkLabel.value == null
                    && selectedAccountingDimension.value?.worksite?.hasWorkLabels == true ->
                R.string.work_time_required_work_label
            settings.askVehicle() && settings.requireVehicle() && selectedVehicle.value == null ->
                R.string.work_time_required_vehicle
            else -> null
        }
    }

    /**
     * The chosen pay type, or the settings' default pay type of a clock-in or a break.
     */
    fun payTypeFor(type: Entry.Type, settings: WorkTimeUserSettings? = workTimeUserSettings): PayType? =
        selectedPayType.value ?: when (type) {
            // A chosen pay type wins for every type, even a clock-out. Only clock-in and break
            // fall back to a settings default.
            Entry.Type.LOGIN -> settings?.entrySettings?.wageCodeSettings?.loginWageCode
            Entry.Type.BREAK -> settings?.entrySettings?.wageCodeSettings?.breakWageCode
            else -> null
        }

    /**
     * Saves the entry and sends it. A vehicle chosen for a new period logs the driver in to it;
     * logoutFromVehicle logs the driver out of the current vehicle at clock-out.
     */
    fun sendEntry(type: Entry.Type, description: String?, logoutFromVehicle: Boolean) {
        // Set before launch, so the flag is already true when this call returns.
        loading.value = true
        viewModelScope.launch {
            // Read once, so without a time window, timestamp and realTimestamp are identical.
            val now = Date().toISO8601()
            val settings = workTimeUserSettings
            val newPeriod = startsWorkPeriod(type)
            // A clock-out carries no dimension, pay type or work label. A blank description
            // becomes null, and inQueue starts as true.
            val entry = Entry(
                type = type,
                description = description?.takeIf { it.isNotBlank() },
                deviceSerialNumber = appUser.IMEI,
                accountingDimension = if (newPeriod) selectedAccountingDimension.value else null,
                payType = if (newPeriod) payTypeFor(type, settings) else null,
                workletter = if (newPeriod) selectedWorkLabel.value else null,
                timestamp = entryTimeWindow.value?.time?.takeIf { it.isNotEmpty() } ?: now,
                realTimestamp = now,
                location = if (sendsLocation(type, settings)) currentLocation() else null,
                source = Entry.Source.MOBILE_ANDROID,
                userId = AppState.user?.id,
                inQueue = true
            )
            val vehicle = selectedVehicle.value
            // Login is skipped when the identification already names the chosen vehicle. While
            // identification has no value, any chosen vehicle triggers a login.
            if (newPeriod && vehicle != null && identification.value?.vehicle?.id != vehicle.id) {
                identificationRepository.loginDriver(vehicle.id)
            }
            val current = identification.value
            // Logout needs the last identification action to be a login with a vehicle, so a
            // clock-out with nothing identified skips it.
            if (!newPeriod && logoutFromVehicle && current?.action == Action.LOGIN && current.vehicle != null) {
                identificationRepository.logoutDriver(current.vehicle.id)
            }
            // The repository counts the queue with a blocking query, which Room refuses on the main thread.
            val saved = withContext(Dispatchers.IO) { workTimeEntryRepository.saveOnlineWorkTimeEntry(entry) }
            // The coroutine is back on the main thread after withContext, so both values are set
            // directly.
            loading.value = false
            sentEntry.value = saved
        }
    }

    fun sendsLocation(type: Entry.Type, settings: WorkTimeUserSettings? = workTimeUserSettings): Boolean {
        // Without settings or location validation settings, no location is sent.
        val validation = settings?.entrySettings?.locationValidationSettings ?: return false
        return when (type) {
            Entry.Type.LOGIN -> validation.sendOnLogin
            Entry.Type.BREAK -> validation.sendOnBreak
            Entry.Type.LOGOUT -> validation.sendOnLogout
            else -> false
        }
    }

    /**
     * Null when no location has been recorded. The fix's millisecond time becomes an ISO 8601
     * string.
     */
    fun currentLocation(): Location? = appUser.lastUserLocation?.let {
        Location(it.latitude, it.longitude, Date(it.time).toISO8601())
    }

    /**
     * Returns whatever the repository's sendOffline returns, without starting a coroutine here.
     */
    fun sendOfflineEntries() = workTimeEntryRepository.sendOffline()

    /**
     * Launched in the view model's scope, so it is cancelled if the view model is cleared first.
     */
    fun clearQueue() {
        viewModelScope.launch { workTimeEntryRepository.clearQueue() }
    }
}
