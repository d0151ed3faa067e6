/*
 * Fetches teams from TeamService in two forms: a Paging flow for lists, and a LiveData of one
 * requested page wrapped in kiholib's Resource. Both build their query through queryParameters,
 * which leaves search out when it is null or empty.
 */
package fi.raltetec.mobiilikiho.data.entities.team

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import fi.raltetec.kiholib.ApiResponse
import fi.raltetec.kiholib.common.Parameters
import fi.raltetec.kiholib.common.Resource
import fi.raltetec.mobiilikiho.data.entities.team.model.Team
import fi.raltetec.mobiilikiho.data.entities.team.remote.TeamService
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.KihoPagingSource
import fi.raltetec.mobiilikiho.network.utils.toApiResponse
import kotlinx.coroutines.flow.Flow

class TeamRepository(private val service: TeamService) {
    /**
     * Each new paging source starts from page 1 with 30 teams per page and no placeholders. The
     * source itself decides how later pages are requested.
     */
    fun teamPagingDataFlow(search: String?): Flow<PagingData<Team>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
            KihoPagingSource(queryParameters(search, 1, PAGE_SIZE)) { service.getTeams(it) }
        }.flow

    /** One page of teams: loading first, then the answer as success or error. */
    fun getTeams(parameters: Parameters): LiveData<Resource<ApiResponse<List<Team>>>> = liveData {
        // The liveData block runs when the LiveData becomes active, so observers see loading
        // before the call completes.
        emit(Resource.loading(null))
        val query = queryParameters(parameters.search, parameters.page, parameters.pageSize)
        val response = safeApiCall { service.getTeams(query) }.toApiResponse<Team, List<Team>>()
        emit(if (response.isSuccessful) Resource.success(response) else Resource.error(response.error, response))
    }

    private fun queryParameters(search: String?, page: Int, pageSize: Int) = QueryParameters().apply {
        this.page = page
        this.pageSize = pageSize
        if (!search.isNullOrEmpty()) this.search = search
    }

    private companion object {
        const val PAGE_SIZE = 30
    }
}
