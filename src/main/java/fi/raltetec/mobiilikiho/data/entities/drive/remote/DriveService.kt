/*
 * Declares the Retrofit endpoints for drives. Two paged queries return drives together with
 * summaries; the others read one drive, read its route, or update it.
 */
package fi.raltetec.mobiilikiho.data.entities.drive.remote

import fi.raltetec.mobiilikiho.data.entities.data.model.LocationGPS
import fi.raltetec.mobiilikiho.data.entities.drive.model.Drive
import fi.raltetec.mobiilikiho.data.entities.drive.model.DriveData
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface DriveService {
    /** One page of drives (by user, device and date) with the summaries of the whole query. */
    @GET("drives")
    suspend fun getDrives(@QueryMap params: QueryParameters): ApiResult.PagedObject<DriveData>

    /**
     * Returns the same result shape as getDrives, but limited to one vehicle given in the path.
     */
    @GET("vehicles/{vehicleId}/drives")
    suspend fun getDrivesByVehicle(
        @Path("vehicleId") vehicleId: Int,
        @QueryMap params: QueryParameters
    ): ApiResult.PagedObject<DriveData>

    @GET("drives/{driveId}")
    suspend fun getDrive(@Path("driveId") driveId: Int): ApiResult.Object<Drive>

    /** The route of the drive, in driving order. */
    @GET("drives/{driveId}/locations")
    suspend fun getDriveLocations(@Path("driveId") driveId: Int): ApiResult.NonPaged<LocationGPS>

    /**
     * Sends the whole drive as the PUT body and returns the drive that the server answers with.
     */
    @PUT("drives/{driveId}")
    suspend fun updateDrive(@Path("driveId") driveId: Int, @Body drive: Drive): ApiResult.Object<Drive>
}
