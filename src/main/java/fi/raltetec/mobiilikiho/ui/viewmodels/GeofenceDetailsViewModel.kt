/*
 * Backs one area's detail screen. loadGeofence streams the area into a LiveData, and the fragment
 * stores it in geofence. Assigning status then saves that area with the new status and posts the
 * outcome. The company's status choices come from the work-management settings flow, and each
 * status gets a generated view id for its button. Message and instruction files download into
 * per-resource directories, and their progress is posted as the file paired with a LoadingState.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.raltetec.mobiilikiho.data.entities.file.model.File
import fi.raltetec.mobiilikiho.data.entities.file.model.NestedListFile
import fi.raltetec.mobiilikiho.data.entities.geofence.GeofenceRepository
import fi.raltetec.mobiilikiho.data.entities.geofence.model.Geofence
import fi.raltetec.mobiilikiho.data.entities.geofence.model.GeofenceWorkManagementSettings
import fi.raltetec.mobiilikiho.data.entities.geofence.model.Instruction
import fi.raltetec.mobiilikiho.data.entities.geofence.model.Status
import fi.raltetec.mobiilikiho.data.entities.geofence.util.InstructionFileUtil
import fi.raltetec.mobiilikiho.data.entities.message.model.Message
import fi.raltetec.mobiilikiho.data.entities.message.util.MessageFileUtil
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus
import fi.raltetec.mobiilikiho.network.LoadingState
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.utils.AppFileManager
import fi.raltetec.mobiilikiho.utils.CrashlyticsUtils
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * One area's details for GeofenceDetailsFragment: the area, its status choices and a status
 * change saved to the backend, and the files of its messages and instructions.
 */
@HiltViewModel
class GeofenceDetailsViewModel @Inject constructor(
    private val geofenceRepository: GeofenceRepository,
    private val appFileManager: AppFileManager
) : ViewModel() {
    /**
     * Must be set before status is assigned; while it is null, the status setter stores the value
     * without saving.
     */
    var geofence: Geofence? = null

    /**
     * Receives every emission of the area flow started by loadGeofence.
     */
    val geofenceFetchResponseLive = MutableLiveData<ApiResult<Geofence>>()
    /**
     * Nullable, so the screen can clear a handled answer.
     */
    val geofenceSaveResponseLive = MutableLiveData<ApiResult<Geofence>?>()
    val loadingState = MutableLiveData(false)
    /**
     * Set to the file and its state, so the screen can tell which row is loading, finished or
     * failed.
     */
    val messageFileLoadState = MutableLiveData<Pair<NestedListFile<Message>, LoadingState>?>()
    val instructionFileLoadState = MutableLiveData<Pair<NestedListFile<Instruction>, LoadingState>?>()

    /** The company's settings and the statuses an area may have. */
    val geofenceStatusesLive: LiveData<Pair<GeofenceWorkManagementSettings?, List<Status>?>> =
        geofenceRepository.getGeofenceWorkManagementSettingsFlow().asLiveData().map {
            val settings = (it as? ApiResult.Object)?.result
            // Both parts are null when the settings are not an ApiResult.Object.
            settings to settings?.status?.statuses
        }

    /** The working statuses the user has on; the area's instructions are filtered by them. */
    val activeWorkingStatuses = MutableLiveData<List<WorkingStatus>>(emptyList())
    /**
     * Never null, so the callers can filter without checking.
     */
    val workingStatuses: List<WorkingStatus> get() = activeWorkingStatuses.value ?: emptyList()

    /**
     * Maps a status id to the view id of its button, so buttons can be created and looked up per
     * status.
     */
    private val statusButtonIds = mutableMapOf<String, Int>()

    /** Setting a status saves it to the area; the answer comes in [geofenceSaveResponseLive]. */
    var status: Status? = null
        set(value) {
            field = value
            val area = geofence ?: return
            // Assigning null stores null and saves nothing.
            value?.let { saveStatus(area, it) }
        }

    fun setIsLoading(isLoading: Boolean) = loadingState.postValue(isLoading)

    /**
     * Each call starts another collector in viewModelScope that posts every emission until the
     * view model is cleared.
     */
    fun loadGeofence(id: Int) {
        setIsLoading(true)
        viewModelScope.launch {
            geofenceRepository.getGeofenceByIdFLow(id).collect { geofenceFetchResponseLive.postValue(it) }
        }
    }

    private fun saveStatus(area: Geofence, status: Status) {
        viewModelScope.launch {
            // The area object is changed before the request, so its in-memory copy shows the new
            // status even if the update fails.
            area.workManagement?.status = status
            area.status = status
            val result = geofenceRepository.updateGeofence(area)
            // The status becomes recent only when the update returned an area.
            if (result is ApiResult.Object) geofenceRepository.addGeofenceStatusToRecent(status.id)
            geofenceSaveResponseLive.postValue(result)
        }
    }

    fun setupGeofenceStatusButtonMap(statuses: List<Status>) {
        // Cleared first, so statuses no longer offered lose their ids; each call creates fresh
        // ids.
        statusButtonIds.clear()
        statuses.forEach { statusButtonIds[it.id] = View.generateViewId() }
    }

    fun getStatusId(status: Status): Int? = statusButtonIds[status.id]

    fun loadMessageFile(context: Context, messageListFile: NestedListFile<Message>) =
        loadFile(context, messageListFile.file, MessageFileUtil.getMessageFilePath(messageListFile.resource?.id ?: ""), messageListFile, messageFileLoadState)

    fun loadInstructionFile(context: Context, instructionListFile: NestedListFile<Instruction>) =
        loadFile(context, instructionListFile.file, InstructionFileUtil.getInstructionFilePath(instructionListFile.resource?.id ?: ""), instructionListFile, instructionFileLoadState)

    private fun <T> loadFile(
        context: Context,
        kihoFile: File,
        directory: String,
        listFile: NestedListFile<T>,
        state: MutableLiveData<Pair<NestedListFile<T>, LoadingState>?>
    ) {
        viewModelScope.launch {
            // posts from the coroutine so the loading state reaches observers before the download
            // starts.
            state.postValue(listFile to LoadingState.LOADING)
            try {
                val file = appFileManager.loadFile(kihoFile.url, kihoFile.name, directory)
                // The file's shareable content uri is stored on the list file itself, so the row
                // can open it after SUCCESS.
                listFile.secureUri = AppFileManager.getContentUri(context, file)
                state.postValue(listFile to LoadingState.SUCCESS)
            } catch (e: Exception) {
                // Every exception, including a failed download or uri lookup, is recorded and
                // shown as ERROR for that file.
                CrashlyticsUtils.recordException(e)
                state.postValue(listFile to LoadingState.ERROR)
            }
        }
    }
}
