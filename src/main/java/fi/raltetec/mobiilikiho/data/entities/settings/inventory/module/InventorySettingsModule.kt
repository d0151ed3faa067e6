/*
 * Builds the inventory settings chain for view models: InventorySettingsDataStore wraps the
 * context's DataStore, and InventorySettingsRepository wraps that. Both providers are unscoped, so
 * each injection gets new wrappers. The DataStore underneath comes from the context delegate and
 * stays the same.
 */
package fi.raltetec.mobiilikiho.data.entities.settings.inventory.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.InventorySettingsRepository
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.local.InventorySettingsDataStore
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.local.inventorySettingsDataStore

@Module
@InstallIn(ViewModelComponent::class)
object InventorySettingsModule {
    @Provides
    fun provideInventorySettingsDataStore(@ApplicationContext context: Context) =
        InventorySettingsDataStore(context.inventorySettingsDataStore)

    @Provides
    fun provideInventorySettingsRepository(dataStore: InventorySettingsDataStore) =
        InventorySettingsRepository(dataStore)
}
