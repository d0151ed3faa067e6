/*
 * Gives a map settings screen the map settings and the area-based work management filter groups as
 * flows, and writes the user's changes back through the two repositories. Each change runs as its
 * own coroutine in viewModelScope. Each settings setter reads the current settings once, changes
 * one field and saves the whole object.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.raltetec.mobiilikiho.data.entities.filters.FilterGroupKey.AREA_BASED_WORK_MANAGEMENT
import fi.raltetec.mobiilikiho.data.entities.filters.FilterRepository
import fi.raltetec.mobiilikiho.data.entities.filters.model.FilterGroup
import fi.raltetec.mobiilikiho.data.entities.settings.map.MapSettingsRepository
import fi.raltetec.mobiilikiho.data.entities.settings.map.model.MapOrientation
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class MapSettingsViewModel @Inject constructor(
    private val filterRepository: FilterRepository,
    private val mapSettingsRepository: MapSettingsRepository
) : ViewModel() {

    /**
     * The three flows are exposed directly, so the screen sees whatever the repositories emit.
     */
    val mapSettingsFlow = mapSettingsRepository.mapSettingsFlow
    val filtersGroupsFlow = filterRepository.getFilterGroupsFlow(AREA_BASED_WORK_MANAGEMENT)
    val activeFilterGroupFlow = filterRepository.getActiveFilterGroupFlow(AREA_BASED_WORK_MANAGEMENT)

    /**
     * Runs in viewModelScope, so the call returns at once and the work is cancelled if the
     * ViewModel is cleared first.
     */
    fun removeFilter(filterGroup: FilterGroup) {
        viewModelScope.launch {
            filterRepository.removeFilterGroup(filterGroup, AREA_BASED_WORK_MANAGEMENT)
        }
    }

    fun setActiveFilter(filterGroup: FilterGroup) {
        viewModelScope.launch { filterRepository.setActiveFilterGroup(filterGroup, AREA_BASED_WORK_MANAGEMENT) }
    }

    fun setMapOrientationType(orientation: MapOrientation) {
        viewModelScope.launch {
            // first() takes one snapshot of the current settings. The field is changed on that
            // object, and the whole object is passed back to setMapSettings.
            mapSettingsFlow.first().apply {
                this.mapOrientation = orientation
                mapSettingsRepository.setMapSettings(this)
            }
        }
    }

    /**
     * Uses the same read, change and save steps as setMapOrientationType, applied to the
     * multiple-working-status option.
     */
    fun setMapAllowSelectMultipleWorkingStatuses(allow: Boolean) {
        viewModelScope.launch {
            mapSettingsFlow.first().apply {
                this.allowSelectMultipleWorkingStatuses = allow
                mapSettingsRepository.setMapSettings(this)
            }
        }
    }

    /**
     * Uses the same read, change and save steps, applied to the option for closing geofence
     * details when the status changes.
     */
    fun setCloseGeofenceDetailsWhenStatusChanges(close: Boolean) {
        viewModelScope.launch {
            mapSettingsFlow.first().apply {
                this.closeGeofenceDetailsWhenStatusChanges = close
                mapSettingsRepository.setMapSettings(this)
            }
        }
    }
}
