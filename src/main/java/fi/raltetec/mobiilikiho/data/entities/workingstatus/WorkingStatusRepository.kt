/*
 * Serves working statuses from two places. One is the company list, fetched from the server each
 * time getAllWorkingStatuses is collected. The other is the device's work codes, which
 * updateWorkCodes loads in the background into the WorkingStatusDao table and the shared workCodes
 * LiveData. Per-vehicle favourite and recent ids live in WorkingStatusDataStore, and the
 * selectable flow refetches the company list whenever the favourite ids change.
 */
package fi.raltetec.mobiilikiho.data.entities.workingstatus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import fi.raltetec.kiholib.ApiResponse
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.entities.workingstatus.local.WorkingStatusDao
import fi.raltetec.mobiilikiho.data.entities.workingstatus.local.WorkingStatusDataStore
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.VehicleActiveWorkingStatuses
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus
import fi.raltetec.mobiilikiho.data.entities.workingstatus.remote.WorkingStatusService
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The company's working statuses, the work codes of a device, and each vehicle's favourite, recent
 * and active working statuses.
 */
class WorkingStatusRepository(
    private val workCodeDao: WorkingStatusDao,
    private val service: WorkingStatusService,
    private val dataStore: WorkingStatusDataStore,
    private val scope: CoroutineScope,
) {
    /**
     * One LiveData is shared by every getWorkCodes caller, whatever device id each passes, so the
     * load that finishes last sets the value.
     */
    private val workCodes = MutableLiveData<ApiResponse<List<WorkingStatus>>>()

    /**
     * The company's working statuses whose name contains the search; with ids, only those.
     */
    fun getAllWorkingStatuses(search: String? = null, ids: List<Int>? = null): Flow<List<WorkingStatus>> = flow {
        // Without a signed-in company nothing is fetched, and a single empty list is emitted.
        val companyId = AppState.company?.id ?: return@flow emit(emptyList())
        // A null or blank search is left unset, so the server gets no search filter.
        val params = QueryParameters().apply { if (!search.isNullOrBlank()) this.search = search }
        val result = safeApiCall { service.getAllWorkingStatuses(companyId, params) }
        // An error or any other non-list result becomes an empty list, so collectors cannot tell a
        // failed call from no matches.
        val statuses = if (result is ApiResult.NonPaged) result.result else emptyList()
        // Filtering by ids happens locally after the fetch. Null keeps every status, while an
        // empty list keeps none. Example: statuses 3, 5 and 8 with ids [5, 9] emit only 5.
        emit(if (ids == null) statuses else statuses.filter { it.id in ids })
    }

    fun getRecentIdsFlowForVehicle(vehicleId: Int): Flow<List<Int>> = dataStore.recentIdsFlow(vehicleId)

    fun getFavoriteIdsFlowForVehicle(vehicleId: Int): Flow<List<Int>> = dataStore.favoriteIdsFlow(vehicleId)

    /**
     * Favouring an id twice keeps one entry, and unfavouring an absent id changes nothing.
     */
    suspend fun favorWorkingStatusForVehicle(favor: Boolean, workingStatusId: Int, vehicleId: Int) =
        dataStore.setFavorite(vehicleId, workingStatusId, favor)

    /**
     * Moves the id to the front of the vehicle's recent list, which is capped at RECENT_LIMIT.
     */
    suspend fun addToRecentForVehicle(vehicleId: Int, workingStatusId: Int) = dataStore.addRecent(vehicleId, workingStatusId)

    /**
     * The vehicle's favourite working statuses, the ones offered for quick selection.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getSelectableWorkingStatusesForVehicleFlow(vehicleId: Int): Flow<List<WorkingStatus>> =
        getFavoriteIdsFlowForVehicle(vehicleId).flatMapLatest { getAllWorkingStatuses(null, it) }

    suspend fun updateVehicleActiveWorkingStatuses(vehicleId: Int, workingStatuses: List<WorkingStatus>): ApiResult<Nothing> =
        safeApiCall {
            // The whole list is sent as the vehicle's active statuses, each reduced to id, name
            // and colour.
            service.updateVehicleActiveWorkingStatuses(vehicleId, VehicleActiveWorkingStatuses(workingStatuses.map { it.toWorkCodeId() }))
        }

    /**
     * Loads the work codes of the device (all of the company's without one) into the local table
     * and into the LiveData that getWorkCodes returns.
     */
    fun updateWorkCodes(deviceId: String?) {
        // The load runs on the repository's scope, so this returns at once and the load outlives
        // the caller.
        scope.launch {
            val params = QueryParameters().apply { if (deviceId != null) this["device"] = deviceId }
            // Only the list and error results post a value; any other result leaves the previous
            // one in place.
            when (val result = safeApiCall { service.getWorkingStatuses(params) }) {
                is ApiResult.NonPaged -> {
                    // The table is replaced before posting, so an observer told of success can
                    // read the same rows from the DAO.
                    workCodeDao.replaceWorkCodes(result.result)
                    // A success is wrapped as a 200 ApiResponse carrying the list.
                    workCodes.postValue(ApiResponse(200, result.result, null, null))
                }
                is ApiResult.Error -> workCodes.postValue(ApiResponse(result.error))
                else -> {}
            }
        }
    }

    fun getWorkCodes(deviceId: String?): LiveData<ApiResponse<List<WorkingStatus>>> {
        // Every call starts a new fetch, so an observer may first see an earlier result until this
        // load posts.
        updateWorkCodes(deviceId)
        return workCodes
    }
}
