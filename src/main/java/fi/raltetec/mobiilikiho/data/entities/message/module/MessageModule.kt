/*
 * Hilt module that supplies MessageService, built by RetrofitClient, to the injected constructor
 * of MessageRepository at ViewModel scope.
 */
package fi.raltetec.mobiilikiho.data.entities.message.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fi.raltetec.mobiilikiho.data.entities.message.remote.MessageService
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient

@Module
@InstallIn(ViewModelComponent::class)
class MessageModule {
    /**
     * This binding has no scope, so createService runs again on every injection.
     */
    @Provides
    fun provideMessageService(retrofitClient: RetrofitClient): MessageService = retrofitClient.createService(MessageService::class.java)
}
