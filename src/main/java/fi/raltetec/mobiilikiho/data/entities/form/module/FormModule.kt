/*
 * Hilt module that binds FormRepository for view models, creating its FormService through
 * RetrofitClient.
 */
package fi.raltetec.mobiilikiho.data.entities.form.module

import dagger.Module
import dagger.Provides
import fi.raltetec.mobiilikiho.data.entities.form.FormRepository
import fi.raltetec.mobiilikiho.data.entities.form.remote.FormService
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object FormModule {
    /**
     * Unscoped, so each view model injection constructs a new repository.
     */
    @Provides
    fun provideFormRepository(retrofitClient: RetrofitClient)= FormRepository(retrofitClient.createService(FormService::class.java))

}
