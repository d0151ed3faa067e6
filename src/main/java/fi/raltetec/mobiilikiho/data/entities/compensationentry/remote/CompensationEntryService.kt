package fi.raltetec.mobiilikiho.data.entities.compensationentry.remote

import fi.raltetec.mobiilikiho.data.entities.compensationentry.model.CompensationEntry
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Posts queued compensation entries in one call; the answer lists the entries the server stored.
 */
interface CompensationEntryService {
    @POST("compensationpunches")
    suspend fun postCompensationEntries(@Body compensationEntries: List<CompensationEntry>): ApiResult.Paged<CompensationEntry>
}
