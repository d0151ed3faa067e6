/*
 * Builds a UserAssignRepository for ViewModel-scoped injection from the task and assign services,
 * the assign DAO, the remote key store and the app user.
 */
package fi.raltetec.mobiilikiho.data.entities.task.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource
import fi.raltetec.mobiilikiho.data.entities.task.UserAssignRepository
import fi.raltetec.mobiilikiho.data.entities.task.local.AssignDao
import fi.raltetec.mobiilikiho.data.entities.task.remote.AssignService
import fi.raltetec.mobiilikiho.data.entities.task.remote.TaskService

@Module
@InstallIn(ViewModelComponent::class)
object AssignModule {

    /**
     * Unscoped, so each injection request gets a new repository. The services and DAO it receives
     * come from the singleton graph, which ViewModelComponent can see.
     */
    @Provides
    fun provideAssignRepository(
        taskService: TaskService,
        assignService: AssignService,
        assignDao: AssignDao,
        remoteKeyLocalDataSource: RemoteKeyLocalDataSource,
        appUser: AppUser,
    ): UserAssignRepository =
        UserAssignRepository(taskService, assignService, assignDao, remoteKeyLocalDataSource, appUser)
}
