/*
 * Drive data is read and updated through DriveService, with every request run by safeApiCall on
 * the IO dispatcher so each method hands back an ApiResult. The class keeps no state beyond the
 * injected service, so its methods can be called in any order.
 */
package fi.raltetec.mobiilikiho.data.entities.drive.remote

import fi.raltetec.mobiilikiho.data.entities.data.model.LocationGPS
import fi.raltetec.mobiilikiho.data.entities.drive.model.Drive
import fi.raltetec.mobiilikiho.data.entities.drive.model.DriveData
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import kotlinx.coroutines.Dispatchers.IO

class RemoteDataSource(
    val service: DriveService
) {

    companion object {
        val TAG = RemoteDataSource::class.java
    }

    suspend fun getDrives(queryParameters: QueryParameters): ApiResult<DriveData> =
        safeApiCall(IO) {
            service.getDrives(queryParameters)
        }

    suspend fun getDrivesLocations(driveId: Int): ApiResult<LocationGPS> =
        safeApiCall(IO) {
            service.getDriveLocations(driveId)
        }

    /**
     * Callers that leave out queryParameters get a newly built default QueryParameters for the
     * vehicle's drive list.
     */
    suspend fun getVehicleDrives(
        vehicleId: Int,
        queryParameters: QueryParameters = QueryParameters()
    ): ApiResult<DriveData> =
        safeApiCall(IO) {
            service.getDrivesByVehicle(vehicleId, queryParameters)
        }

    suspend fun updateDrive(drive: Drive): ApiResult<Drive> {
        return safeApiCall(IO) {
            // The drive's own id picks the record to update, and the whole drive object is sent
            // with it.
            service.updateDrive(drive.id, drive)
        }
    }

    suspend fun getDrive(driveId: Int): ApiResult<Drive> {
        return safeApiCall(IO) {
            service.getDrive(driveId)
        }
    }
}
