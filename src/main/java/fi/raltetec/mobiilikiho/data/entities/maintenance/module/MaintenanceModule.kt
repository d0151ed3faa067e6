/*
 * Supplies the maintenance network service and a per-user worked-service store to Hilt for
 * view-model injection. Neither provider is scoped, so each injection point gets a new instance.
 */
package fi.raltetec.mobiilikiho.data.entities.maintenance.module

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.entities.maintenance.remote.MaintenanceService
import fi.raltetec.mobiilikiho.data.entities.vehicle.local.WorkedServiceDataStore
import fi.raltetec.mobiilikiho.data.entities.vehicle.local.workedServiceDataStore
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class MaintenanceModule {

    @Provides
    fun provideService(retrofitClient: RetrofitClient): MaintenanceService {
        return retrofitClient.createService(MaintenanceService::class.java)
    }

    @Provides
    fun provideDataStore(@ApplicationContext context: Context): WorkedServiceDataStore {
        // AppState.user must be set before any view model needing this store is created, or the !!
        // throws and injection fails. The user id keys the store, so each user's entries are kept
        // apart.
        return WorkedServiceDataStore(
            dataStore = context.workedServiceDataStore,
            userKey = AppState.user!!.id
        )
    }

}
