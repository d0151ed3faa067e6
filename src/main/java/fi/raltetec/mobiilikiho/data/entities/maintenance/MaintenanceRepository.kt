/*
 * Serves worked services from the server plus one stored preference. Lists stream through Paging
 * with KihoPagingSource. Single reads and saves are wrapped in safeApiCall and typed as ApiResult,
 * and the create-task choice is passed through to WorkedServiceDataStore.
 */
package fi.raltetec.mobiilikiho.data.entities.maintenance

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService
import fi.raltetec.mobiilikiho.data.entities.maintenance.remote.MaintenanceService
import fi.raltetec.mobiilikiho.data.entities.vehicle.local.WorkedServiceDataStore
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.network.utils.KihoPagingSource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MaintenanceRepository @Inject constructor(
    private val service: MaintenanceService,
    private val dataStore: WorkedServiceDataStore
) {
    /** The asset's worked services, newest first. */
    fun getWorkedServicePagingDataFlow(vehicleId: Int): Flow<PagingData<WorkedService>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
            // Pager calls this factory for every new paging source, so each refresh starts from
            // freshly built QueryParameters.
            KihoPagingSource(QueryParameters().apply {
                // Keeps the server page size equal to the PAGE_SIZE that PagingConfig uses.
                pageSize = PAGE_SIZE
                setOrderBy("dateTime", QueryParameters.Order.DESC)
            }) { service.getWorkedServices(vehicleId, it) }
        }.flow

    suspend fun getWorkedService(vehicleId: Int, id: Int): ApiResult<WorkedService> =
        safeApiCall { service.getWorkedService(vehicleId, id) }

    /** Posts a new worked service, or puts one that has an id. */
    suspend fun saveWorkedService(vehicleId: Int, workedService: WorkedService): ApiResult<WorkedService> =
        safeApiCall {
            // Copying the id to a local val lets the null check smart-cast it for
            // putWorkedService.
            val id = workedService.id
            // A null id means the service is not saved yet, so it is posted. Any id, even 0, leads
            // to a put.
            if (id == null) service.postWorkedService(vehicleId, workedService)
            else service.putWorkedService(vehicleId, id, workedService)
        }

    /** Whether the user last chose to create a task with a worked service. */
    fun getCreateTaskFlow(): Flow<Boolean> = dataStore.createTaskFlow

    suspend fun setCreateTask(createTask: Boolean) = dataStore.setCreateTask(createTask)

    private companion object {
        // The same value serves both PagingConfig and the request's pageSize.
        const val PAGE_SIZE = 30
    }
}
