/*
 * Application-wide Hilt module that supplies vehicle persistence and networking: data stores built
 * from the application context, the Retrofit vehicle service, and the two DAOs taken from the
 * application database. The service and DAOs are marked @Singleton, so every injection reuses one
 * instance. The data store providers are unscoped and run again for each injection.
 */
package fi.raltetec.mobiilikiho.data.entities.vehicle.module

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import fi.raltetec.mobiilikiho.data.ApplicationDatabase
import fi.raltetec.mobiilikiho.data.entities.filters.local.FilterDataStore
import fi.raltetec.mobiilikiho.data.entities.vehicle.local.VehicleDao
import fi.raltetec.mobiilikiho.data.entities.vehicle.local.VehicleDataStore
import fi.raltetec.mobiilikiho.data.entities.vehicle.local.VehicleTypeDao
import fi.raltetec.mobiilikiho.data.entities.vehicle.remote.VehicleService
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient
import fi.raltetec.mobiilikiho.ui.extensions.vehicleDataStore
import fi.raltetec.mobiilikiho.ui.extensions.vehicleFilterDataStore

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AssetSingletonModule {
    /**
     * Unscoped, so each injection builds a new VehicleDataStore around context.vehicleDataStore
     * and the application context.
     */
    @Provides
    fun provideVehicleDataStore(@ApplicationContext context: Context) =
        VehicleDataStore(context.vehicleDataStore, context)

    /**
     * Also unscoped; a new FilterDataStore wrapping context.vehicleFilterDataStore is created per
     * injection.
     */
    @Provides
    fun provideVehicleFilterDataStore(@ApplicationContext context: Context) =
        FilterDataStore(context.vehicleFilterDataStore)

    /**
     * RetrofitClient creates the interface implementation once, and later injections reuse it.
     */
    @Provides
    @Singleton
    fun provideVehicleService(retrofitClient: RetrofitClient): VehicleService {
        return retrofitClient.createService(VehicleService::class.java)
    }

    /**
     * Both DAO providers only forward to the database's accessor methods and cache the result as a
     * singleton.
     */
    @Provides
    @Singleton
    fun provideVehicleDao(applicationDatabase: ApplicationDatabase): VehicleDao =
        applicationDatabase.vehicleDao()

    @Provides
    @Singleton
    fun provideVehicleTypeDao(applicationDatabase: ApplicationDatabase): VehicleTypeDao =
        applicationDatabase.vehicleTypeDao()
}
