/*
 * Hilt module that makes FormRepository injectable in activity scope, building its FormService
 * through RetrofitClient.
 */
package fi.raltetec.mobiilikiho.data.entities.form.module

import dagger.Module
import dagger.Provides
import fi.raltetec.mobiilikiho.data.entities.form.FormRepository
import fi.raltetec.mobiilikiho.data.entities.form.remote.FormService
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object FormFragmentModule {

    /**
     * Unscoped, so each request for FormRepository in an activity builds a new repository.
     */
    @Provides
    fun provideFormRepository(retrofitClient: RetrofitClient)= FormRepository(retrofitClient.createService(FormService::class.java))

}
