/*
 * Drives the vehicle page: a query LiveData holding search text, sort field and an available-only
 * flag rebuilds a paged vehicle stream on every change. The vehicle of the current driver login is
 * read fresh from the identification repository each time it is asked for. With available-only
 * set, pages are filtered on the device by the login-status background that a vehicle row would
 * get for the current user.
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
import androidx.paging.filter
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.entities.filters.model.FilterField
import fi.raltetec.mobiilikiho.data.entities.identification.IdentificationRepository
import fi.raltetec.mobiilikiho.data.entities.vehicle.VehicleRepository
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.network.OrderBy
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.ui.activities.EltelWorkTimeUtils
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Vehicle page of the work order flow: the vehicle the user is logged in to, and the company's
 * vehicles searched, sorted and, when asked, limited to those nobody is logged in to.
 */
@HiltViewModel
class EltelVehicleFragmentViewModel @Inject constructor(
    private val identificationRepository: IdentificationRepository,
    private val vehicleRepository: VehicleRepository,
) : ViewModel() {

    /**
     * The fields are var, but setSearch changes the query through copy, so a new object reaches
     * the LiveData and triggers switchMap.
     */
    data class EltelVehicleQuery(
        var search: String? = null,
        var onlyAvailable: Boolean = false,
        var orderBy: String = "name",
    )

    val query = MutableLiveData(EltelVehicleQuery())

    /**
     * postValue works from any thread; several posts before the main thread runs deliver only the
     * last one.
     */
    fun setQuery(query: EltelVehicleQuery) = this.query.postValue(query)

    /**
     * Keeps the current sort and availability and replaces only the search.
     */
    fun setSearch(search: String) = setQuery((query.value ?: EltelVehicleQuery()).copy(search = search))

    /** The vehicle of the user's current driver login, if any. */
    val currentVehicle: Vehicle?
        get() = identificationRepository.getCurrentIdentificationFromJava()?.takeIf { it.vehicle != null }
            ?.let { EltelWorkTimeUtils.identificationToVehicle(it) }

    /**
     * Each query change builds a new paging stream, cached in viewModelScope so pages survive
     * observer re-subscription.
     */
    val vehicles: LiveData<PagingData<Vehicle>> = query.switchMap { q ->
        val orderBy = OrderBy(FilterField(q.orderBy, q.orderBy), QueryParameters.Order.ASC)
        // -1 stands in for the user id when no user is logged in, for the login-status check
        // below.
        val userId = AppState.user?.id ?: -1
        vehicleRepository.vehiclePagingDataFlow("eltel_vehicle", VehicleRepository.VehicleQuery(search = q.search, orderBy = orderBy))
            .map { data ->
                if (!q.onlyAvailable) data else data.filter {
                    // A vehicle counts as available when its login-status background is the "free"
                    // drawable for this user.
                    EltelWorkTimeUtils.rowBackgroundResourceByLoginStatus(userId, it) == R.drawable.bg_vehicle_login_free
                }
            }
            .cachedIn(viewModelScope).asLiveData()
    }
}
