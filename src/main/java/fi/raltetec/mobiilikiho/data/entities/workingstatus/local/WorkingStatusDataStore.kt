/*
 * Keeps per-vehicle favourite and recent working status ids in a Preferences DataStore. Each list
 * is stored as a JSON array string under a key that embeds the vehicle id. The read flows map the
 * whole store, so they emit again on any change, even to another vehicle's key. Each write reads
 * and rewrites its key inside one edit.
 */
package fi.raltetec.mobiilikiho.data.entities.workingstatus.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.reflect.TypeToken
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The delegate gives one DataStore for the file "working_status", which is then passed into the
 * constructor.
 */
val Context.workingStatusDataStore: DataStore<Preferences> by preferencesDataStore(name = "working_status")

/**
 * The working statuses each vehicle's driver marked as favourites, and the ones used most
 * recently, as id lists kept per vehicle.
 */
class WorkingStatusDataStore(private val dataStore: DataStore<Preferences>) {

    companion object {
        /**
         * The most recent ids kept per vehicle; older ones drop off the end.
         */
        const val RECENT_LIMIT = 10
        private fun favoritesKey(vehicleId: Int) = stringPreferencesKey("favorite_working_statuses_$vehicleId")
        private fun recentKey(vehicleId: Int) = stringPreferencesKey("recent_working_statuses_$vehicleId")
    }

    // A missing key gives null JSON, which Gson parses to null, so a vehicle with nothing stored
    // reads as an empty list.
    private fun ids(preferences: Preferences, key: Preferences.Key<String>): List<Int> =
        JsonParser.gson.fromJson(preferences[key], object : TypeToken<List<Int>>() {}.type) ?: emptyList()

    private suspend fun update(key: Preferences.Key<String>, change: (List<Int>) -> List<Int>) {
        // Reading and writing happen within one edit, so concurrent updates of the same key do not
        // overwrite each other.
        dataStore.edit { it[key] = JsonParser.gson.toJson(change(ids(it, key))) }
    }

    fun favoriteIdsFlow(vehicleId: Int): Flow<List<Int>> = dataStore.data.map { ids(it, favoritesKey(vehicleId)) }

    fun recentIdsFlow(vehicleId: Int): Flow<List<Int>> = dataStore.data.map { ids(it, recentKey(vehicleId)) }

    // Favouring appends the id once and keeps the existing order; unfavouring removes it.
    suspend fun setFavorite(vehicleId: Int, workingStatusId: Int, favorite: Boolean) =
        update(favoritesKey(vehicleId)) { if (favorite) (it + workingStatusId).distinct() else it - workingStatusId }

    // Example: recents [4, 7, 2] with id 7 become [7, 4, 2]. When ten are already stored, the last
    // one is dropped after the new id is prepended.
    suspend fun addRecent(vehicleId: Int, workingStatusId: Int) =
        update(recentKey(vehicleId)) { (listOf(workingStatusId) + it).distinct().take(RECENT_LIMIT) }
}
