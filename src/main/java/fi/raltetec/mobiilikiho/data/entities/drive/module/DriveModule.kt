/*
 * Wires the drive data layer into Hilt's singleton component: the Retrofit DriveService feeds one
 * RemoteDataSource, which feeds one DriveRepository. getDriveRepository reaches that same
 * singleton through an entry point, starting from the application context.
 */
package fi.raltetec.mobiilikiho.data.entities.drive.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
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

    /** The repository for code that Hilt doesn't inject, such as workers. */
    @JvmStatic
    fun getDriveRepository(context: Context): DriveRepository =
        EntryPointAccessors.fromApplication(context, DriveModuleEntryPoint::class.java).getDriveRepository()

    /**
     * Installed in the same component as the provider, so the repository it hands out is the
     * singleton above.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DriveModuleEntryPoint {
        fun getDriveRepository(): DriveRepository
    }
}
