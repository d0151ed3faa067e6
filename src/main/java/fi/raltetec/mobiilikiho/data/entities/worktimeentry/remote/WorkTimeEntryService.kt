package fi.raltetec.mobiilikiho.data.entities.worktimeentry.remote

import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.Entry
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.EntryTimeWindow
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.PunchCombo
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The signed-in user's work time entries (punches).
 */
interface WorkTimeEntryService {
    @GET("punches")
    fun getWorkTimeEntries(): ApiResult.Paged<Entry>

    @GET("punches/last")
    suspend fun getLastEntry(): ApiResult.Object<Entry>

    @GET("punches/{id}")
    suspend fun getWorkTimeEntryById(@Path("id") id: Int): ApiResult.Object<Entry>

    @GET("punches")
    suspend fun getLastLoginEntry(@QueryMap params: QueryParameters): ApiResult.Paged<Entry>

    /**
     * The time the server would give an entry of the punchType made now, and the window it may be
     * moved within.
     */
    @GET("punches/timewindow")
    suspend fun getWorkTimeEntryTimeWindow(@QueryMap params: HashMap<String, String>): ApiResult.Object<EntryTimeWindow>

    /**
     * Closes the previous entry with its update data and stores the new one; answers the new entry.
     */
    @POST("punches/combo")
    suspend fun postPunchCombo(@Body punchCombo: PunchCombo): ApiResult.Object<Entry>
}
