/*
 * Holds sample values for a UI demo screen: observable text and numbers, timestamp strings, a
 * vehicle list and picked file URIs. It also exposes live real-time data for a chosen vehicle from
 * the repository.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import fi.raltetec.mobiilikiho.data.entities.realtimedata.model.RealTimeData
import fi.raltetec.mobiilikiho.data.entities.vehicle.VehicleRepository
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UIDemoViewModel @Inject constructor(
    private val vehicleRepository : VehicleRepository
) : ViewModel() {

    var text : MutableLiveData<String> = MutableLiveData("ViewModelin teksti")
    var numericInt : MutableLiveData<Int> = MutableLiveData(666)
    var numericFloat : MutableLiveData<Float> = MutableLiveData(5f)
    /**
     * The date, date-time and time fields all start from the same ISO-8601 timestamp with a UTC
     * offset, and each picker keeps only the part it needs.
     */
    var dateString : String? = "2021-04-20T23:55:00+03:00"
    var dateTimeString : String? = "2021-04-20T23:55:00+03:00"
    var timeString : String? = "2021-04-20T23:55:00+03:00"
    var vehicles : MutableList<Vehicle> = mutableListOf()
    var newFiles : List<Uri> = mutableListOf()

    /**
     * Each call builds a new LiveData. With asLiveData, the flow is collected only while that
     * LiveData has active observers, and collection stops shortly after the last one goes away.
     */
    fun realTimeData(vehicleId : Int): LiveData<RealTimeData> = vehicleRepository.getVehicleRealTimeDataUpdates(vehicleId).asLiveData(viewModelScope.coroutineContext)
}
