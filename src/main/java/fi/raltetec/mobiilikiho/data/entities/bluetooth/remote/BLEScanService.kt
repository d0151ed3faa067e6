/*
 * Retrofit endpoints for the BLE scan settings and the company's mobile tags. Each returns a Call,
 * which the caller can run with enqueue or with execute, and wraps its result in RetrofitResponse.
 */
package fi.raltetec.mobiilikiho.data.entities.bluetooth.remote

import fi.raltetec.mobiilikiho.data.entities.bluetooth.model.BLEScanSettings
import fi.raltetec.mobiilikiho.data.entities.bluetooth.model.MobileTag
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface BLEScanService {

    @GET("blescansettings")
    fun getBleScanSettings(): Call<RetrofitResponse<BLEScanSettings>>

    /** The tags registered to the signed-in user's company. */
    @GET("mobiletags")
    fun getMobileTags(): Call<RetrofitResponse<List<MobileTag>>>

    @POST("mobiletags")
    fun registerMobileTag(@Body mobileTag: MobileTag): Call<RetrofitResponse<MobileTag>>
}
