/*
 * Edits a single drive. The caller fills `drive` and the available statuses, and saveDrive sends
 * the drive to the repository in a coroutine, then posts the ApiResult to responseLive. The
 * ViewModel also exposes a permission flag as LiveData.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import fi.raltetec.mobiilikiho.data.entities.company.model.WorkingStatus
import fi.raltetec.mobiilikiho.data.entities.drive.DriveRepository
import fi.raltetec.mobiilikiho.data.entities.drive.model.Drive
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DriveEditDialogFragmentViewModel @Inject constructor(permissionRepository: PermissionRepository,
    private val driveRepository: DriveRepository
) : ViewModel() {

    var availableWorkingStatuses: ArrayList<WorkingStatus> = arrayListOf()

    /**
     * Stays null until the first save returns, so observers must treat null as "no response yet".
     */
    var responseLive: MutableLiveData<ApiResult<Drive>?> = MutableLiveData(null)

    fun saveDrive() {
        viewModelScope.launch {

            // Sends whatever `drive` holds when the coroutine runs.
            val response = driveRepository.updateDrive(drive)
            responseLive.postValue(response)
        }
    }

    var drive: Drive = Drive()

    val userLoggedPermissionLiveData = permissionRepository.getPermissionFlow(false, "LIVEMAP_NOT_USER_LOGGED_DEVICES").asLiveData(viewModelScope.coroutineContext)
}
