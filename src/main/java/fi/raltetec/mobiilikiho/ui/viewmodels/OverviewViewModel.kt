/*
 * Exposes four read-only flags telling the overview screen which feature areas the current user
 * may open; each starts false and is worked out once, when the view model is built. Most checks
 * grant access if either an AppUser module or a PermissionRepository entry is present, where any
 * non-null permission counts as granted. Results are delivered with postValue, so observers first
 * see false and then the computed value. The four checks run independently and may finish in any
 * order.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository
import kotlinx.coroutines.launch

class OverviewViewModel internal constructor(
    private val permissionRepository: PermissionRepository,
    private val appUser: AppUser
) : ViewModel() {

    /**
     * Starting at false means a feature stays hidden until its check has posted a result.
     */
    private val _hasWorkingTimePermission = MutableLiveData(false)
    private val _hasTaskPermission = MutableLiveData(false)
    private val _hasInventoryPermission = MutableLiveData(false)
    private val _hasWorkQueuePermission = MutableLiveData(false)
    /**
     * The casts expose read-only LiveData, so only this class can change the flags.
     */
    val hasWorkingTimePermission = _hasWorkingTimePermission as LiveData<Boolean>
    val hasTaskPermission = _hasTaskPermission as LiveData<Boolean>
    val hasInventoryPermission = _hasInventoryPermission as LiveData<Boolean>
    val hasWorkQueuePermission = _hasWorkQueuePermission as LiveData<Boolean>

    init
    {
        checkWorkingTimePermission()
        checkTaskPermission()
        checkInventoryPermission()
        checkWorkQueuePermission()
    }

    // Utils
    private fun checkWorkingTimePermission() {
        // The repository lookup runs inside viewModelScope, so it is cancelled if the view model
        // is cleared before it finishes.
        viewModelScope.launch {
            val hasWorktimePermission = appUser.hasModule("WORKTIME")
            val hasWorktimeV3Permission = permissionRepository.getPermission("WORKTIME_V3") != null
            // Either source is enough, so a user with only the WORKTIME module, or only the
            // WORKTIME_V3 permission, still gets true.
            _hasWorkingTimePermission.postValue(hasWorktimePermission || hasWorktimeV3Permission)
        }
    }

    private fun checkTaskPermission() {
        viewModelScope.launch {
            val hasTaskFeature = appUser.hasModule("WORKTASKS")
            val hasTaskV2Permission = permissionRepository.getPermission("WORKTASK_USAGE") != null
            _hasTaskPermission.postValue(hasTaskFeature || hasTaskV2Permission)
        }
    }

    private fun checkInventoryPermission() {
        // When the module is present, true is posted at once and the repository is never queried.
        if (appUser.hasModule("VEHICLES")) {
            _hasInventoryPermission.postValue(true)
        } else {
            viewModelScope.launch {
                val hasInventoryPermission = permissionRepository.getPermission("VEHICLE_MANAGEMENT") != null
                _hasInventoryPermission.postValue(hasInventoryPermission)
            }
        }
    }

    /**
     * Unlike the other checks, this one has no module fallback and depends only on the permission.
     */
    private fun checkWorkQueuePermission() {
        viewModelScope.launch {
            val hasWorkQueuePermission = permissionRepository.getPermission("WORKTASK_POLES") != null
            _hasWorkQueuePermission.postValue(hasWorkQueuePermission)
        }
    }
}
