/*
 * Builds one work-time entry repository in the app-wide Hilt component and lets code outside
 * injection reach it. The provider pairs a local source over the database's work-time entry DAO
 * with a remote source over a service made by RetrofitClient. The static accessor returns that
 * same instance through the entry point.
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentry.module

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import fi.raltetec.mobiilikiho.data.ApplicationDatabase
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.WorkTimeEntryRepository
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.remote.WorkTimeEntryService
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object WorkTimeEntryModule {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    @Singleton
    interface WorkTimeEntryPoint {
        @Singleton
        fun getWorkTimeEntryRepository(): WorkTimeEntryRepository
    }

    @Provides
    @Singleton
    fun provideWorkTimeEntryRepository(
        retrofitClient: RetrofitClient,
        applicationDatabase: ApplicationDatabase
    ): WorkTimeEntryRepository {
        // RemoteDataSource.getInstance keeps the first instance it made, so the service created
        // here is used only if no remote source exists yet.
        return WorkTimeEntryRepository(
            LocalDataSource.getInstance(applicationDatabase.workTimeEntryDao()),
            RemoteDataSource.getInstance(
                retrofitClient.createService(
                    WorkTimeEntryService::class.java
                )
            )
        )
    }

    @JvmStatic
    fun getWorkTimeEntryRepository(context: Context): WorkTimeEntryRepository {
        // fromApplication resolves the entry point from the application behind the given context,
        // so any Context returns the same singleton repository.
        val hiltEntryPoint = EntryPointAccessors.fromApplication(
            context,
            WorkTimeEntryPoint::class.java
        )
        return hiltEntryPoint.getWorkTimeEntryRepository()
    }
}
