/*
 * Supplies app-wide assign bindings: the Retrofit assign service, the Room DAOs taken from
 * ApplicationDatabase, and a UserAssignSingletonRepository built from them. Code that Hilt cannot
 * inject fetches that repository through an entry point and a static helper.
 */
package fi.raltetec.mobiilikiho.data.entities.task.module

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.ApplicationDatabase
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.local.CustomerCostCentreDao
import fi.raltetec.mobiilikiho.data.entities.task.UserAssignSingletonRepository
import fi.raltetec.mobiilikiho.data.entities.task.local.AssignDao
import fi.raltetec.mobiilikiho.data.entities.task.remote.AssignService
import fi.raltetec.mobiilikiho.data.entities.task.remote.TaskService
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient

@Module
@InstallIn(SingletonComponent::class)
object AssignSingletonModule {

    /**
     * Built by RetrofitClient's createService. AssignModule's repository also receives this
     * service.
     */
    @Provides
    fun provideAssignService(retrofitClient: RetrofitClient): AssignService =
        retrofitClient.createService(AssignService::class.java)

    @Provides
    fun provideAssignDao(applicationDatabase: ApplicationDatabase): AssignDao = applicationDatabase.assignDao()

    @Provides
    fun provideCustomerCostCentreDao(applicationDatabase: ApplicationDatabase): CustomerCostCentreDao =
        applicationDatabase.customerCostCentreDao()

    /**
     * No scope annotation, so Hilt calls this for every injection request and each caller gets its
     * own repository instance.
     */
    @Provides
    fun provideUserAssignSingletonRepository(
        taskService: TaskService,
        assignService: AssignService,
        assignDao: AssignDao,
        appUser: AppUser,
        customerCostCentreDao: CustomerCostCentreDao,
    ): UserAssignSingletonRepository =
        UserAssignSingletonRepository(taskService, assignService, assignDao, appUser, customerCostCentreDao)

    /**
     * Lets code that Hilt cannot inject fetch the repository from the singleton graph.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface UserAssignEntryPoint {
        fun getUserAssignSingletonRepository(): UserAssignSingletonRepository
    }

    /**
     * A Java-callable helper. fromApplication resolves the entry point on the application's
     * singleton component, so any Context belonging to the app works. The repository it returns
     * comes from the same unscoped provider above.
     */
    @JvmStatic
    fun getUserAssignSingletonRepository(context: Context): UserAssignSingletonRepository =
        EntryPointAccessors.fromApplication(context, UserAssignEntryPoint::class.java)
            .getUserAssignSingletonRepository()
}
