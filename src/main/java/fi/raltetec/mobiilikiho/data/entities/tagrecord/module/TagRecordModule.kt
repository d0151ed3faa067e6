/*
 * Hilt module, installed per ViewModel, that builds the tag record network stack. A
 * TagRecordService is created from the injected RetrofitClient, then wrapped in a
 * TagRecordRepository. Dagger orders the calls, because the repository provider takes the service
 * as a parameter.
 */
package fi.raltetec.mobiilikiho.data.entities.tagrecord.module

import dagger.Module
import dagger.Provides

import fi.raltetec.mobiilikiho.data.entities.tagrecord.TagRecordRepository
import fi.raltetec.mobiilikiho.data.entities.tagrecord.remote.TagRecordService
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class TagRecordModule {
    /**
     * Unscoped, so every injection yields a fresh repository around a fresh service.
     */
    @Provides
    fun provideTagRecordRepository(
        tagRecordService: TagRecordService,
    ): TagRecordRepository {
        return TagRecordRepository(
            tagRecordService = tagRecordService
        )
    }

    /**
     * Dagger calls this first whenever a TagRecordRepository is requested, since
     * provideTagRecordRepository needs its result.
     */
    @Provides
    fun provideTagRecordService(retrofitClient: RetrofitClient): TagRecordService {
        return retrofitClient.createService(TagRecordService::class.java)
    }
}
