/*
 * Exposes MapSettingsDataStore's settings flow and setter unchanged, as an injectable class for
 * view models.
 */
package fi.raltetec.mobiilikiho.data.entities.settings.map

import fi.raltetec.mobiilikiho.data.entities.settings.map.local.MapSettingsDataStore
import fi.raltetec.mobiilikiho.data.entities.settings.map.model.MapSettings
import javax.inject.Inject

class MapSettingsRepository @Inject constructor(private val mapSettingsDataStore: MapSettingsDataStore) {
    val mapSettingsFlow = mapSettingsDataStore.mapSettingsFlow

    suspend fun setMapSettings(mapSettings: MapSettings) = mapSettingsDataStore.setMapSettings(mapSettings)
}
