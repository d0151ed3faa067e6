package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository
import javax.inject.Inject

/**
 * Makes sure the signed-in user's permissions are stored before the home screen reads them.
 */
@HiltViewModel
class LaunchActivityViewModel @Inject constructor(
    private val permissionRepository: PermissionRepository
) : ViewModel() {

    /**
     * Posts whether the permissions are there, fetching them if the stored ones aren't this user's.
     */
    val permissionsReady: LiveData<Boolean> = liveData {
        emit(permissionRepository.syncPermissions(false))
    }
}
