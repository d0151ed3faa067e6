/*
 * Backs an inventory screen: it resolves a scanned tag record to its vehicle link, saves vehicles
 * with optional files, and reports each outcome through LiveData. Loading text goes to
 * loadingLive, messages to errorLive, the tag lookup to tagRecordLive, and save or upload outcomes
 * to vehicleResultLive. hasPermission gates whether tag records are sent on save and whether an
 * unmatched tag is still emitted. saveVehicle hands off to uploadFiles when files are given, so
 * SUCCESS is posted only after the last step finishes.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository
import fi.raltetec.mobiilikiho.data.entities.permission.model.Permission
import fi.raltetec.mobiilikiho.data.entities.tagrecord.model.TagRecord
import fi.raltetec.mobiilikiho.data.entities.vehicle.VehicleRepository
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleTagRecord
import fi.raltetec.mobiilikiho.network.LoadingState
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

@HiltViewModel
class InventoryActivityViewModel @Inject constructor (
    private val vehicleRepository: VehicleRepository,
    private val permissionRepository: PermissionRepository
) : ViewModel() {

    /**
     * Second element is null when no vehicle link was found for the tag.
     */
    val tagRecordLive = SingleLiveEvent<Pair<TagRecord, VehicleTagRecord?>>()
    /**
     * Null means nothing is loading; any other value is the text to show while work runs.
     */
    val loadingLive = MutableLiveData<String?>(null)
    val errorLive = MutableLiveData<String?>(null)
    /**
     * Collected within viewModelScope's context, so the stream is tied to this view model's
     * lifetime.
     */
    val permissionLiveData: LiveData<Permission> = permissionRepository.getPermissionFlow(false, "VEHICLE_MANAGEMENT").asLiveData(viewModelScope.coroutineContext)

    val vehicleResultLive = MutableLiveData<Pair<LoadingState, String?>>()

    fun loadTagRecordVehicle(tagRecord: TagRecord, context: Context) {
        // Posted before the coroutine starts, so the loading text appears before the network call.
        loadingLive.postValue(context.getString(R.string.loading_tag))

        viewModelScope.launch {
            when (val response = vehicleRepository.getVehicleTagRecord(tagRecord.tagId)) {
                is ApiResult.Object -> {
                    loadingLive.postValue(null)
                    tagRecordLive.postValue(Pair(tagRecord, response.result))
                }
                else -> {
                    loadingLive.postValue(null)
                    // Both branches post the same error; only users with this permission also
                    // receive the tag with a null vehicle record.
                    if (hasPermission("VEHICLE_TAG_RECORD_MANAGEMENT")) {
                        errorLive.postValue(context.getString(R.string.nfc_tag_no_asset_found))
                        tagRecordLive.postValue(Pair(tagRecord, null))
                    } else
                        errorLive.postValue(context.getString(R.string.nfc_tag_no_asset_found))
                }
            }
        }
    }

    fun saveVehicle(vehicle: Vehicle, files: List<Uri>?) {
        viewModelScope.launch {

            // if user doesn't have permission to edit tagrecord, removing from object sent to server
            if (!hasPermission("VEHICLE_TAG_RECORD_MANAGEMENT"))
                // This changes the caller's Vehicle instance itself, not a copy.
                vehicle.tagRecords = null

            // Only Object and Error post to vehicleResultLive; other result kinds leave it
            // unchanged.
            when (val response = vehicleRepository.saveVehicle(vehicle)) {
                is ApiResult.Object -> {
                    if (files != null)
                        // A non-null empty list still triggers an upload call.
                        uploadFiles(response.result.id , files)
                    else
                        vehicleResultLive.postValue(Pair(LoadingState.SUCCESS, null))
                }
                is ApiResult.Error -> vehicleResultLive.postValue(Pair(LoadingState.ERROR, response.message()))
                else -> {}
            }
        }
    }

    fun uploadFiles(vehicleId: Int, files: List<Uri>) {
        viewModelScope.launch {
            when (val response = vehicleRepository.uploadVehicleFiles(vehicleId, files)) {
                is ApiResult.Success -> vehicleResultLive.postValue(Pair(LoadingState.SUCCESS, null))
                is ApiResult.Error -> vehicleResultLive.postValue(Pair(LoadingState.ERROR, response.message()))
                else -> {}
            }
        }
    }

    // The lookup runs in the view model's own scope and resumes the caller with the result
    suspend fun hasPermission(permission: String): Boolean = suspendCoroutine { continuation ->
        viewModelScope.launch {
            // A null lookup result counts as not having the permission.
            continuation.resume(permissionRepository.getPermission(permission) != null)
        }
    }

}
