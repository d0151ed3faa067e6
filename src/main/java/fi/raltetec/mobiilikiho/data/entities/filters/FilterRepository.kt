/*
 * Wraps FilterDataStore to keep, for each FilterGroupKey, a list of saved filter groups and one
 * active group, both exposed as flows. Add and remove read the current list once, edit a copy and
 * write the whole list back. Removal also clears the active group when it equals the removed one.
 */
package fi.raltetec.mobiilikiho.data.entities.filters

import fi.raltetec.mobiilikiho.data.entities.filters.local.FilterDataStore
import fi.raltetec.mobiilikiho.data.entities.filters.model.FilterGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class FilterRepository @Inject constructor(private val filterDataStore: FilterDataStore) {

    private suspend fun setFilterGroups(filters: List<FilterGroup>, key: FilterGroupKey) {
        filterDataStore.setFilterGroups(filters, key)
    }

    suspend fun addFilterGroup(filterGroup: FilterGroup, key: FilterGroupKey) {
        // first() waits for one emission and takes that snapshot; toMutableList gives an editable
        // copy to write back.
        val filters = filterDataStore.getFilterGroupsFlow(key).first().toMutableList()
        // Data-class equality means a group with the same description and filters is stored only
        // once.
        if (filters.contains(filterGroup)) return

        filters.add(filterGroup)
        setFilterGroups(filters, key)
    }

    /**
     * Passing null leaves no group active for this key.
     */
    suspend fun setActiveFilterGroup(filterGroup: FilterGroup?, key: FilterGroupKey) {
        filterDataStore.setActiveFilterGroup(filterGroup, key)
    }

    suspend fun removeFilterGroup(filterGroup: FilterGroup, key: FilterGroupKey) {
        val filters = filterDataStore.getFilterGroupsFlow(key).first().toMutableList()
        // Removing a group that is not in the list changes nothing, not even the active group.
        if (!filters.contains(filterGroup)) return

        filters.remove(filterGroup)
        setFilterGroups(filters, key)

        // if it is active filter, mark it inactive
        val activeFilterGroup = filterDataStore.getActiveFilterGroupFlow(key).first()
        // Equality is structural, so an active group equal in description and filters is cleared
        // too.
        if (activeFilterGroup == filterGroup) filterDataStore.setActiveFilterGroup(null, key)
    }

    fun getFilterGroupsFlow(key: FilterGroupKey): Flow<List<FilterGroup>> = filterDataStore.getFilterGroupsFlow(key)

    fun getActiveFilterGroupFlow(filterGroup: FilterGroupKey): Flow<FilterGroup?> =
        filterDataStore.getActiveFilterGroupFlow(filterGroup)
}
