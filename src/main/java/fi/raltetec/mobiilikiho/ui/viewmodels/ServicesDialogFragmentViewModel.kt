/*
 * Serves a paged, searchable list of services to a dialog. One Parameters value in a LiveData
 * feeds a switchMap, and each new value posted starts a new repository query. init chooses either
 * one vehicle's service programs or all of them. It replaces services, so observers must attach
 * after init. loadNextPage, search and refresh change the current Parameters object in place and
 * post it again.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import fi.raltetec.kiholib.ApiResponse
import fi.raltetec.kiholib.common.Parameters
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.MaintenanceProgramRepository
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.Service
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ServicesDialogFragmentViewModel @Inject constructor (
    private val repository: MaintenanceProgramRepository,
) : ViewModel() {
    companion object {
        val TAG = ServicesDialogFragmentViewModel::class.java.simpleName
    }

    private val parameters = MutableLiveData<Parameters>()

    var services: LiveData<ApiResponse<List<Service>>> = MutableLiveData()
        private set

    var loading = false
    var hasMore = false
    var vehicleId: Int = -1
    var multiSelect = false
    var selectedServices: List<Service>? = null

    fun init(vehicleId: Int){
        // The vehicleId argument is captured here; the vehicleId field is not read.
        services = parameters.switchMap { param ->
            repository.getVehicleServicePrograms(vehicleId, search = param.search, page = param.page, pageSize = param.pageSize).asLiveData()
        }
        parameters.postValue(Parameters())
    }

    fun init(){
        services = parameters.switchMap { param ->
            repository.getServicePrograms(search = param.search, page = param.page, pageSize = param.pageSize).asLiveData()
        }
        parameters.postValue(Parameters())
    }
    /**
     * Adds one to whatever page is current, for example 3 becomes 4, while keeping search and page
     * size; with no value yet it starts from a fresh Parameters.
     */
    fun loadNextPage() {
        val p = parameters.getValue() ?: Parameters()
        p.page++
        parameters.postValue(p)
    }

    /**
     * A new search always restarts at page 1, so results from the old search's later pages are not
     * requested.
     */
    fun search(search: String?) {
        val p = parameters.getValue() ?: Parameters()
        p.page = 1
        p.search = search
        parameters.postValue(p)
    }

    /**
     * Returns "" both before any parameters exist and when the search is null.
     */
    fun getSearch(): String {
        var p = parameters.getValue()
        if (p == null)
            return ""
        return p.search ?: ""
    }

    /**
     * Keeps the current search but goes back to page 1.
     */
    fun refresh() {
        val p = parameters.getValue() ?: Parameters()
        p.page = 1
        parameters.postValue(p)
    }
}
