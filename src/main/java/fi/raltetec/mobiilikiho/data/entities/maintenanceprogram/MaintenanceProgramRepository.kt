/*
 * Fetches paged, optionally searched lists of maintenance-program services from the remote API,
 * either for one vehicle or for all. Each method returns a cold flow. Nothing is requested until
 * the flow is collected, and each collection makes one new call and emits exactly one ApiResponse.
 */
package fi.raltetec.mobiilikiho.data.entities.maintenanceprogram

import fi.raltetec.kiholib.ApiResponse
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.Service
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.remote.MaintenanceProgramService
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.toApiResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MaintenanceProgramRepository(
    val service: MaintenanceProgramService,
) {

    fun getVehicleServicePrograms(
        vehicleId: Int,
        search: String?,
        page: Int,
        pageSize: Int
    ): Flow<ApiResponse<List<Service>>> = flow {
        val params = QueryParameters()
        // A null search is left out of the query, but an empty string is still sent. Page and
        // pageSize go out as text, so page 2 with pageSize 20 sends "2" and "20".
        search?.let { params.put("search", it) }
        params.put("page", page.toString())
        params.put("pageSize", pageSize.toString())

        val result = safeApiCall {
            service.getAssetMaintenancePrograms(vehicleId, params)
        }
        emit(result.toApiResponse())
    }

    fun getServicePrograms(
        search: String?,
        page: Int,
        pageSize: Int
    ): Flow<ApiResponse<List<Service>>> = flow {
        // Same parameter rules as above, but with no vehicle id the request is not narrowed to one
        // asset.
        val params = QueryParameters()
        search?.let { params.put("search", it) }
        params.put("page", page.toString())
        params.put("pageSize", pageSize.toString())

        val result = safeApiCall {
            service.getMaintenancePrograms(params)
        }
        emit(result.toApiResponse())
    }

}
