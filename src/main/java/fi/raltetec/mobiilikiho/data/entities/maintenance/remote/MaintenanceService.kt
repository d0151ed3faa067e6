/*
 * Declares the Retrofit endpoints for worked services, nested under a vehicle path: a paged list,
 * reading one item, creating and updating.
 */
package fi.raltetec.mobiilikiho.data.entities.maintenance.remote

import fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/** The services and inspections done on an asset. */
interface MaintenanceService {
    /**
     * The page and ordering arrive in params, and the result is the ApiResult.Paged form that the
     * repository's KihoPagingSource calls.
     */
    @GET("vehicles/{vehicleId}/workedservices")
    suspend fun getWorkedServices(
        @Path("vehicleId") vehicleId: Int,
        @QueryMap params: QueryParameters
    ): ApiResult.Paged<WorkedService>

    @GET("vehicles/{vehicleId}/workedservices/{id}")
    suspend fun getWorkedService(@Path("vehicleId") vehicleId: Int, @Path("id") id: Int): ApiResult.Object<WorkedService>

    /**
     * Creates a worked service from the body and returns the object the server answers with.
     */
    @POST("vehicles/{vehicleId}/workedservices")
    suspend fun postWorkedService(
        @Path("vehicleId") vehicleId: Int,
        @Body workedService: WorkedService
    ): ApiResult.Object<WorkedService>

    /**
     * Updates the service whose id is in the path, sending the whole object as the body.
     */
    @PUT("vehicles/{vehicleId}/workedservices/{id}")
    suspend fun putWorkedService(
        @Path("vehicleId") vehicleId: Int,
        @Path("id") id: Int,
        @Body workedService: WorkedService
    ): ApiResult.Object<WorkedService>
}
