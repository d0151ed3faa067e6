/*
 * Gives each ViewModel that asks a TaskRepository backed by a TaskService it creates itself, not
 * the one TaskSingletonModule provides.
 */
package fi.raltetec.mobiilikiho.data.entities.task.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import fi.raltetec.mobiilikiho.data.entities.task.TaskRepository
import fi.raltetec.mobiilikiho.data.entities.task.remote.TaskService
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient

@Module
@InstallIn(ViewModelComponent::class)
object TaskModule {

    @Provides
    fun provideTaskRepository(retrofitClient: RetrofitClient): TaskRepository =
        TaskRepository(retrofitClient.createService(TaskService::class.java))
}
