/*
 * Backs a drive list screen. One query-parameters object held in LiveData drives a paged drive
 * list: each setter changes that shared object and posts it again, so switchMap asks the
 * repository for a fresh paging flow, which also gets the current DriveData flow. saveDrive sends
 * an edited drive to the repository and reports the result together with its list position. Drive
 * summaries gather in a list without duplicates.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import fi.raltetec.mobiilikiho.data.entities.drive.DriveRepository
import fi.raltetec.mobiilikiho.data.entities.drive.model.Drive
import fi.raltetec.mobiilikiho.data.entities.drive.model.DriveData
import fi.raltetec.mobiilikiho.data.entities.drive.model.DriveSummary
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import java.util.Calendar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DriveViewModel @Inject constructor(
    private val repository: DriveRepository
) : ViewModel() {
    var selectedDrivePosition: Int? = null

    enum class DriveFilterTab {
        ALL, TODAY, TIME_PERIOD
    }

    /**
     * The Int is the adapter position given to saveDrive. The value stays null until the first
     * save finishes.
     */
    var responseLive: MutableLiveData<Pair<Int, ApiResult<Drive>>?> = MutableLiveData(null)

    var selectedTabLive: MutableLiveData<DriveFilterTab> = MutableLiveData(DriveFilterTab.ALL)

    val query = MutableLiveData(DriveRepository.DriveQueryParameters())

    private val driveDataFlow = MutableStateFlow(DriveData())

    val driveDataLive = driveDataFlow.asLiveData()

    val allDriveSummaries = mutableListOf<DriveSummary>()

    /**
     * Each posted query value produces a new paging flow. cachedIn keeps the loaded pages for as
     * long as viewModelScope lives.
     */
    val pagingData: LiveData<PagingData<Drive>> = query.switchMap { query ->
        repository.newDriveNetworkPagingDataFlow(query, driveDataFlow).cachedIn(viewModelScope)
            .asLiveData()
    }

    fun setUserId(userId: String?) {
        // The value is never null because query starts with a default object. That same instance
        // is changed in place and posted again, and the post is what triggers the reload.
        val parameters = query.value!!
        parameters.userId = userId
        query.postValue(parameters)
    }

    fun setDeviceId(deviceId: String?) {
        val parameters = query.value!!
        parameters.deviceId = deviceId
        query.postValue(parameters)
    }

    /**
     * Passing back adapterPosition lets the observer tell which row the response belongs to.
     */
    fun saveDrive(drive: Drive, adapterPosition: Int) {
        viewModelScope.launch {
            val response = repository.updateDrive(drive)
            responseLive.postValue(Pair(adapterPosition, response))
        }
    }

    var dateStartFilterCalendar: Calendar? = null

    var dateEndFilterCalendar: Calendar? = null

    fun setEndDateFilter(value: String?) {
        val parameters = query.value!!
        parameters.end = value
        query.postValue(parameters)
    }

    fun setStartDateFilter(value: String?) {
        val parameters = query.value!!
        parameters.start = value
        query.postValue(parameters)
    }

    /**
     * Setting both bounds before one post triggers a single reload instead of two.
     */
    fun setDateRangeFilter(start: String?, end: String?) {
        val parameters = query.value!!
        parameters.start = start
        parameters.end = end
        query.postValue(parameters)
    }

    fun addDriveSummaries(newSummaries: List<DriveSummary>) {
        for (summary in newSummaries) {
            // A summary counts as a duplicate only if both its id and its device id match. For
            // example, id 5 on device A and id 5 on device B are both kept.
            if (allDriveSummaries.find { it.id == summary.id && it.device?.id == summary.device?.id } == null) {
                allDriveSummaries.add(summary)
            }
        }
    }
}
