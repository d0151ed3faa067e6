/*
 * Builds a DeviceRepository for each ViewModel scope from the local and remote data sources that
 * DeviceSingletonModule provides once per application.
 */
package fi.raltetec.mobiilikiho.data.entities.device.module

import dagger.Module
import dagger.Provides
import fi.raltetec.mobiilikiho.data.entities.device.DeviceRepository
import fi.raltetec.mobiilikiho.data.entities.device.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.device.remote.RemoteDataSource
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object DeviceModule {

    @Provides
    fun provideDeviceRepository(
        remoteDataSource: RemoteDataSource,
        localDataSource: LocalDataSource
    ): DeviceRepository {
        // The repository takes the local source first and the remote one second, which is the
        // reverse of this method's parameter order.
        return DeviceRepository(localDataSource, remoteDataSource)
    }
}
