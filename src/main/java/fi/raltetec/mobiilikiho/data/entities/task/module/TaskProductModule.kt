/*
 * Provides a TaskProductRepository for ViewModels, with a freshly created TaskProductService and
 * the app user. The repository uses the app user for the active device id and the stored recent
 * quantities.
 */
package fi.raltetec.mobiilikiho.data.entities.task.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.taskproduct.TaskProductRepository
import fi.raltetec.mobiilikiho.data.entities.taskproduct.remote.TaskProductService
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient

@Module
@InstallIn(ViewModelComponent::class)
object TaskProductModule {

    @Provides
    fun provideTaskProductRepository(retrofitClient: RetrofitClient, appUser: AppUser): TaskProductRepository =
        TaskProductRepository(retrofitClient.createService(TaskProductService::class.java), appUser)
}
