/*
 * Hilt module that supplies a MapSettingsDataStore to ViewModel-scoped consumers by wrapping the
 * store exposed by the mapSettingsDataStore extension on the application context.
 */
package fi.raltetec.mobiilikiho.data.entities.settings.map.module

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import fi.raltetec.mobiilikiho.data.entities.settings.map.local.MapSettingsDataStore
import fi.raltetec.mobiilikiho.ui.extensions.mapSettingsDataStore
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object MapSettingsModule {
    /**
     * Unscoped, so each injection builds a new MapSettingsDataStore wrapper.
     */
    @Provides
    fun provideMapSettingsDataStore(@ApplicationContext context: Context): MapSettingsDataStore {
        return MapSettingsDataStore(context.mapSettingsDataStore)
    }
}
