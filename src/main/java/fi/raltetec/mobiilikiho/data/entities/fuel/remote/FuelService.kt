/*
 * Declares Retrofit suspend endpoints for fuel data, each wrapping its response in ApiResult. One
 * fetches fuel types as an unpaged list, and two create or replace a vehicle's refuel record.
 */
package fi.raltetec.mobiilikiho.data.entities.fuel.remote

import fi.raltetec.mobiilikiho.data.entities.fuel.model.FuelTypeId
import fi.raltetec.mobiilikiho.data.entities.fuel.model.Refuel
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface FuelService {

    @GET("fueltypes")
    suspend fun getFuelTypes(): ApiResult.NonPaged<FuelTypeId>

    @POST("vehicles/{vehicleId}/refuels")
    suspend fun postRefuel(
        @Path("vehicleId") vehicleId: Int,
        @Body refuel: Refuel
    ): ApiResult.Object<Refuel>

    /**
     * The refuel to replace is chosen by the refuelId path segment under the given vehicle.
     */
    @PUT("vehicles/{vehicleId}/refuels/{refuelId}")
    suspend fun putRefuel(
        @Path("vehicleId") vehicleId: Int,
        @Path("refuelId") refuelId: Int,
        @Body refuel: Refuel
    ): ApiResult.Object<Refuel>

}
