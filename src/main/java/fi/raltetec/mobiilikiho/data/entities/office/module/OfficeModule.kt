/*
 * Provides OfficeRepository to view-model-scoped injection through Hilt, building it on each
 * request from the shared RetrofitClient.
 */
package fi.raltetec.mobiilikiho.data.entities.office.module

import dagger.Module
import dagger.Provides
import fi.raltetec.mobiilikiho.data.entities.office.OfficeRepository
import fi.raltetec.mobiilikiho.data.entities.office.remote.OfficeService
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class OfficeModule {

    @Provides
    fun provideOfficeRepository(
        retrofitClient: RetrofitClient
    ): OfficeRepository {
        // The Retrofit client creates the OfficeService implementation that the repository uses
        // for its calls.
        val service = retrofitClient.createService(OfficeService::class.java)

        return OfficeRepository(service)
    }

}
