/*
 * Pages a worksite's work labels from the server into the WorkLabel table through
 * WorkLabelRemoteMediator, while the list reads them back from Room for one accounting dimension.
 * Favourite and recent ids, and cache clearing, come from SelectableLocalDataSource using the work
 * label setting keys and the label id. The server request and the local query apply the same
 * search and code order.
 */
package fi.raltetec.mobiilikiho.data.entities.worklabel

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource
import fi.raltetec.mobiilikiho.data.entities.worklabel.local.WorkLabelDao
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel
import fi.raltetec.mobiilikiho.data.entities.worklabel.remote.WorkLabelRemoteMediator
import fi.raltetec.mobiilikiho.data.entities.worklabel.remote.WorkLabelService
import fi.raltetec.mobiilikiho.data.utils.RoomPagingSourceFactory
import fi.raltetec.mobiilikiho.data.utils.SelectableLocalDataSource
import fi.raltetec.mobiilikiho.network.QueryParameters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Work labels of a worksite, cached per accounting dimension, with the user's favourite and
 * recent labels.
 */
class WorkLabelRepository(
    private val workLabelDao: WorkLabelDao,
    private val workLabelService: WorkLabelService,
    private val remoteKeyLocalDataSource: RemoteKeyLocalDataSource,
    appUser: AppUser,
) : SelectableLocalDataSource<WorkLabel>(
    appUser, AppUser.SETTING_RECENT_WORK_LABELS, AppUser.SETTING_FAVORITE_WORK_LABELS, "sync_work_labels", { it.id }
) {
    companion object {
        /**
         * Used both as the Pager's page size and as the server page size, so the two stay in step.
         */
        private const val DEFAULT_PAGE_SIZE = 40
    }

    @OptIn(ExperimentalPagingApi::class)
    fun workLabelsPagingDataFlow(
        remoteKeyTag: String,
        search: String?,
        accountingDimensionId: Int,
        worksiteId: Int
    ): Flow<PagingData<WorkLabel>> = Pager(
        config = PagingConfig(pageSize = DEFAULT_PAGE_SIZE, enablePlaceholders = false),
        remoteMediator = WorkLabelRemoteMediator(
            remoteKeyTag,
            QueryParameters().apply {
                pageSize = DEFAULT_PAGE_SIZE
                // Sorting by code matches the ORDER BY code of the local queries.
                setOrderBy("code", QueryParameters.Order.ASC)
                // The server is asked only for labels linked to this worksite; locally the table
                // is filtered by accounting dimension.
                addFilter("worksites.id", QueryParameters.Operator.EQUALS, worksiteId)
                // A null search sends no filter. Locally null becomes the empty search, so the
                // LIKE filters match every row whose code or name is set.
                if (search != null) this.search = search
            },
            workLabelDao,
            workLabelService,
            remoteKeyLocalDataSource,
            appUser,
            accountingDimensionId
        ),
        pagingSourceFactory = RoomPagingSourceFactory("WorkLabel") { workLabelDao.getWorkLabelPagingSource(accountingDimensionId, search.orEmpty()) }
    ).flow

    // Reads the given ids once from Room, with no network call. Ids not cached for this dimension
    // are missing from the result, and the flow emits a single list and ends.
    fun getWorkLabelsFlow(accountingDimensionId: Int, ids: List<Int>, search: String?): Flow<List<WorkLabel>> = flow {
        emit(workLabelDao.getWorkLabels(accountingDimensionId, ids, search.orEmpty()))
    }

    // Called by clear in SelectableLocalDataSource; it empties the table for every accounting
    // dimension.
    override suspend fun deleteAll() = workLabelDao.deleteAll()
}
