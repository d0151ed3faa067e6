/*
 * Retrofit endpoints for maintenance programs: either those that suit one vehicle, or all of them.
 * Each returns one page of results.
 */
package fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.remote

import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.Service
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface MaintenanceProgramService {
    /** The maintenance programs that suit the asset. */
    @GET("vehicles/{vehicleId}/maintenanceprograms")
    suspend fun getAssetMaintenancePrograms(
        @Path("vehicleId") vehicleId: Int,
        @QueryMap params: QueryParameters
    ): ApiResult.Paged<Service>

    /**
     * Takes the same query parameters as the vehicle endpoint, but there is no vehicle in the
     * path, so the results are not narrowed to one asset.
     */
    @GET("maintenanceprograms")
    suspend fun getMaintenancePrograms(@QueryMap params: QueryParameters): ApiResult.Paged<Service>
}
