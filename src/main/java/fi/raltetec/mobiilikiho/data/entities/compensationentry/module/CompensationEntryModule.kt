/*
 * Provides the compensation entry repository as a Hilt singleton built from the Room database's
 * DAO and a Retrofit service. getCompensationEntryRepository lets code that cannot be injected
 * reach the same binding through an entry point on the application-level component. Callers only
 * need a Context whose application hosts the Hilt singleton component.
 */
package fi.raltetec.mobiilikiho.data.entities.compensationentry.module

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.EntryPointAccessors

import fi.raltetec.mobiilikiho.data.ApplicationDatabase
import fi.raltetec.mobiilikiho.data.entities.compensationentry.CompensationEntryRepository
import fi.raltetec.mobiilikiho.data.entities.compensationentry.remote.CompensationEntryService
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CompensationEntryModule {
    @Provides
    @Singleton
    fun provideCompensationEntryRepository(
        retrofitClient: RetrofitClient,
        applicationDatabase: ApplicationDatabase
    ) = CompensationEntryRepository(
        applicationDatabase.compensationEntryDao(),
        retrofitClient.createService(CompensationEntryService::class.java)
    )
    @JvmStatic
    fun getCompensationEntryRepository(context: Context): CompensationEntryRepository =
        EntryPointAccessors.fromApplication(
            context,
            CompensationEntryPoint::class.java
        ).compensationEntryRepository

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    @Singleton
    interface CompensationEntryPoint {
        @get:Singleton
        val compensationEntryRepository: CompensationEntryRepository
    }
}
