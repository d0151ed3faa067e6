/*
 * Provides the app-wide TaskService that AssignModule and AssignSingletonModule inject. It is
 * unscoped, so each request calls createService again.
 */
package fi.raltetec.mobiilikiho.data.entities.task.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fi.raltetec.mobiilikiho.data.entities.task.remote.TaskService
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient

@Module
@InstallIn(SingletonComponent::class)
object TaskSingletonModule {

    @Provides
    fun provideTaskService(retrofitClient: RetrofitClient): TaskService =
        retrofitClient.createService(TaskService::class.java)
}
