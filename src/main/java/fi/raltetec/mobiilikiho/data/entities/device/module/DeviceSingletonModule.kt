/*
 * Provides application-wide single instances of the device data sources, which DeviceModule
 * combines into a repository for each ViewModel scope. The remote source wraps a DeviceService
 * created by the Retrofit client. The local source pairs the app executors with the database's
 * device DAO.
 */
package fi.raltetec.mobiilikiho.data.entities.device.module

import dagger.Module
import dagger.Provides
import fi.raltetec.mobiilikiho.data.ApplicationDatabase
import fi.raltetec.mobiilikiho.data.entities.device.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.device.remote.DeviceService
import fi.raltetec.mobiilikiho.data.entities.device.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient
import fi.raltetec.mobiilikiho.utils.AppExecutors
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DeviceSingletonModule {

    @Provides
    @Singleton
    fun provideDeviceRemoteDataSource(
        retrofitClient: RetrofitClient
    ): RemoteDataSource = RemoteDataSource(retrofitClient.createService(DeviceService::class.java))

    @Provides
    @Singleton
    fun provideDeviceLocalDataSource(
        executors: AppExecutors,
        applicationDatabase: ApplicationDatabase
    ): LocalDataSource = LocalDataSource(executors, applicationDatabase.deviceDao())
}
