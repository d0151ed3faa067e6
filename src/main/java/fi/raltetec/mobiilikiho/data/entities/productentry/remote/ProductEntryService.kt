package fi.raltetec.mobiilikiho.data.entities.productentry.remote

import fi.raltetec.mobiilikiho.data.entities.productentry.model.ProductEntry
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Posts queued product entries in one call; the answer lists the entries the server stored.
 */
interface ProductEntryService {
    @POST("productpunches")
    suspend fun postProductEntries(@Body productEntries: List<ProductEntry>): ApiResult.Paged<ProductEntry>
}
