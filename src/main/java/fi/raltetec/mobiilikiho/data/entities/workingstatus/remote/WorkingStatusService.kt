/*
 * Retrofit interface for reading working statuses and reporting a vehicle's active ones; each call
 * is a suspend function whose outcome comes wrapped in ApiResult rather than raw.
 */
package fi.raltetec.mobiilikiho.data.entities.workingstatus.remote

import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.VehicleActiveWorkingStatuses
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface WorkingStatusService {
    @GET("workcodes")
    suspend fun getWorkingStatuses(
        @QueryMap queryParameters: QueryParameters,
    ): ApiResult.NonPaged<WorkingStatus>

    /**
     * Returns the same result type as getWorkingStatuses but is limited to one company through the
     * path, with extra filters sent as query parameters.
     */
    @GET("company/{companyId}/workstates")
    suspend fun getAllWorkingStatuses(
        @Path("companyId") companyId: Int,
        @QueryMap params: QueryParameters,
    ): ApiResult.NonPaged<WorkingStatus>

    @POST("vehicles/{vehicleId}/active-work-states")
    suspend fun updateVehicleActiveWorkingStatuses(
        @Path("vehicleId") vehicleId: Int,
        @Body workingStatuses: VehicleActiveWorkingStatuses,
    ): ApiResult.Empty
}
