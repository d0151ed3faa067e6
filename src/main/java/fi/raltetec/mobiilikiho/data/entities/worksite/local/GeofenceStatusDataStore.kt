/*
 * Stores two ordered lists of area status ids, recent and favourites, in a Preferences DataStore
 * as newline-joined strings. Callers write whole lists through the setters and read them as flows.
 * Nothing here trims, dedupes or reorders the lists.
 */
package fi.raltetec.mobiilikiho.data.entities.worksite.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One DataStore for the file "geofence_status", reached through the Context delegate.
 */
val Context.geofenceStatusDataStore: DataStore<Preferences> by preferencesDataStore(name = "geofence_status")

/**
 * The area statuses the user used lately and marked as favourites, by id, in order.
 */
class GeofenceStatusDataStore(private val dataStore: DataStore<Preferences>) {

    // An unset key reads as empty, and the filter drops the blank piece that splitting an empty
    // stored list leaves.
    private fun idsFlow(key: Preferences.Key<String>): Flow<List<String>> =
        dataStore.data.map { it[key]?.split(SEPARATOR)?.filter { id -> id.isNotEmpty() } ?: emptyList() }

    private suspend fun setIds(key: Preferences.Key<String>, ids: List<String>) {
        // Ids must not contain a newline, or they read back as two ids.
        dataStore.edit { it[key] = ids.joinToString(SEPARATOR) }
    }

    fun getRecentFlow(): Flow<List<String>> = idsFlow(RECENT)

    suspend fun setRecentIds(ids: List<String>) = setIds(RECENT, ids)

    fun getFavoritesFlow(): Flow<List<String>> = idsFlow(FAVORITES)

    suspend fun setFavorites(ids: List<String>) = setIds(FAVORITES, ids)

    companion object {
        private const val SEPARATOR = "\n"
        private val RECENT = stringPreferencesKey("recent")
        private val FAVORITES = stringPreferencesKey("favorites")
    }
}
