/*
 * A Hilt-injected view model that forwards a device id to the working status repository. It either
 * asks the repository to update the work codes or returns them as LiveData wrapped in ApiResponse.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import fi.raltetec.kiholib.ApiResponse
import fi.raltetec.mobiilikiho.data.entities.workingstatus.WorkingStatusRepository
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AssignWorkCodeViewModel @Inject constructor(
    private val workingStatusRepository: WorkingStatusRepository
) : ViewModel() {
    /**
     * A mutable flag that starts false. Nothing in this class reads or changes it.
     */
    var hasReset = false

    fun setNewAssignDevice(deviceId: String?) {
        workingStatusRepository.updateWorkCodes(deviceId)
    }

    fun getWorkCodes(deviceId: String?): LiveData<ApiResponse<List<WorkingStatus>>> {
        return workingStatusRepository.getWorkCodes(deviceId)
    }
}
