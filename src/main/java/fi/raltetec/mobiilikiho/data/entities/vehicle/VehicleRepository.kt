/*
 * Gives the UI one entry point for asset data. An asset list query is turned into two forms: a
 * filter string for the server and a WHERE clause for Room. A remote mediator pages server results
 * into Room, and the list is read back from there. Single-asset reads and saves store whatever the
 * server answers in Room. The list order, favourite ids, asset types and engine heater calls are
 * passed on to the local or remote data source.
 */
package fi.raltetec.mobiilikiho.data.entities.vehicle

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import fi.raltetec.kiholib.common.Resource
import fi.raltetec.mobiilikiho.data.entities.device.model.EngineHeater
import fi.raltetec.mobiilikiho.data.entities.file.model.File
import fi.raltetec.mobiilikiho.data.entities.filters.model.FilterObject
import fi.raltetec.mobiilikiho.data.entities.realtimedata.model.RealTimeData
import fi.raltetec.mobiilikiho.data.entities.remotekey.local.RemoteKeyLocalDataSource
import fi.raltetec.mobiilikiho.data.entities.vehicle.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleTagRecord
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleType
import fi.raltetec.mobiilikiho.data.entities.vehicle.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.VehicleRemoteMediator
import fi.raltetec.mobiilikiho.data.utils.RoomPagingSourceFactory
import fi.raltetec.mobiilikiho.network.OrderBy
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.extensions.getApiQuery
import fi.raltetec.mobiilikiho.ui.extensions.getSqlFilters
import fi.raltetec.mobiilikiho.ui.extensions.toSqlPredicate
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Holds no state of its own; each call goes to one of the three sources, and the paging flow hands
 * all three to the mediator.
 */
