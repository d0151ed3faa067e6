/*
 * Tells Hilt, in the application-wide singleton component, how to build the working-status
 * repository. It is wired from the shared database's work code DAO, a Retrofit-created service, a
 * DataStore wrapper over the application context and an IO-dispatcher coroutine scope. Code that
 * Hilt cannot inject into can still reach the same bindings through the entry point helper, given
 * any Context.
 */
package fi.raltetec.mobiilikiho.data.entities.workingstatus.module

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import fi.raltetec.mobiilikiho.data.ApplicationDatabase
import fi.raltetec.mobiilikiho.data.entities.workingstatus.WorkingStatusRepository
import fi.raltetec.mobiilikiho.data.entities.workingstatus.local.WorkingStatusDataStore
import fi.raltetec.mobiilikiho.data.entities.workingstatus.local.workingStatusDataStore
import fi.raltetec.mobiilikiho.data.entities.workingstatus.remote.WorkingStatusService
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object WorkingStatusModule {

    @Provides
    fun provideWorkingStatusRepository(
        applicationDatabase: ApplicationDatabase,
        retrofitClient: RetrofitClient,
        workingStatusDataStore: WorkingStatusDataStore,
    ): WorkingStatusRepository {
        // The providers carry no scope annotation, so every injection builds a fresh repository
        // with its own new IO scope, and nothing here cancels that scope.
        return WorkingStatusRepository(
            applicationDatabase.workCodeDao(),
            retrofitClient.createService(WorkingStatusService::class.java),
            workingStatusDataStore,
            CoroutineScope(Dispatchers.IO),
        )
    }

    @Provides
    fun provideWorkingStatusDataStore(
        @ApplicationContext context: Context,
    ): WorkingStatusDataStore {
        return WorkingStatusDataStore(context.workingStatusDataStore)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WorkCodeEntryPoint {
        fun getWorkCodeRepository(): WorkingStatusRepository
    }

    /**
     * Resolves the entry point from the application-level component, so any Context works as the
     * argument and the repository comes from the same bindings that injected code uses.
     */
    fun getWorkCodeRepository(context: Context): WorkingStatusRepository {
        val hiltEntryPoint = EntryPointAccessors.fromApplication(
            context,
            WorkCodeEntryPoint::class.java,
        )

        return hiltEntryPoint.getWorkCodeRepository()
    }
}
