package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import fi.raltetec.mobiilikiho.data.entities.filters.model.FilterObject
import fi.raltetec.mobiilikiho.data.entities.permission.PermissionRepository
import fi.raltetec.mobiilikiho.data.entities.vehicle.VehicleRepository
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleTagRecord
import fi.raltetec.mobiilikiho.network.OrderBy
import fi.raltetec.mobiilikiho.network.utils.ApiResult

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

@HiltViewModel
class InventoryListPagerViewModel @Inject constructor(private val vehicleRepository: VehicleRepository,
                                                      private val permissionRepository: PermissionRepository
                                              ) : ViewModel() {
    /**
     * Gates setShowAddButton: while false, calls are ignored and showAdd keeps its last value,
     * which starts as false.
     */
    var canShowAdd = false
    private val _showAdd = MutableLiveData<Boolean>(false)
    val showAdd: LiveData<Boolean> = _showAdd
    private  val _search = MutableLiveData<String>()
    var filterObjects = MutableLiveData<List<FilterObject>>()
    /**
     * Follows the repository's order-by flow. It is collected only while this LiveData has active
     * observers.
     */
    var orderByLive: LiveData<OrderBy> = vehicleRepository.getOrderByFlow().asLiveData()
    init {
        // Observers get an empty filter list rather than no value before the first update.
        filterObjects.value = ArrayList<FilterObject>()
    }
    fun setShowAddButton(value: Boolean) {
        if (canShowAdd) {
            // postValue hands the value to the main thread later, so if several posts arrive
            // before then, observers only see the last one.
            _showAdd.postValue(value)
        }
    }
    fun updateFilters(filterObject: List<FilterObject>) {
        // The filters are copied, so later changes to the caller's filters do not reach observers
        // and the lists see a new query.
        val filters = filterObject.map { it.copy(values = it.values.toMutableList()) }
        if (filters == filterObjects.value) return
        viewModelScope.launch {
            // Filters that only the server evaluates leave the stored assets of the previous
            // filters in the lists, so the local cache is cleared first, as for a new order.
            vehicleRepository.clearLocalCache()
            filterObjects.value = filters
        }
    }

    val search: LiveData<String> = _search
    fun setSearch(text: String?) {
        _search.postValue(text)
    }
    // The lookup runs in viewModelScope; the caller is resumed with its result
    suspend fun hasPermission(permission:String): Boolean = suspendCoroutine { continuation ->
        viewModelScope.launch {
            continuation.resume(permissionRepository.getPermission(permission) != null)
        }
    }
    fun setOrderBy(orderBy: OrderBy) {
        // The same order loads nothing anew, so it must not empty the cache either.
        if (orderBy == orderByLive.value) return
        viewModelScope.launch {
            // clear the local cache before changing the order
            vehicleRepository.clearLocalCache()
            vehicleRepository.setOrderBy(orderBy)
        }

    }
    suspend fun getVehicleTagRecord(tagId: String) : ApiResult<VehicleTagRecord> {
        return vehicleRepository.getVehicleTagRecord(tagId)
    }
}
