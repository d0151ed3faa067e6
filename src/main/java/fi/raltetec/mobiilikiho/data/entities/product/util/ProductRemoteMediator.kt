/*
 * Loads product pages from the network into local storage and records the next page number in a
 * PRODUCT remote key stored under this mediator's tag. A refresh starts at page 1, an append
 * resumes from the stored key, and a prepend is never fetched. A paged result may clear the stored
 * keys, then saves the new key and inserts the products. Any other result becomes a
 * MediatorResult.Error.
 */
package fi.raltetec.mobiilikiho.data.entities.product.util

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import fi.raltetec.mobiilikiho.data.entities.product.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.product.model.Product
import fi.raltetec.mobiilikiho.data.entities.product.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource
import fi.raltetec.mobiilikiho.data.entities.remotekey.model.RemoteKey
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
class ProductRemoteMediator(
        private val remoteKeyTag: String,
        private val queryParameters: QueryParameters,
        private val local: LocalDataSource,
        private val remoteKeyLocalDataSource: RemoteKeyLocalDataSource,
        private val remote: RemoteDataSource): RemoteMediator<Int, Product>() {

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Product>): MediatorResult {

        val pageKey = when (loadType) {
            LoadType.REFRESH -> {
                1 // Start from page 1
            }
            // Pages only grow forward, so there is never anything to load before the first one.
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> {
                val remoteKey = withContext(Dispatchers.IO) {
                    remoteKeyLocalDataSource.getRemoteKey(RemoteKey.Type.PRODUCT, remoteKeyTag)
                }
                // A missing key row or a null nextKey means the last page was already stored, so
                // the append ends without a request.
                remoteKey?.nextKey ?: return MediatorResult.Success(endOfPaginationReached = true)
            }
        }

        // The same QueryParameters object is reused on every load, so each call overwrites its
        // page before the request.
        queryParameters.page = pageKey

        val result = safeApiCall(Dispatchers.IO) {
            remote.getProducts(queryParameters)
        }

        return when (result) {
            is ApiResult.Paged -> {
                // For example, page 3 with hasMore true gives nextKey 4. With hasMore false,
                // nextKey is null, and the next append stops at the key check above.
                val endOfPaginationReached = !result.pagination.hasMore

                if (loadType == LoadType.REFRESH && local.shouldClearCache()) {
                    // This removes every PRODUCT key, not only this tag's. Stored products are not
                    // deleted here.
                    remoteKeyLocalDataSource.deleteRemoteKeys(RemoteKey.Type.PRODUCT)
                }

                val nextKey = when (endOfPaginationReached) {
                    true -> null
                    false -> result.pagination.page + 1
                }

                val currentRemoteKey = RemoteKey(
                        tag = remoteKeyTag,
                        type = RemoteKey.Type.PRODUCT,
                        nextKey = nextKey
                )

                // The key is written after the optional deletion, so the key from this refresh is
                // not wiped out.
                remoteKeyLocalDataSource.insertRemoteKey(currentRemoteKey)

                local.insertProducts(result.result)

                MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
            }
            is ApiResult.ServerError -> {
                MediatorResult.Error(result.error)
            }
            is ApiResult.NetworkError -> {
                MediatorResult.Error(result.error)
            }
            is ApiResult.UnknownError -> {
                MediatorResult.Error(result.error)
            }
            else -> {
                MediatorResult.Error(Exception("Something funny happened"))
            }
        }
    }

    override suspend fun initialize(): InitializeAction {
        // A refresh from page 1 runs every time paging starts, even when local data exists.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

}
