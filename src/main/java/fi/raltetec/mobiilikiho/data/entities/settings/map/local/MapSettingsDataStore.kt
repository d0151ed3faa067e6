/*
 * Stores MapSettings as one Gson JSON string under the map_settings key of a DataStore supplied by
 * the caller. Reads parse that string and writes replace it whole.
 */
package fi.raltetec.mobiilikiho.data.entities.settings.map.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import fi.raltetec.mobiilikiho.data.entities.settings.map.model.MapSettings
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The map settings, kept as JSON; defaults until the user changes one.
 */
class MapSettingsDataStore(private val dataStore: DataStore<Preferences>) {
    private val key = stringPreferencesKey("map_settings")

    val mapSettingsFlow: Flow<MapSettings> = dataStore.data.map {
        // With no stored string, the flow emits MapSettings(): north up, with both switches off.
        it[key]?.let { json -> JsonParser.gson.fromJson(json, MapSettings::class.java) } ?: MapSettings()
    }

    suspend fun setMapSettings(mapSettings: MapSettings) {
        // The new JSON replaces any settings saved before, so callers must pass the full object,
        // not only the changed field.
        dataStore.edit { it[key] = JsonParser.gson.toJson(mapSettings) }
    }
}
