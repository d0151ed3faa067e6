/*
 * Registers the identification data layer in Hilt's application-wide component, each object
 * created once per application. It provides the data store, both data sources, and the repository
 * that combines them with the vehicle and device sources, local broadcasting and the app context.
 * Code that Hilt cannot inject, such as services, reaches the same singleton instances through an
 * entry point interface and the two static getters.
 */
package fi.raltetec.mobiilikiho.data.entities.identification.module

import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.identification.IdentificationRepository
import fi.raltetec.mobiilikiho.data.entities.identification.local.IdentificationDataStore
import fi.raltetec.mobiilikiho.data.entities.identification.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.identification.remote.IdentificationService
import fi.raltetec.mobiilikiho.data.entities.identification.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.data.entities.vehicle.local.LocalDataSource as VehicleLocalDataSource
import fi.raltetec.mobiilikiho.data.entities.vehicle.remote.RemoteDataSource as VehicleRemoteDataSource
import fi.raltetec.mobiilikiho.data.entities.device.remote.RemoteDataSource as DeviceRemoteDataSource
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient
import fi.raltetec.mobiilikiho.ui.extensions.identificationDataStore
import javax.inject.Singleton
import kotlin.jvm.JvmStatic

@Module
@InstallIn(SingletonComponent::class)
object IdentificationModule {

    @Provides
    @Singleton
    fun provideIdentificationRepository(
        identificationLocalDataSource: LocalDataSource,
        identificationRemoteDataSource: RemoteDataSource,
        vehicleLocalDataSource: VehicleLocalDataSource,
        vehicleRemoteDataSource: VehicleRemoteDataSource,
        deviceRemoteDataSource: DeviceRemoteDataSource,
        appUser: AppUser,
        localBroadcastManager: LocalBroadcastManager,
        @ApplicationContext applicationContext: Context
    ): IdentificationRepository {
        // Hilt resolves the vehicle and device sources from their own bindings; the aliased
        // imports keep them apart from the identically named identification sources.
        return IdentificationRepository(
            identificationLocalDataSource,
            identificationRemoteDataSource,
            vehicleLocalDataSource,
            vehicleRemoteDataSource,
            deviceRemoteDataSource,
            appUser,
            localBroadcastManager,
            applicationContext
        )
    }

    @Provides
    @Singleton
    fun provideIdentificationLocalDataSource(appUser: AppUser, gson: Gson, identificationDataStore: IdentificationDataStore): LocalDataSource {
        // LocalDataSource reads its stored identification, vehicle and device in its constructor,
        // so this does blocking work the first time anything requests it.
        return LocalDataSource(appUser, gson, identificationDataStore)
    }

    @Provides
    @Singleton
    fun provideIdentificationRemoteDataSource(retrofitClient: RetrofitClient): RemoteDataSource {
        // The Retrofit client generates the IdentificationService implementation that
        // RemoteDataSource calls.
        return RemoteDataSource(retrofitClient.createService(IdentificationService::class.java))
    }

    @Provides
    @Singleton
    fun provideIdentificationDataStore(@ApplicationContext context: Context): IdentificationDataStore {
        // context.identificationDataStore is an extension property; because this binding is a
        // singleton, one IdentificationDataStore wraps it for the whole app.
        return IdentificationDataStore(context.identificationDataStore, context)
    }

    /**
     * Static function to get the IdentificationRepository in non-Hilt entry points
     * (e.g. Services)
     */
    @JvmStatic
    fun getIdentificationRepository(context: Context): IdentificationRepository {
        // Looks up the application's singleton component, so the returned repository is the same
        // instance injected elsewhere; the context's application must be a Hilt application.
        val mEntryPoint = EntryPointAccessors.fromApplication(context, IdentificationEntryPoint::class.java)
        return mEntryPoint.provideIdentificationRepository()
    }

    @JvmStatic
    fun getIdentificationDataStore(context: Context): IdentificationDataStore {
        // Same lookup as above, but it returns the shared data store without building the
        // repository.
        val mEntryPoint = EntryPointAccessors.fromApplication(context, IdentificationEntryPoint::class.java)
        return mEntryPoint.provideIdentificationDataStore()
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface IdentificationEntryPoint {

        @Singleton
        fun provideIdentificationRepository(): IdentificationRepository

        @Singleton
        fun provideIdentificationDataStore(): IdentificationDataStore
    }
}