class VehicleRepository(
    private val local: LocalDataSource,
    private val remote: RemoteDataSource,
    private val remoteKeyLocalDataSource: RemoteKeyLocalDataSource
) {
    /** What an asset list shows: a type category, given ids, a search, search filters and an order. */
    data class VehicleQuery(
        val category: String? = null,
        val ids: List<Int>? = null,
        val search: String? = null,
        val filters: List<FilterObject> = emptyList(),
        val orderBy: OrderBy
    )

    /** The assets of a query, fetched page by page into Room and shown from there. */
    @OptIn(ExperimentalPagingApi::class)
    fun vehiclePagingDataFlow(tag: String, query: VehicleQuery): Flow<PagingData<Vehicle>> {
        /**
         * Starts with the always-true "1" so the conditions can be joined with AND even when none
         * is added; args holds one value per ? placeholder, in the same order.
         */
        val where = mutableListOf("1")
        val args = mutableListOf<Any>()
        /**
         * The same PAGE_SIZE goes to the server and to Paging, so each fetched page fills one
         * Paging page.
         */
        val params = QueryParameters().apply { pageSize = PAGE_SIZE }
        val apiFilters = mutableListOf<String>()
        /**
         * Filters by category on both sides. The server gets the category id, and Room gets a LIKE
         * over the type column, which holds the type as Gson JSON. For example, category 5 gives
         * "type.category.id:eq:5" and the pattern %"category":{"id":"5"%, which only matches if
         * the stored JSON writes the id first inside category with no spaces.
         */
        query.category?.let {
            apiFilters += "type.category.id:eq:$it"
            where += "type LIKE ?"
            args += "%\"category\":{\"id\":\"$it\"%"
        }
        /**
         * Ids [3, 7] give "id:in:3|7" for the server and "id IN (?,?)" with args 3 and 7 for Room;
         * an empty list gives "id IN (NULL)", which matches no row.
         */
        query.ids?.let { ids ->
            apiFilters += "id:in:${ids.joinToString("|")}"
            where += "id IN (${ids.joinToString(",") { "?" }.ifEmpty { "NULL" }})"
            args.addAll(ids)
        }
        /**
         * An empty search counts as none; otherwise the same %text% is bound four times, once per
         * searched column.
         */
        if (!query.search.isNullOrEmpty()) {
            params.search = query.search
            where += "(name LIKE ? OR registerNumber LIKE ? OR make LIKE ? OR model LIKE ?)"
            repeat(4) { args += "%${query.search}%" }
        }
        /**
         * Added only when it yields text, so no empty entry lands between the commas.
         */
        query.filters.getApiQuery().takeIf { it.isNotEmpty() }?.let { apiFilters += it }
        /**
         * Filters whose field has no sqlField add nothing to the local WHERE.
         */
        query.filters.getSqlFilters().filter { it.field.sqlField != null }.forEach { where += it.toSqlPredicate() }
        /**
         * All server filters travel as one comma-joined filters parameter.
         */
        if (apiFilters.isNotEmpty()) params["filters"] = apiFilters.joinToString(",")
        /**
         * A field with no apiField sets no order on the server request.
         */
        query.orderBy.field.apiField?.let { params.setOrderBy(it, query.orderBy.order) }
        /**
         * Room sorts by the field's column, or by name when there is none, then by id so rows with
         * equal values keep a stable order across pages.
         */
        val order = "${query.orderBy.field.sqlField ?: "name"} ${query.orderBy.order.value}, id"
        /**
         * Remote keys are kept per tag and per hash code of the parameters, so queries whose
         * parameters hash differently page separately.
         */
        val remoteKeyTag = "$tag:${params.hashCode()}"
        /**
         * The mediator writes server pages into Room; the factory builds Room paging sources from
         * the same WHERE, args and order.
         */
        return Pager(
            config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
            remoteMediator = VehicleRemoteMediator(remoteKeyTag, params, local, remote, remoteKeyLocalDataSource),
            pagingSourceFactory = RoomPagingSourceFactory("Vehicle") { local.getPagingSource(where.joinToString(" AND "), args, order) }
        ).flow
    }

    /** The stored asset while loading, then the server's copy, which is stored too. */
    fun getVehicle(id: Int): Flow<Resource<Vehicle>> = flow {
        // The cached copy, possibly null, goes out first so something can be shown while the
        // request runs.
        val stored = local.getVehicle(id)
        emit(Resource.loading(stored))
        // On success the fresh asset replaces the cached row before it is emitted; an error or any
        // other result sends the cached copy again with the error.
        when (val result = remote.getVehicle(id)) {
            is ApiResult.Object -> {
                local.updateVehicle(result.result)
                emit(Resource.success(result.result))
            }
            is ApiResult.Error -> emit(Resource.error(result.message(), stored))
            else -> emit(Resource.error(null, stored))
        }
    }

    /** The first page of assets from the server, in the given order. */
    suspend fun getVehicles(orderBy: OrderBy): List<Vehicle> {
        // Asks for page 1 only, so at most 30 assets.
        val params = QueryParameters().apply {
            page = 1
            pageSize = PAGE_SIZE
            orderBy.field.apiField?.let { setOrderBy(it, orderBy.order) }
        }
        // Any result that is not a paged one gives an empty list.
        return (safeApiCall { remote.getVehicles(params) } as? ApiResult.Paged)?.result.orEmpty()
    }

    /**
     * Reads Room only and follows changes to the row.
     */
    fun getVehicleFlow(id: Int): Flow<Vehicle?> = local.getVehicleFlow(id)

    suspend fun getVehicleTagRecord(tagId: String): ApiResult<VehicleTagRecord> = remote.getVehicleTagRecord(tagId)

    /** Posts a new asset or puts an existing one, and stores what the server answers. */
    suspend fun saveVehicle(vehicle: Vehicle): ApiResult<Vehicle> {
        // A new asset is posted as a Gson JSON tree; an existing one is put as the object.
        val result = if (vehicle.isNew) remote.postVehicle(JsonParser.gson.toJsonTree(vehicle)) else remote.putVehicle(vehicle)
        // Only a single-object success is cached; any other result leaves the row as it was and is
        // returned unchanged.
        if (result is ApiResult.Object) local.updateVehicle(result.result)
        return result
    }

    suspend fun uploadVehicleFiles(vehicleId: Int, files: List<Uri>): ApiResult<File> = remote.uploadFiles(vehicleId, files)

    fun getVehicleRealTimeDataUpdates(vehicleId: Int): Flow<RealTimeData> = remote.getVehicleRealTimeDataUpdates(vehicleId)

    /** The stored asset types matching the search, refreshed from the server first. */
    fun getVehicleTypes(search: String = ""): LiveData<List<VehicleType>> = liveData {
        // The request finishes before anything is emitted.
        val response = remote.getAssetTypes(search)
        // Only the unfiltered list is stored, because setVehicleTypes deletes every row first and
        // a search result would drop the rest; a failed request keeps the old rows.
        if (response.isSuccessful && search.isEmpty()) response.body?.let { local.setVehicleTypes(it) }
        // emitSource follows the Room query, so later table changes reach the observer too.
        emitSource(local.getVehicleTypes(search))
    }

    suspend fun startEngineHeater(vehicleId: Int, duration: EngineHeater.Duration): ApiResult<Unit> =
        remote.startEngineHeater(vehicleId, duration)

    suspend fun stopEngineHeater(vehicleId: Int): ApiResult<Unit> = remote.stopEngineHeater(vehicleId)

    fun getOrderByFlow(): Flow<OrderBy> = local.getOrderByFlow()

    suspend fun setOrderBy(orderBy: OrderBy) = local.setOrderBy(orderBy)

    /**
     * Empties the Vehicle table and records when that happened.
     */
    suspend fun clearLocalCache() = local.clear()

    fun getFavoriteIdsFlow(): Flow<List<Int>> = local.getFavoriteIdsFlow()

    /**
     * Takes one value from the favourites flow, so the answer is a snapshot.
     */
    suspend fun isFavorite(vehicleId: Int): Boolean = local.getFavoriteIdsFlow().first().contains(vehicleId)

    suspend fun setFavorite(vehicleId: Int, favorite: Boolean) = local.setFavorite(vehicleId, favorite)

    private companion object {
        const val PAGE_SIZE = 30
    }
}
