/*
 * Exposes to the settings screen a Flow of the AREA_BASED_WORK_MANAGEMENT_USAGE permission,
 * requested once from the injected PermissionRepository when Hilt builds the view model.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.ViewModel
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository
import fi.raltetec.mobiilikiho.data.entities.permission.model.Permission
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class SettingsViewModel @Inject constructor(
        val permissionRepository: PermissionRepository,
) : ViewModel() {
    val hasAreaBasedWorkManagementPermissionFlow: Flow<Permission> = permissionRepository.getPermissionFlow(true, "AREA_BASED_WORK_MANAGEMENT_USAGE")
}
