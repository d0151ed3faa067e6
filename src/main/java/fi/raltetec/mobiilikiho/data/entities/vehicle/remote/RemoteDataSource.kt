/*
 * Wraps the calls of VehicleService for vehicles, and most calls turn the service responses into
 * ApiResult values through safeApiCall or safeApiCallEmpty, many of them on Dispatchers.IO.
 * getVehicles first builds a "fields" query from the SerializedName annotations on Vehicle, then
 * passes the paged request straight to the service. Real-time data comes from a flow that polls
 * without end. The companion object also keeps one shared instance for callers outside injection,
 * and destroy clears it.
 */
package fi.raltetec.mobiilikiho.data.entities.vehicle.remote

import android.net.Uri
import android.text.TextUtils
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import fi.raltetec.kiholib.ApiResponse
import fi.raltetec.mobiilikiho.data.entities.device.model.EngineHeater
import fi.raltetec.mobiilikiho.data.entities.file.model.File
import fi.raltetec.mobiilikiho.data.entities.realtimedata.model.RealTimeData
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleTagRecord
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleType
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCallEmpty
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.network.utils.toApiResponse
import fi.raltetec.mobiilikiho.network.utils.toFileMultipart
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class RemoteDataSource @Inject constructor(private val vehicleService: VehicleService) {

    suspend fun getVehicles(params: QueryParameters): ApiResult.Paged<Vehicle> {

        val fieldList: MutableList<String> = ArrayList()
        for (field in Vehicle::class.java.declaredFields) {
            field.getAnnotation(SerializedName::class.java)?.let {
                fieldList.add(it.value)
            }
        }
        // Leaves "services" out of the requested field list.
        fieldList.remove("services")
        val fields = TextUtils.join(",", fieldList)
        // Writes into the caller's own params object and replaces any "fields" value already set
        // there.
        params["fields"] = fields
        return vehicleService.getVehicles(params)
    }

    suspend fun getVehicle(vehicleId: Int): ApiResult<Vehicle> =
        safeApiCall(Dispatchers.IO) { vehicleService.getVehicle(vehicleId) }

    suspend fun startEngineHeater(
        vehicleId: Int,
        duration: EngineHeater.Duration
    ): ApiResult<Unit> {
        val engineHeater = EngineHeater(duration.value)
        return safeApiCallEmpty(Dispatchers.IO) { vehicleService.startEngineHeater(vehicleId, engineHeater) }
    }

    suspend fun stopEngineHeater(vehicleId: Int): ApiResult<Unit> =
        safeApiCallEmpty(Dispatchers.IO) { vehicleService.stopEngineHeater(vehicleId) }

    suspend fun getVehicleTagRecord(tagId: String): ApiResult<VehicleTagRecord> =
        safeApiCall { vehicleService.getVehicleTagRecord(tagId) }

    fun getVehicleRealTimeDataUpdates(vehicleId: Int): Flow<RealTimeData> = flow {
        val query = QueryParameters()
        query["fields"] = "realTimeData"
        // Runs until the collector cancels the flow, and delay is where that cancellation takes
        // effect.
        while (true) {
            val result = safeApiCall(Dispatchers.IO) {
                vehicleService.getVehicleRealTimeData(vehicleId, query)
            }
            // Failed results and a null realTimeData emit nothing, and polling goes on.
            if (result is ApiResult.Object) {
                val realTimeData = result.result.realTimeData
                realTimeData?.let { emit(it) }
            }

            // The 10 s wait begins after each request ends, so the real period is the request time
            // plus 10 s.
            delay(LOCATION_REFRESH_RATE)
        }
    }

    suspend fun getAssetTypes(search: String = ""): ApiResponse<List<VehicleType>> {
        return safeApiCall { vehicleService.getAssetTypes(search) }.toApiResponse()
    }

    suspend fun putVehicle(vehicle: Vehicle): ApiResult<Vehicle> =
        safeApiCall(Dispatchers.IO) { vehicleService.putVehicle(vehicle.id, vehicle) }

    suspend fun postVehicle(vehicle: JsonElement): ApiResult<Vehicle> =
        safeApiCall(Dispatchers.IO) { vehicleService.postVehicle(vehicle) }

    suspend fun uploadFiles(vehicleId: Int, files: List<Uri>): ApiResult<File> {
        val partFiles = files.toFileMultipart("image/*".toMediaTypeOrNull())
        return safeApiCall {
            vehicleService.sendAssetFiles(
                vehicleId,
                partFiles.toMutableList()
            )
        }
    }

    suspend fun deleteVehicle(vehicle: Vehicle): ApiResult<Unit> =
        safeApiCallEmpty(Dispatchers.IO) { vehicleService.delete(vehicle.id) }

    suspend fun getVehicleByImei(imei: String): ApiResult<Vehicle> {
        // Builds a filter string, so imei "123" becomes "device:eq:123".
        val query = "device:eq:$imei"
        return safeApiCall(Dispatchers.IO) { vehicleService.getVehicleByImei(query) }
    }

    companion object {

        /**
         * Given in milliseconds, as delay expects.
         */
        private const val LOCATION_REFRESH_RATE = 10_000L

        // For Singleton instantiation
        @Volatile
        private var instance: RemoteDataSource? = null

        val TAG: String = RemoteDataSource::class.java.name

        @JvmStatic
        fun getInstance(vehicleService: VehicleService): RemoteDataSource {
            // Double-checked locking. Volatile makes a finished instance visible to other threads,
            // and the second check inside synchronized stops a second instance from being built.
            return instance ?: synchronized(this) {
                instance ?: RemoteDataSource(vehicleService).also { instance = it }
            }
        }

        @JvmStatic
        fun destroy() {
            // Does not synchronize, and references already handed out keep working; the next
            // getInstance builds a new object.
            instance = null
        }
    }
}
