/*
 * Supplies a FuelRepository for ViewModel-scoped Hilt injection. It wires in the AppUser, a
 * Retrofit-built FuelService and the fuel type DAO from ApplicationDatabase.
 */
package fi.raltetec.mobiilikiho.data.entities.fuel.module

import dagger.Module
import dagger.Provides
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.ApplicationDatabase
import fi.raltetec.mobiilikiho.data.entities.fuel.FuelRepository
import fi.raltetec.mobiilikiho.data.entities.fuel.remote.FuelService
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object FuelModule {

    @Provides
    fun provideFuelRepository(
        appUser: AppUser,
        applicationDatabase: ApplicationDatabase,
        retrofitClient: RetrofitClient
    ): FuelRepository {
        val service = retrofitClient.createService(FuelService::class.java)
        // Each provision creates a new service and a new CoroutineScope on the IO dispatcher, so
        // repositories injected into different ViewModels share neither.
        return FuelRepository(
            appUser,
            service,
            applicationDatabase.fuelTypeDao(),
            CoroutineScope(Dispatchers.IO)
        )
    }

}
