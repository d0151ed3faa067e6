/*
 * Builds a filter in memory as the user picks values for fields, with one IN filter per field. It
 * then saves the whole list as a named filter group under the area-based work management key and
 * makes that group the active one. addInFilter reuses or creates the filter for a field and skips
 * values that are already present.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.raltetec.mobiilikiho.data.entities.filters.FilterGroupKey
import fi.raltetec.mobiilikiho.data.entities.filters.FilterRepository
import fi.raltetec.mobiilikiho.data.entities.filters.model.FilterField
import fi.raltetec.mobiilikiho.data.entities.filters.model.FilterGroup
import fi.raltetec.mobiilikiho.data.entities.filters.model.FilterObject
import fi.raltetec.mobiilikiho.data.entities.filters.model.FilterValue
import fi.raltetec.mobiilikiho.network.QueryParameters
import javax.inject.Inject

@HiltViewModel
class MapFilterEditorViewModel @Inject constructor(
    private val filterRepository: FilterRepository
) : ViewModel() {

    var filterObjects = mutableListOf<FilterObject>()
    var hasUserEditedText = false

    fun addInFilter(field: FilterField, value: Any?, visibleText: String) {
        // Reuses an existing filter for this field, so values picked for the same field go into
        // one IN filter.
        var filterObject = filterObjects.firstOrNull { it.field == field }
        if (filterObject == null) {
            filterObject = FilterObject(field, QueryParameters.Operator.IN)
            addFilter(filterObject)
        }
        // Only the raw value is compared: adding the same value with a different visibleText is
        // ignored and the first label is kept.
        val containsValue = filterObject.values.any { item ->
            item.value == value
        }
        if (!containsValue) filterObject.values.add(FilterValue(value, visibleText))
    }

    private fun addFilter(filterObject: FilterObject) {
        filterObjects.add(filterObject)
    }

    suspend fun saveFilters(name: String?) {
        // A null name becomes an empty string, and the live filterObjects list is handed to the
        // group as it is.
        val filterGroup = FilterGroup(name.orEmpty(), filterObjects)
        val groupKey = FilterGroupKey.AREA_BASED_WORK_MANAGEMENT
        // The group is added before it is set active.
        filterRepository.addFilterGroup(filterGroup, groupKey)
        filterRepository.setActiveFilterGroup(filterGroup, groupKey)
    }
}
