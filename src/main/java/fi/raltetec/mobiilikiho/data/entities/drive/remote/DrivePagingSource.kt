/*
 * Feeds Paging 3 with drives, loaded forward one page at a time through RemoteDataSource. As a
 * side effect, it writes each loaded page's DriveData into a shared StateFlow.
 */
package fi.raltetec.mobiilikiho.data.entities.drive.remote

import androidx.paging.PagingSource
import androidx.paging.PagingState
import fi.raltetec.mobiilikiho.data.entities.drive.model.Drive
import fi.raltetec.mobiilikiho.data.entities.drive.model.DriveData
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Pages the drives of a query from page 1 on. Each loaded page also hands its summaries to
 * [driveDataFlow], so the list can show the totals of the whole query.
 */
class DrivePagingSource(
    private val params: QueryParameters,
    private val remoteDataSource: RemoteDataSource,
    private val driveDataFlow: MutableStateFlow<DriveData>
) : PagingSource<Int, Drive>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Drive> {
        val page = params.key ?: 1
        // Changes the QueryParameters object passed in at construction, so the same instance
        // carries the current page number on every load.
        this.params.page = page
        return when (val result = remoteDataSource.getDrives(this.params)) {
            is ApiResult.PagedObject -> {
                // A null result counts as an empty page with no summaries, not as an error.
                val data = result.result ?: DriveData()
                // Overwrites the flow's value, so it holds the most recently loaded page only, not
                // all pages loaded so far.
                driveDataFlow.value = data
                // Paging only goes forward, since prevKey is always null. A next key exists only
                // when pagination reports hasMore as true; a missing pagination ends the list. For
                // example, page 3 with hasMore gives next key 4.
                LoadResult.Page(
                    data = data.drives,
                    prevKey = null,
                    nextKey = if (result.pagination?.hasMore == true) page + 1 else null
                )
            }
            is ApiResult.Error -> LoadResult.Error(result.error)
            else -> LoadResult.Error(IllegalStateException("Unexpected result $result"))
        }
    }

    /**
     * Returning null makes a refresh start over at page 1, because load treats a null key as page
     * 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Drive>): Int? = null
}
