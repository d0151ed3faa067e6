/*
 * Provides RealTimeDataService to view models. The provider is unscoped, so each injection creates
 * a new service through the RetrofitClient.
 */
package fi.raltetec.mobiilikiho.data.entities.realtimedata.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fi.raltetec.mobiilikiho.data.entities.realtimedata.remote.RealTimeDataService
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient

@Module
@InstallIn(ViewModelComponent::class)
class RealTimeDataModule {
    @Provides
    fun provideRealTimeDataService(retrofitClient: RetrofitClient): RealTimeDataService =
        retrofitClient.createService(RealTimeDataService::class.java)
}
