package fi.raltetec.mobiilikiho.ui.viewmodels

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.device.DeviceRepository
import fi.raltetec.mobiilikiho.data.entities.device.model.EngineHeater
import fi.raltetec.mobiilikiho.data.entities.vehicle.VehicleRepository
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The common view model for controlling engine heaters.
 */
@HiltViewModel
class EngineHeaterBottomSheetDialogFragmentViewModel @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val vehicleRepository: VehicleRepository,
    private val resources: Resources
) : ViewModel() {

    /**
     * If this is set, all interaction is sent to [DeviceRepository].
     */
    var deviceId: String? = null

    /**
     * If this is set and [deviceId] is not, all interaction is sent to [VehicleRepository].
     */
    var vehicleId: Int? = null

    /**
     * The engine heater run time, i.e. the minutes the engine heater should be run.
     */
    var duration = EngineHeater.Duration.MINUTES_60

    /**
     * True if the state is loading, i.e. interaction with API is ongoing.
     */
    val loading = MutableLiveData(false)

    /**
     * Post a message related to start/stop result here.
     */
    val message = SingleLiveEvent<Pair<Boolean, String>>()

    /**
     * Sends the start command to the repository and then sets a message to be shown to the user.
     */
    fun startEngineHeater() {
        // deviceId is checked first, so it wins over vehicleId when both are set.
        if (deviceId != null) {
            viewModelScope.launch {
                // postValue delivers on the main thread later, and if several values are posted
                // before that, observers get only the last one.
                loading.postValue(true)

                handleApiResult(
                    deviceRepository.startEngineHeater(
                        deviceId!!,
                        duration
                    ),
                    resources.getString(R.string.started)
                )

                // This runs after handleApiResult has queued the message.
                loading.postValue(false)
            }
        } else if (vehicleId != null) {
            viewModelScope.launch {
                loading.postValue(true)

                handleApiResult(
                    vehicleRepository.startEngineHeater(
                        vehicleId!!,
                        duration
                    ),
                    resources.getString(R.string.started)
                )

                loading.postValue(false)
            }
        } else {
            // Neither id is set, so no request is made and loading is left unchanged. The user
            // only gets a failure message.
            message.postValue(Pair(false, resources.getString(R.string.something_funny_happened)))
        }
    }

    /**
     * Sends the stop command to the repository and then sets a message to be shown to the user.
     */
    fun stopEngineHeater() {
        // The same precedence as when starting: deviceId before vehicleId.
        if (deviceId != null) {
            viewModelScope.launch {
                loading.postValue(true)

                handleApiResult(
                    deviceRepository.stopEngineHeater(
                        deviceId!!
                    ),
                    resources.getString(R.string.stopped)
                )

                loading.postValue(false)
            }
        } else if (vehicleId != null) {
            viewModelScope.launch {
                loading.postValue(true)

                handleApiResult(
                    vehicleRepository.stopEngineHeater(vehicleId!!),
                    resources.getString(R.string.stopped)
                )

                loading.postValue(false)
            }
        } else {
            // The same fallback as in startEngineHeater when no target id is set.
            message.postValue(Pair(false, resources.getString(R.string.something_funny_happened)))
        }
    }

    /**
     * Handle an [ApiResult] object so that the message is posted to user.
     *
     * @param result  The API result data class
     * @param successMessage  The message show on success
     */
    private fun handleApiResult(result: ApiResult<Unit>, successMessage: String) {
        // The Pair's first value tells observers whether the call succeeded. A result that is
        // neither Success nor Error posts no message at all.
        if (result is ApiResult.Success) {
            message.postValue(Pair(true, successMessage))
        } else if (result is ApiResult.Error) {
            // An error without a message falls back to the generic error string.
            message.postValue(
                Pair(
                    false,
                    result.error.message ?: resources.getString(R.string.error)
                )
            )
        }
    }
}
