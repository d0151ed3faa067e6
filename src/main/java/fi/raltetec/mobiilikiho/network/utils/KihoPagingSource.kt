package fi.raltetec.mobiilikiho.network.utils

import androidx.paging.PagingSource
import androidx.paging.PagingState
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import kotlinx.coroutines.Dispatchers

/**
 * queryParameters is shared and mutated on every load, so its page always reflects the most recent
 * request.
 */
class KihoPagingSource<T: Any>(val queryParameters: QueryParameters,
                               private val remoteCallback: suspend (QueryParameters) -> ApiResult.Paged<T>
): PagingSource<Int, T>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // Paging passes a null key on the first load, so numbering starts at page 1.
        val originPage = params.key ?: 1
        queryParameters.page = originPage
        return when (val response = safeApiCall(Dispatchers.IO) { remoteCallback.invoke(queryParameters) }) {
            is ApiResult.Paged -> {
                //if there are more pages, the nextKey will be page + 1, otherwise null
                //the prevKey will be page - 1, or null on the first page
                val nextKey: Int?
                val prevKey = if (originPage > 1) originPage - 1 else null
                // For example, page 3 with hasMore gives nextKey 4, and false stops appending.
                nextKey = if (response.pagination.hasMore) originPage + 1 else null

                LoadResult.Page(
                    data = response.result,
                    prevKey = prevKey,
                    nextKey = nextKey,
                )

            }
            is ApiResult.ServerError -> LoadResult.Error(response.error)
            is ApiResult.NetworkError -> LoadResult.Error(response.error)
            is ApiResult.UnknownError -> LoadResult.Error(response.error)
            else -> LoadResult.Error(Exception())
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // This resolves to prevKey + 1, or nextKey - 1 on the first page. If both are null,
            // a refresh restarts from page 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

}
