/*
 * Keeps the inventory UI settings as one JSON string in a preferences DataStore. Saving serializes
 * the whole object. Reading parses it, or falls back to default InventoryUISettings when nothing
 * is stored.
 */
package fi.raltetec.mobiilikiho.data.entities.settings.inventory.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.model.InventoryUISettings
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The delegate gives one DataStore per process for the inventory_settings file. Opening a second
 * DataStore on that file would conflict.
 */
val Context.inventorySettingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "inventory_settings")

/** What the asset list and cards show; the defaults until the user saves other settings. */
class InventorySettingsDataStore(private val dataStore: DataStore<Preferences>) {
    // Emits again after each save, each time parsing the stored string anew.
    val uiSettingsFlow: Flow<InventoryUISettings> = dataStore.data.map { prefs ->
        prefs[UI_SETTINGS]?.let { JsonParser.gson.fromJson(it, InventoryUISettings::class.java) } ?: InventoryUISettings()
    }

    // Overwrites the whole stored object; there are no per-field keys, so callers pass the full
    // settings.
    suspend fun saveUISettings(settings: InventoryUISettings) {
        dataStore.edit { it[UI_SETTINGS] = JsonParser.gson.toJson(settings) }
    }

    private companion object {
        val UI_SETTINGS = stringPreferencesKey("ui_settings")
    }
}
