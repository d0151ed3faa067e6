/*
 * Retrofit interface for the vehicle REST endpoints: listing, fetching, creating, updating and
 * deleting vehicles, uploading vehicle files, searching vehicle types, reading tag records and
 * starting or stopping the engine heater. Every method is a suspend function. Most return
 * ApiResult wrappers (paged, non-paged or single object). delete and both engine heater calls
 * return a bare Response<Unit>, so callers check the HTTP status themselves.
 */
package fi.raltetec.mobiilikiho.data.entities.vehicle.remote

import com.google.gson.JsonElement

import fi.raltetec.mobiilikiho.data.entities.device.model.EngineHeater
import fi.raltetec.mobiilikiho.data.entities.file.model.File
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleTagRecord
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleType
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface VehicleService {

    /*
    VEHICLES
     */
    @GET("vehicles")
    suspend fun getVehicles(@QueryMap params: QueryParameters): ApiResult.Paged<Vehicle>

    /**
     * Hits the same endpoint as getVehicles, but sends only a single filters string that the
     * caller must format. The result is still paged, so a match arrives as a list element.
     */
    @GET("vehicles")
    suspend fun getVehicleByImei(@Query("filters") filter: String): ApiResult.Paged<Vehicle>

    /**
     * Same path as getVehicle and differs only by the added query parameters.
     */
    @GET("vehicles/{vehicleId}")
    suspend fun getVehicleRealTimeData(
        @Path("vehicleId") vehicleId: Int,
        @QueryMap params: QueryParameters
    ): ApiResult.Object<Vehicle>

    @GET("vehicles/{vehicleId}")
    suspend fun getVehicle(@Path("vehicleId") vehicleId: Int): ApiResult.Object<Vehicle>

    /**
     * Takes a raw JsonElement instead of a Vehicle, so the caller decides exactly which fields are
     * sent on create.
     */
    @POST("vehicles")
    suspend fun postVehicle(@Body vehicle: JsonElement): ApiResult.Object<Vehicle>

    /**
     * Unlike postVehicle, an update sends the full Vehicle model as the body.
     */
    @PUT("vehicles/{vehicleId}")
    suspend fun putVehicle(
        @Path("vehicleId") vehicleId: Int,
        @Body vehicle: Vehicle
    ): ApiResult.Object<Vehicle>

    /**
     * Response<Unit> exposes the status code without parsing a response body.
     */
    @DELETE("vehicles/{id}")
    suspend fun delete(@Path("id") id: Int): Response<Unit>

    /*
    FILES
     */
    @Multipart
    @POST("vehicles/{id}/files")
    suspend fun sendAssetFiles(
        @Path("id") id: Int,
        @Part params: MutableList<MultipartBody.Part>
    ): ApiResult.NonPaged<File>


    /*
    VEHICLE TYPES
     */
    @GET("vehicletypes")
    suspend fun getAssetTypes(@Query("search") search: String): ApiResult.NonPaged<VehicleType>

    /*
    VEHICLE TAGRECORD
     */
     @GET("tags/{tagId}/tag-records")
     suspend fun getVehicleTagRecord(
         @Path("tagId") tagId: String,
     ): ApiResult.Object<VehicleTagRecord>

    /*
    VEHICLE ENGINEHEATER START
     */
    @POST("vehicles/{vehicleId}/engineheater/start")
    suspend fun startEngineHeater(
        @Path("vehicleId") vehicleId: Int,
        @Body duration: EngineHeater
    ): Response<Unit>

    /*
    VEHICLE ENGINEHEATER STOP
     */
    @POST("vehicles/{vehicleId}/engineheater/stop")
    suspend fun stopEngineHeater(
        @Path("vehicleId") vehicleId: Int
    ): Response<Unit>
}
