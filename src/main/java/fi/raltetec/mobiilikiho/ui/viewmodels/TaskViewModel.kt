package fi.raltetec.mobiilikiho.ui.viewmodels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.raltetec.kiholib.common.Resource
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.file.model.File
import fi.raltetec.mobiilikiho.data.entities.identification.IdentificationRepository
import fi.raltetec.mobiilikiho.data.entities.data.model.Identification
import fi.raltetec.mobiilikiho.data.entities.maintenance.MaintenanceRepository
import fi.raltetec.mobiilikiho.data.entities.mobilesettings.model.MobileSettings
import fi.raltetec.mobiilikiho.data.entities.old_worktask.WorkTaskSummary
import fi.raltetec.mobiilikiho.data.entities.user.UserRepository
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.network.ApiHttpResponse
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.eventbuses.AssetPositionEventBus
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Task details' view of the user: mobile settings, vehicle login and the task's performances.
 */
@HiltViewModel
class TaskViewModel @Inject constructor(
    private val maintenanceRepository: MaintenanceRepository,
    private val identificationRepository: IdentificationRepository,
    private val userRepository: UserRepository,
    private val assetPositionEventBus: AssetPositionEventBus,
) : ViewModel() {

    /** Set when a state change may have made new performances, so the next update checks them. */
    var updateTaskPerformances = false

    private val mobileSettings = MutableLiveData<MobileSettings?>()

    /** An opened attachment: its file and where its content was saved. */
    val fileLoadState = MutableLiveData<Resource<Pair<File, Uri>>>()

    private val vehicleLoginLogoutEvent = MutableLiveData<ApiResult<Identification?>>()

    fun getMobileSettings(): LiveData<MobileSettings?> = mobileSettings

    fun fetchMobileSettings() {
        viewModelScope.launch {
            val result = userRepository.loadMobileSettings()
            if (result is ApiResult.Object) mobileSettings.postValue(result.result)
        }
    }

    fun getVehicleLoginLogoutEvent(): LiveData<ApiResult<Identification?>> = vehicleLoginLogoutEvent

    /** Logs the user in to [vehicle], or out of it when the user is already its driver. */
    fun loginToVehicle(vehicle: Vehicle, currentVehicle: Vehicle?) {
        viewModelScope.launch {
            val result = if (currentVehicle?.id == vehicle.id) identificationRepository.logoutDriver(vehicle.id)
            else identificationRepository.loginDriver(vehicle.id)
            vehicleLoginLogoutEvent.postValue(result)
        }
    }

    interface SummaryCallback {
        fun onSummariesReady(summaries: List<WorkTaskSummary>?, message: String?)
    }

    /** The task's performances by this user's assign; null with a message when the call failed. */
    fun getSummaries(appUser: AppUser, taskId: Int, assignId: Int, callback: SummaryCallback) {
        appUser.getRestApi().getTaskSummaries(taskId, assignId, object : ApiHttpResponse() {
            override fun onFinish() {
                if (hasError()) {
                    callback.onSummariesReady(null, errorMessage)
                    return
                }
                val summaries: List<WorkTaskSummary>? = data.get("summaries")?.let {
                    JsonParser.gson.fromJson(it, object : TypeToken<List<WorkTaskSummary>>() {}.type)
                }
                callback.onSummariesReady(summaries ?: emptyList(), null)
            }
        })
    }
}
