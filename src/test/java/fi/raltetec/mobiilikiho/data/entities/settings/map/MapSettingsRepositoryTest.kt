/*
 * Tests MapSettingsRepository over a MapSettingsDataStore on the context's map settings DataStore.
 * The store is cleared so the first read gives the defaults. A change is then saved and read back
 * through a new repository on the same DataStore, as the map would after a restart.
 */
package fi.raltetec.mobiilikiho.data.entities.settings.map

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import fi.raltetec.mobiilikiho.data.entities.settings.map.local.MapSettingsDataStore
import fi.raltetec.mobiilikiho.data.entities.settings.map.model.MapOrientation
import fi.raltetec.mobiilikiho.data.entities.settings.map.model.MapSettings
import fi.raltetec.mobiilikiho.ui.extensions.mapSettingsDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The map settings as MapSettingsViewModel changes them, and as the map reads them after a restart. */
@RunWith(RobolectricTestRunner::class)
class MapSettingsRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun settingsStartAtTheDefaultsAndAreKeptAcrossARestart() = runBlocking {
        val repository = MapSettingsRepository(MapSettingsDataStore(context.mapSettingsDataStore))
        // The store is cleared after the repository is built but before its flow is read, so the
        // first read sees an empty store.
        context.mapSettingsDataStore.edit { it.clear() }
        assertEquals(MapSettings(), repository.mapSettingsFlow.first())

        // apply changes the object that was read in place and hands it to setMapSettings.
        repository.setMapSettings(repository.mapSettingsFlow.first().apply {
            mapOrientation = MapOrientation.FOLLOW_ASSET
            closeGeofenceDetailsWhenStatusChanges = true
        })

        val afterRestart = MapSettingsRepository(MapSettingsDataStore(context.mapSettingsDataStore))
        // The middle false is a setting left at its default; a new repository reading these values
        // shows they were stored, not only kept in memory.
        assertEquals(MapSettings(MapOrientation.FOLLOW_ASSET, false, true), afterRestart.mapSettingsFlow.first())
    }
}
