/*
 * Hilt module that gives the app one WorkTimeEntrySettingsRepository. The repository is built from
 * the database's settings DAO and a Retrofit SettingsService.
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fi.raltetec.mobiilikiho.data.ApplicationDatabase
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.WorkTimeEntrySettingsRepository
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.remote.SettingsService
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object WorkTimeSettingsModule {

    @Provides
    @Singleton
    fun provideWorkTimeSettingsRepository(
        retrofitClient: RetrofitClient,
        applicationDatabase: ApplicationDatabase
    ) = WorkTimeEntrySettingsRepository(
        applicationDatabase.workTimeEntrySettingsDao(),
        retrofitClient.createService(SettingsService::class.java)
    )
}
