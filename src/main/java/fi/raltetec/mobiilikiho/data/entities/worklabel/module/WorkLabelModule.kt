/*
 * Supplies the work-label repository and its dependencies to ViewModel-level injection. The DAO
 * comes from the shared Room database and the service from the Retrofit client, and both are
 * combined with the remote key store and the current user.
 */
package fi.raltetec.mobiilikiho.data.entities.worklabel.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.ApplicationDatabase
import fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource
import fi.raltetec.mobiilikiho.data.entities.worklabel.WorkLabelRepository
import fi.raltetec.mobiilikiho.data.entities.worklabel.local.WorkLabelDao
import fi.raltetec.mobiilikiho.data.entities.worklabel.remote.WorkLabelService
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient

/**
 * Installed in ViewModelComponent, so these bindings are not visible from the singleton component;
 * with no scope annotation, each request builds a new instance.
 */
@Module
@InstallIn(ViewModelComponent::class)
object WorkLabelModule {

    @Provides
    fun provideWorkLabelRepository(
        workLabelDao: WorkLabelDao,
        workLabelService: WorkLabelService,
        remoteKeyLocalDataSource: RemoteKeyLocalDataSource,
        appUser: AppUser,
    ): WorkLabelRepository {
        return WorkLabelRepository(
            workLabelDao,
            workLabelService,
            remoteKeyLocalDataSource,
            appUser,
        )
    }

    @Provides
    fun provideWorkLabelService(
        retrofitClient: RetrofitClient,
    ): WorkLabelService {
        // Creates the Retrofit proxy for WorkLabelService from the shared client.
        return retrofitClient.createService(WorkLabelService::class.java)
    }

    @Provides
    fun provideWorkLabelDao(
        applicationDatabase: ApplicationDatabase,
    ): WorkLabelDao {
        return applicationDatabase.workLabelDao()
    }
}
