/*
 * Serves accounting dimensions by combining a local store, a remote API source and a remote-key
 * store. The paged flow reads only from the local paging source, while a remote mediator fetches
 * pages sorted by name and writes them locally. The id-based flow first emits cached rows, then
 * refreshes those ids from the API and emits again. Favorites and recents are kept only in the
 * local source. One shared instance is built through getInstance, and destroy tears down both data
 * sources and drops that instance.
 */
package fi.raltetec.mobiilikiho.data.entities.accountingdimension

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.util.AccountingDimensionRemoteMediator
import fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource
import fi.raltetec.mobiilikiho.data.utils.RoomPagingSourceFactory
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class AccountingDimensionRepository private constructor(
    private val localDataSource: LocalDataSource,
    internal val remoteDataSource: RemoteDataSource,
    private val remoteKeyLocalDataSource: RemoteKeyLocalDataSource
) {

    companion object {
        private const val DEFAULT_PAGE_SIZE = 40
        val TAG: String = AccountingDimensionRepository::class.java.name

        @Volatile
        private var instance: AccountingDimensionRepository? = null

        @JvmStatic
        fun getInstance(
            localDataSource: LocalDataSource,
            remoteDataSource: RemoteDataSource,
            remoteKeyLocalDataSource: RemoteKeyLocalDataSource
        ): AccountingDimensionRepository {

            // Double-checked locking: the volatile read skips the lock once built, and the second
            // read inside the lock stops two threads from each creating an instance. Arguments
            // passed after the first successful call are ignored.
            return instance ?: synchronized(this) {
                instance
                    ?: AccountingDimensionRepository(
                        localDataSource,
                        remoteDataSource,
                        remoteKeyLocalDataSource
                    ).also { instance = it }
            }
        }

        @Synchronized
        @JvmStatic
        fun destroy() {

            // After this, the next getInstance call builds a new repository from the arguments it
            // receives.
            LocalDataSource.destroy()
            RemoteDataSource.destroy()
            instance = null
        }
    }

    @OptIn(ExperimentalPagingApi::class)
    fun accountingDimensionsPagingDataFlow(
        remoteKeyTag: String,
        search: String?,
        customerId: Int?,
    ): Flow<PagingData<AccountingDimension>> = Pager(
        config = PagingConfig(
            pageSize = DEFAULT_PAGE_SIZE,
            enablePlaceholders = false
        ),
        remoteMediator = run {
            // The remote page size matches the pager's page size. customerId and search are added
            // only when non-null, so a null leaves that filter off the request.
            val parameters = QueryParameters()
            parameters.pageSize = DEFAULT_PAGE_SIZE
            parameters.setOrderBy(
                "name",
                QueryParameters.Order.ASC
            )
            customerId?.let {
                parameters["customerId"] = "$it"
            }
            search?.let {
                parameters.search = it
            }
            AccountingDimensionRemoteMediator(
                remoteKeyTag,
                parameters,
                localDataSource,
                remoteKeyLocalDataSource,
                remoteDataSource
            )
        },
        pagingSourceFactory = RoomPagingSourceFactory("accounting_dimensions") { localDataSource.getPagingSource(search, customerId) }
    ).flow

    fun getRecentAccountingDimensionIds(customerId: Int?) =
        localDataSource.getRecentIds(customerId)

    fun getAccountingDimensionsFlow(ids: List<Int>, search: String? = null) = flow {
        // The cached rows are emitted before any network work, so collectors get data even if the
        // request later fails.
        val localAccountingDimensions = localDataSource.getAccountingDimensions(ids, search)
        emit(localAccountingDimensions)
        // An empty id list ends the flow after one emission, with no request sent.
        if (ids.isEmpty()) return@flow

        val parameters = QueryParameters()
        parameters.page = 1
        // All ids fit on one page, e.g. ids [3, 7] give page 1 of size 2 with costCentreIds "3,7".
        parameters.pageSize = ids.size
        parameters.setOrderBy(
            "name",
            QueryParameters.Order.ASC
        )
        parameters["costCentreIds"] = ids.joinToString(",") { it.toString() }
        val result = safeApiCall(Dispatchers.IO) {
            remoteDataSource.getAccountingDimensions(parameters)
        }
        // Any result other than a paged one ends the flow, leaving the cached emission as the only
        // one.
        if (result !is ApiResult.Paged) return@flow

        // Clearing, when the local source asks for it, happens before the insert so the fresh rows
        // survive it.
        if (localDataSource.shouldClearCache()) {
            localDataSource.clear()
        }
        localDataSource.insertAccountingDimensions(result.result)
        // Re-reading from the local source applies the search filter to the refreshed rows.
        emit(localDataSource.getAccountingDimensions(ids, search))
    }

    suspend fun addAccountingDimensionToFavorites(
        shouldFavorite: Boolean,
        accountingDimension: AccountingDimension
    ) {

        localDataSource.apply {
            when {
                shouldFavorite -> addToFavorites(accountingDimension)
                !shouldFavorite -> removeFromFavorites(accountingDimension)
            }
        }
    }

    suspend fun addAccountingDimensionToRecent(accountingDimension: AccountingDimension) {
        localDataSource.addToRecent(accountingDimension)
    }

    suspend fun isFavorite(accountingDimensionId: Int): Boolean =
        localDataSource.getFavoriteIdsListFlow().first().contains(accountingDimensionId)

    suspend fun filterFavorites(customerId: Int?) {
        localDataSource.filterFavoriteIdsListFlow(customerId)
    }

    fun getFavoriteIdsFlow(customerId: Int?): Flow<List<Int>> =
        localDataSource.getFavoriteIdsListFlow()

    fun getAccountingDimensionById(id: Int) = flow {
        // This call is not wrapped in safeApiCall. A non-null result is stored locally, and the
        // remote value is emitted even when null.
        val fromRemote = remoteDataSource.getAccountingDimensionById(id)
        fromRemote?.let { accountingDimension ->
            localDataSource.setAccountingDimension(accountingDimension)
        }
        emit(fromRemote)
    }
}
