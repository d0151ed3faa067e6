/*
 * Stores filter groups in Preferences DataStore as Gson JSON, with two string entries per
 * FilterGroupKey: the saved list and the active group. Both reads are flows that emit again on
 * every DataStore change, and each write is one edit.
 */
package fi.raltetec.mobiilikiho.data.entities.filters.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.reflect.TypeToken
import fi.raltetec.mobiilikiho.data.entities.filters.FilterGroupKey
import fi.raltetec.mobiilikiho.data.entities.filters.model.FilterGroup
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The saved filter groups and the active one, kept as JSON under each [FilterGroupKey].
 */
class FilterDataStore(private val dataStore: DataStore<Preferences>) {

    /**
     * The list type has to be captured with a TypeToken. A raw List class would lose the element
     * type, and Gson would then build maps instead of FilterGroup objects.
     */
    private val groupsType = object : TypeToken<List<FilterGroup>>() {}.type

    private fun groupsKey(key: FilterGroupKey) = stringPreferencesKey(key.key)

    /**
     * The active group is stored under the group's key with "_active" appended, so a key "x" is
     * stored as "x_active".
     */
    private fun activeKey(key: FilterGroupKey) = stringPreferencesKey(key.key + "_active")

    fun getFilterGroupsFlow(key: FilterGroupKey): Flow<List<FilterGroup>> = dataStore.data.map {
        // A missing entry gives an empty list rather than null.
        it[groupsKey(key)]?.let { json -> JsonParser.gson.fromJson<List<FilterGroup>>(json, groupsType) } ?: emptyList()
    }

    suspend fun setFilterGroups(filters: List<FilterGroup>, key: FilterGroupKey) {
        // Replaces the whole stored list in a single edit.
        dataStore.edit { it[groupsKey(key)] = JsonParser.gson.toJson(filters) }
    }

    fun getActiveFilterGroupFlow(key: FilterGroupKey): Flow<FilterGroup?> = dataStore.data.map {
        it[activeKey(key)]?.let { json -> JsonParser.gson.fromJson(json, FilterGroup::class.java) }
    }

    suspend fun setActiveFilterGroup(filterGroup: FilterGroup?, key: FilterGroupKey) {
        dataStore.edit {
            // A null group removes the entry, so the active-group flow emits null.
            if (filterGroup == null) it.remove(activeKey(key)) else it[activeKey(key)] = JsonParser.gson.toJson(filterGroup)
        }
    }
}
