/*
 * Wraps the accounting dimension service as a process-wide singleton: getInstance builds one
 * RemoteDataSource on first call and returns it afterward, and destroy drops it so the next call
 * builds a new one. Paged lists pass straight to the service, while single lookups go through
 * safeApiCall on the IO dispatcher.
 */
package fi.raltetec.mobiilikiho.data.entities.accountingdimension.remote

import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult

import kotlinx.coroutines.Dispatchers

class RemoteDataSource(
    private val service: AccountingDimensionService
) {

    companion object {

        val TAG: String = RemoteDataSource::class.java.name

        private var instance: RemoteDataSource? = null

        @JvmStatic
        fun getInstance(accountingDimensionService: AccountingDimensionService): RemoteDataSource {
            // Once an instance exists, the service argument is ignored; a different service takes
            // effect only after destroy.
            return instance ?: synchronized(this) {
                instance ?: RemoteDataSource(accountingDimensionService).also { instance = it }
            }
        }

        @JvmStatic
        fun destroy() {
            instance = null
        }

    }

    suspend fun getAccountingDimensions(params: QueryParameters): ApiResult<AccountingDimension> {
        return service.getAccountingDimensions(params)
    }

    suspend fun getAccountingDimensionById(id: Int): AccountingDimension? {
        // Any result other than ApiResult.Object, errors included, becomes null, so callers cannot
        // tell a failure from a missing dimension.
        return when (val result =
            safeApiCall(Dispatchers.IO) { service.getAccountingDimensionById(id) }) {
            is ApiResult.Object -> result.result
            else -> null
        }
    }

}
