/*
 * Fetches fuel types and sends refuel records through FuelService, handing every result back as
 * LiveData wrapped in Resource or ApiResponse. Fuel types are read from FuelTypeDao first, and the
 * network is called only when the local list is empty or a refresh is due; fetched lists are
 * written back to the DAO. Saving and updating a refuel clear non-positive mileage and usage hours
 * on the passed Refuel, then send it. Work runs either in the injected ioScope with postValue or
 * inside a liveData builder that starts once the LiveData is observed.
 */
package fi.raltetec.mobiilikiho.data.entities.fuel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import fi.raltetec.kiholib.ApiResponse
import fi.raltetec.kiholib.common.Resource
import fi.raltetec.kiholib.common.Status
import fi.raltetec.mobiilikiho.app.AppSettings
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.fuel.local.FuelTypeDao
import fi.raltetec.mobiilikiho.data.entities.fuel.model.FuelTypeId
import fi.raltetec.mobiilikiho.data.entities.fuel.model.Refuel
import fi.raltetec.mobiilikiho.data.entities.fuel.remote.FuelService
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.network.utils.toApiResponse
import fi.raltetec.mobiilikiho.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FuelRepository @Inject constructor(
    private val appUser: AppUser,
    val fuelService: FuelService,
    private val fuelTypeDao: FuelTypeDao,
    private val ioScope: CoroutineScope
) {

    /**
     * The returned LiveData has no value at first; observers get one only after the DAO read, and
     * any network call, finishes in ioScope.
     */
    fun getFuelTypesLive(): LiveData<Resource<List<FuelTypeId>>> {
        val data = MutableLiveData<Resource<List<FuelTypeId>>>()
        ioScope.launch {
            // use local data if exists
            val dbData = fuelTypeDao.getFuelTypes()
            if (!shouldFetchFuelTypes(dbData)) {
                data.postValue(Resource(Status.SUCCESS, dbData, null))
                return@launch
            }
            val apiResponse = safeApiCall { fuelService.getFuelTypes() }
            // Only a NonPaged result is stored locally and posted as success; any other result
            // posts ERROR carrying the local data.
            if (apiResponse is ApiResult.NonPaged) {
                fuelTypeDao.setFuelTypes(apiResponse.result)
                data.postValue(Resource(Status.SUCCESS, apiResponse.result, null))
            } else {
                data.postValue(Resource(Status.ERROR, dbData, ""))
            }
        }
        return data
    }

    /**
     * Always calls the API and never touches the DAO, so every call of this method makes a new
     * request.
     */
    fun getFuelTypes(): LiveData<ApiResponse<List<FuelTypeId>>> = liveData {
        val apiResponse = safeApiCall { fuelService.getFuelTypes() }
        val response = apiResponse.toApiResponse<FuelTypeId, List<FuelTypeId>>()
        emit(response)
    }

    /**
     * A null or empty local list always forces a fetch. Otherwise AppSettings decides, given the
     * stored "sync_fuel_types" setting, with 0L used when it has never been set.
     */
    private fun shouldFetchFuelTypes(localData: List<FuelTypeId>?): Boolean {
        return if (Utils.isEmpty(localData)) {
            true
        } else {
            AppSettings.shouldTriggerRefresh(
                AppSettings.UPDATE_FUEL_TYPES, appUser.getSetting("sync_fuel_types", 0L)
            )
        }
    }

    /**
     * Changes the caller's Refuel in place: a mileage of 0 or -5 becomes null, while 1200 is kept
     * and sent.
     */
    fun saveRefuel(vehicleId: Int, refuel: Refuel): LiveData<Resource<Refuel>> = liveData {
        // non-positive values are not sent
        if (refuel.mileage != null && refuel.mileage!! <= 0) {
            refuel.mileage = null
        } else if (refuel.mileage == null) {
            refuel.mileage = null
        }
        if (refuel.usageHours != null && refuel.usageHours!! <= 0) {
            refuel.usageHours = null
        } else if (refuel.usageHours == null) {
            refuel.usageHours = null
        }
        val apiResponse = safeApiCall { fuelService.postRefuel(vehicleId, refuel) }
        // Only an ApiResult.Object counts as success, and its result is emitted in place of the
        // Refuel that was sent.
        if (apiResponse is ApiResult.Object) {
            emit(Resource(Status.SUCCESS, apiResponse.result, ""))
        } else {
            emit(Resource(Status.ERROR, null, ""))
        }
    }

    fun updateRefuel(vehicleId: Int, refuel: Refuel): LiveData<Resource<Refuel>> {
        // Starts as loading with the given refuel, so observers have a value at once. The fields
        // are cleared on the calling thread before launch, so the request always sends the cleared
        // values.
        val data = MutableLiveData(Resource.loading(refuel))
        // non-positive values are not sent
        if (refuel.mileage != null && refuel.mileage!! <= 0) {
            refuel.mileage = null
        } else if (refuel.mileage == null) {
            refuel.mileage = null
        }
        if (refuel.usageHours != null && refuel.usageHours!! <= 0) {
            refuel.usageHours = null
        } else if (refuel.usageHours == null) {
            refuel.usageHours = null
        }
        ioScope.launch {
            val apiResponse =
                safeApiCall { fuelService.putRefuel(vehicleId, refuel.id, refuel) }
            if (apiResponse is ApiResult.Object) {
                data.postValue(Resource(Status.SUCCESS, apiResponse.result, ""))
            } else {
                data.postValue(Resource(Status.ERROR, null, ""))
            }
        }
        return data
    }
}
