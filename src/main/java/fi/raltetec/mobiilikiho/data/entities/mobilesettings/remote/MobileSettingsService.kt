/*
 * Retrofit endpoint that fetches the mobile app settings as a single object, with no parameters.
 */
package fi.raltetec.mobiilikiho.data.entities.mobilesettings.remote

import fi.raltetec.mobiilikiho.data.entities.mobilesettings.model.MobileSettings
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.GET

interface MobileSettingsService {

    @GET("mobilesettings")
    suspend fun getMobileSettings(): ApiResult.Object<MobileSettings>
}
