/*
 * Passes the inventory UI settings straight through to InventorySettingsDataStore: a flow to read
 * them and a suspend call to save them.
 */
package fi.raltetec.mobiilikiho.data.entities.settings.inventory

import fi.raltetec.mobiilikiho.data.entities.settings.inventory.local.InventorySettingsDataStore
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.model.InventoryUISettings
import kotlinx.coroutines.flow.Flow

class InventorySettingsRepository(private val dataStore: InventorySettingsDataStore) {
    /**
     * Returns the data store's flow, so each collector sees later saves.
     */
    fun getUISettingsFlow(): Flow<InventoryUISettings> = dataStore.uiSettingsFlow

    suspend fun saveUISettings(settings: InventoryUISettings) = dataStore.saveUISettings(settings)
}
