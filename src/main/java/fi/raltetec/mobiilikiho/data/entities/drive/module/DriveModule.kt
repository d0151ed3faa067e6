package fi.raltetec.mobiilikiho.data.entities.drive.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fi.raltetec.mobiilikiho.data.entities.drive.DriveRepository
import fi.raltetec.mobiilikiho.data.entities.drive.remote.DriveService
import fi.raltetec.mobiilikiho.data.entities.drive.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DriveModule {
    @Provides
    @Singleton
    fun provideDriveRemoteDataSource(retrofitClient: RetrofitClient): RemoteDataSource =
        RemoteDataSource(retrofitClient.createService(DriveService::class.java))

    @Provides
    @Singleton
    fun provideDriveRepository(remoteDataSource: RemoteDataSource): DriveRepository =
        DriveRepository(remoteDataSource)
}
