/*
 * Provides a TeamRepository to ViewModels, backed by a TeamService created from RetrofitClient. It
 * is unscoped, so each request builds a new repository and service.
 */
package fi.raltetec.mobiilikiho.data.entities.team.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fi.raltetec.mobiilikiho.data.entities.team.TeamRepository
import fi.raltetec.mobiilikiho.data.entities.team.remote.TeamService
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitClient

@Module
@InstallIn(ViewModelComponent::class)
object TeamModule {
    @Provides
    fun provideTeamRepository(retrofitClient: RetrofitClient): TeamRepository =
        TeamRepository(retrofitClient.createService(TeamService::class.java))
}
