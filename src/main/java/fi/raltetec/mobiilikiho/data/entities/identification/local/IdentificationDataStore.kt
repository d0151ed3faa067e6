/*
 * Stores one identification as a Gson JSON string under a single Preferences DataStore key. The
 * flow emits again on every change. reset reads the stored owner and removes the entry inside one
 * edit.
 */
package fi.raltetec.mobiilikiho.data.entities.identification.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import fi.raltetec.mobiilikiho.data.entities.data.model.Identification
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The user's latest driver identification (vehicle or device log-in), kept as JSON.
 */
class IdentificationDataStore(private val dataStore: DataStore<Preferences>, private val context: Context) {

    /**
     * Decodes the stored JSON, or returns null when the key is absent.
     */
    private fun read(preferences: Preferences): Identification? =
        preferences[RECENT]?.let { JsonParser.gson.fromJson(it, Identification::class.java) }

    fun getCurrentIdentificationFlow(): Flow<Identification?> = dataStore.data.map { read(it) }

    suspend fun setRecentIdentification(identification: Identification?) {
        dataStore.edit {
            // A null identification removes the key rather than storing JSON null.
            if (identification == null) it.remove(RECENT) else it[RECENT] = JsonParser.gson.toJson(identification)
        }
    }

    /** For the user [userId] signing in (null: nobody): an identification of another user is forgotten. */
    suspend fun reset(userId: Int?) {
        // The entry is kept only when its user id equals userId. If userId is 5, an identification
        // with no user is removed, because null differs from 5. If userId is null, one with no
        // user or no id stays.
        dataStore.edit { if (read(it)?.user?.id != userId) it.remove(RECENT) }
    }

    companion object {
        private val RECENT = stringPreferencesKey("recent_identification")
    }
}
