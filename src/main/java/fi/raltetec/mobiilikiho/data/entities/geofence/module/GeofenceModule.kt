/*
 * Provides the geofence Retrofit service and the area status store to ViewModels through Hilt.
 * Because neither provider is scoped, each injection gets a new instance.
 */
package fi.raltetec.mobiilikiho.data.entities.geofence.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import fi.raltetec.mobiilikiho.data.entities.geofence.remote.GeofenceService
import fi.raltetec.mobiilikiho.data.entities.worksite.local.GeofenceStatusDataStore
import fi.raltetec.mobiilikiho.data.entities.worksite.local.geofenceStatusDataStore
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient

@Module
@InstallIn(ViewModelComponent::class)
object GeofenceModule {
    @Provides
    fun provideService(retrofitClient: RetrofitClient): GeofenceService = retrofitClient.createService(GeofenceService::class.java)

    /**
     * Wraps the DataStore obtained from the geofenceStatusDataStore extension on the application
     * context.
     */
    @Provides
    fun provideAreaStatusDataStore(@ApplicationContext context: Context) = GeofenceStatusDataStore(context.geofenceStatusDataStore)
}
