/*
 * Retrofit endpoint for a paged GET of teams, filtered and paged through a QueryParameters map.
 */
package fi.raltetec.mobiilikiho.data.entities.team.remote

import fi.raltetec.mobiilikiho.data.entities.team.model.Team
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface TeamService {
    @GET("teams")
    suspend fun getTeams(@QueryMap params: QueryParameters): ApiResult.Paged<Team>
}
