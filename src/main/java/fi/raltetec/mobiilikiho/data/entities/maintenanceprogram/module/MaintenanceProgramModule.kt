/*
 * Hilt module that builds MaintenanceProgramRepository at ViewModel scope and hands it a
 * MaintenanceProgramService made by RetrofitClient.createService.
 */
package fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.MaintenanceProgramRepository
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.remote.MaintenanceProgramService
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient

/**
 * Installed in ViewModelComponent, so the repository can be injected only within a ViewModel's
 * scope.
 */
@Module
@InstallIn(ViewModelComponent::class)
object MaintenanceProgramModule {
    /**
     * This binding has no scope, so each injection gets its own repository and its own service.
     */
    @Provides
    fun provideMaintenanceProgramRepository(retrofitClient: RetrofitClient): MaintenanceProgramRepository =
        MaintenanceProgramRepository(retrofitClient.createService(MaintenanceProgramService::class.java))
}
