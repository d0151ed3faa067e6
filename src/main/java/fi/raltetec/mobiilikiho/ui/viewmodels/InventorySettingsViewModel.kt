/*
 * Gives the inventory settings screen the stored UI settings, a flow of the VEHICLE_LOCATION_EDIT
 * permission and a way to save settings. Both readable values come straight from repository flows,
 * so this class keeps no copy of the settings.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository
import fi.raltetec.mobiilikiho.data.entities.permission.model.Permission
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.InventorySettingsRepository
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.model.InventoryUISettings

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class InventorySettingsViewModel @Inject constructor(
                                 private val settingsRepository: InventorySettingsRepository,
                                                      private val permissionRepository: PermissionRepository
) : ViewModel() {
    val settingsLive: LiveData<InventoryUISettings> = settingsRepository.getUISettingsFlow().asLiveData()
    val hasAssetLocationEditPermissionFlow: Flow<Permission> = permissionRepository.getPermissionFlow(true,"VEHICLE_LOCATION_EDIT")
    /**
     * The save runs in viewModelScope, so callers need no coroutine, and it is cancelled if the
     * ViewModel is cleared before it finishes.
     */
    fun saveUISettings(settings: InventoryUISettings) {
        viewModelScope.launch {
            settingsRepository .saveUISettings(settings)
        }
    }
}
