/*
 * Declares the Retrofit calls for areas: a list of recently changed areas, reading and patching a
 * single area, and the work management settings.
 */
package fi.raltetec.mobiilikiho.data.entities.geofence.remote

import fi.raltetec.mobiilikiho.data.entities.geofence.model.Geofence
import fi.raltetec.mobiilikiho.data.entities.geofence.model.GeofenceRealtime
import fi.raltetec.mobiilikiho.data.entities.geofence.model.GeofenceWorkManagementSettings
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface GeofenceService {
    /** The areas changed after [timeAfter]; all of them when it is null. */
    @GET("geofences/realtime")
    suspend fun getGeofencesRealtime(@Query("timeAfter") timeAfter: String?): ApiResult.NonPaged<GeofenceRealtime>

    @GET("geofences/{id}")
    suspend fun getGeofenceById(@Path("id") id: Int): ApiResult.Object<Geofence>

    /**
     * Sends the edited area as the PATCH body and returns the area the server answers with.
     */
    @PATCH("geofences/{id}")
    suspend fun patchGeofence(@Path("id") id: Int, @Body geofence: Geofence): ApiResult.Object<Geofence>

    /**
     * Takes no area id, so the result is one settings object rather than settings for a single
     * area.
     */
    @GET("workmanagementsettings")
    suspend fun getGeofenceWorkManagementSettings(): ApiResult.Object<GeofenceWorkManagementSettings>
}
