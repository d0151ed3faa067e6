/*
 * Declares the Retrofit endpoints for a company's devices, a device's engine heater and the
 * phone's registration. Device reads come back wrapped in ApiResult types. The heater and
 * registration calls return a bare Response, so callers must read the status code themselves.
 */
package fi.raltetec.mobiilikiho.data.entities.device.remote

import fi.raltetec.mobiilikiho.data.entities.device.model.Device
import fi.raltetec.mobiilikiho.data.entities.device.model.EngineHeater
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface DeviceService {
    /**
     * Fetches one device of the company. The device id is a string path segment, unlike the
     * integer company id.
     */
    @GET("companies/{companyId}/devices/{deviceId}")
    suspend fun getDevice(@Path("companyId") companyId: Int, @Path("deviceId") deviceId: String): ApiResult.Object<Device>

    /**
     * Returns one page of the company's devices. The page and any filters travel in params as
     * query parameters.
     */
    @GET("companies/{companyId}/devices")
    suspend fun getDevices(@Path("companyId") companyId: Int, @QueryMap params: QueryParameters): ApiResult.Paged<Device>

    /**
     * Sends the EngineHeater object as the JSON request body.
     */
    @POST("devices/{deviceId}/engineheater/start")
    suspend fun startEngineHeater(@Path("deviceId") deviceId: String, @Body duration: EngineHeater): Response<Unit>

    /**
     * Has no body, so success shows only in the response status.
     */
    @POST("devices/{deviceId}/engineheater/stop")
    suspend fun stopEngineHeater(@Path("deviceId") deviceId: String): Response<Unit>

    /**
     * Answers 404 while the phone isn't registered.
     */
    @GET("devices/{imei}/registration")
    suspend fun getRegistration(@Path("imei") imei: String): Response<Unit>

    /**
     * The body is {"imei": imei}.
     */
    @POST("devices/{imei}/registration")
    suspend fun register(@Path("imei") imei: String, @Body body: Map<String, String>): Response<Unit>
}
