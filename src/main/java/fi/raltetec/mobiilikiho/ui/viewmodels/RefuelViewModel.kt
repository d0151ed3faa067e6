/*
 * Holds the refuel form as LiveData fields bound by the screen. init(vehicle) seeds a new refuel
 * from the vehicle. init(refuel, vehicle) does the same and then overwrites the fields with the
 * saved refuel. saveRefuel copies the form back into the held Refuel and returns the repository's
 * LiveData for either an update or a new save.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.raltetec.kiholib.common.Resource
import fi.raltetec.mobiilikiho.data.entities.fuel.FuelRepository
import fi.raltetec.mobiilikiho.data.entities.fuel.model.FuelTypeId
import fi.raltetec.mobiilikiho.data.entities.fuel.model.Refuel
import fi.raltetec.mobiilikiho.data.entities.fuelstation.model.FuelStation
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.MileageUnit
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.ui.extensions.iso8601StringToDate
import fi.raltetec.mobiilikiho.ui.extensions.toISO8601
import java.util.Date
import javax.inject.Inject

/**
 * The refuel form. Mileage is entered in the vehicle's unit and stored in meters; a new refuel is
 * posted and an existing one put.
 */
@HiltViewModel
class RefuelViewModel @Inject constructor(private val fuelRepository: FuelRepository) : ViewModel() {
    /**
     * This is the object that saveRefuel fills and sends. It stays a new Refuel unless
     * init(refuel, vehicle) replaces it.
     */
    private var refuel = Refuel()
    private var vehicle: Vehicle? = null

    private val _fuelType = MutableLiveData<FuelTypeId?>()
    private val _fuelStation = MutableLiveData<FuelStation?>()
    /**
     * This stays in kilometers until init sets the vehicle's unit. denominator reads it for every
     * mileage conversion.
     */
    private val _mileageUnit = MutableLiveData(MileageUnit.KILOMETER)
    private val _isSaving = MutableLiveData(false)
    private val _dateTime = MutableLiveData(Date())
    private val isOwnFueling = MutableLiveData(false)

    val fuelVolume = MutableLiveData<Double?>()
    val fuelPrice = MutableLiveData<Double?>()
    val mileage = MutableLiveData<Double?>()
    val usage = MutableLiveData<Double?>()
    private val isFullTank = MutableLiveData(false)

    val fuelType: LiveData<FuelTypeId?> = _fuelType
    val fuelStation: LiveData<FuelStation?> = _fuelStation
    val mileageUnit: LiveData<MileageUnit> = _mileageUnit
    val dateTime: LiveData<Date> = _dateTime

    fun getIsSaving(): LiveData<Boolean> = _isSaving

    fun setIsSaving(saving: Boolean) = _isSaving.postValue(saving)

    fun getIsFullTank(): MutableLiveData<Boolean> = isFullTank

    fun setIsOwnFueling(own: Boolean) = isOwnFueling.postValue(own)

    fun init(vehicle: Vehicle) {
        this.vehicle = vehicle
        _mileageUnit.value = vehicle.mileageUnit
        _fuelType.value = vehicle.fuel
        // Zero or negative readings leave the field empty instead of showing 0.
        mileage.value = vehicle.mileageInVehicleMileageUnit.toDouble().takeIf { it > 0 }
        usage.value = vehicle.usage.toDouble().takeIf { it > 0 }
    }

    fun init(refuel: Refuel, vehicle: Vehicle) {
        // This must run first. It sets the unit that denominator needs below, and the refuel's
        // fuel type, mileage and usage then overwrite the vehicle's.
        init(vehicle)
        this.refuel = refuel
        _fuelType.value = refuel.fuelType
        _fuelStation.value = refuel.fuelStation
        // An unreadable timestamp falls back to the current time.
        _dateTime.value = refuel.refuelTimestamp.iso8601StringToDate() ?: Date()
        fuelVolume.value = refuel.fuelVolume
        fuelPrice.value = refuel.fuelPrice
        isFullTank.value = refuel.isTankFull
        isOwnFueling.value = refuel.isOwnFueling
        // Stored mileage is divided by the unit's denominator to show it in the vehicle's unit.
        // saveRefuel multiplies it back.
        mileage.value = refuel.mileage?.let { it / denominator() }
        usage.value = refuel.usageHours
    }

    fun getFuelTypes(): LiveData<Resource<List<FuelTypeId>>> = fuelRepository.getFuelTypesLive()

    /**
     * postValue applies the value later on the main thread, so isValid or saveRefuel in the same
     * main-thread step still sees the old value.
     */
    fun setFuelType(fuelType: FuelTypeId?) = _fuelType.postValue(fuelType)

    fun setFuelStation(fuelStation: FuelStation?) = _fuelStation.postValue(fuelStation)

    fun setDateTime(date: Date) = _dateTime.postValue(date)

    /** The amount of fuel and the time of refuelling are required. */
    fun isValid(): Boolean = (fuelVolume.value ?: 0.0) > 0.0 && _dateTime.value != null

    fun saveRefuel(): LiveData<Resource<Refuel>> {
        // A blank volume or price counts as 0. For example, 40.0 litres at 1.9 gives a total of
        // 76.0, while a blank price gives 0.0.
        val volume = fuelVolume.value ?: 0.0
        val price = fuelPrice.value ?: 0.0
        refuel.apply {
            vehicle = this@RefuelViewModel.vehicle?.toVehicleId()
            refuelTimestamp = (_dateTime.value ?: Date()).toISO8601()
            // currentTimestamp is the moment of saving, and refuelTimestamp is the time the user
            // picked.
            currentTimestamp = Date().toISO8601()
            fuelVolume = volume
            fuelPrice = price
            totalPrice = volume * price
            isTankFull = isFullTank.value == true
            isOwnFueling = this@RefuelViewModel.isOwnFueling.value == true
            // A blank mileage stays null instead of becoming 0.
            mileage = this@RefuelViewModel.mileage.value?.let { it * denominator() }
            usageHours = usage.value
            fuelStation = _fuelStation.value
            fuelType = _fuelType.value
        }
        // Without a vehicle, 0 is sent as the id.
        val vehicleId = vehicle?.id ?: 0
        // An id above 0 marks a refuel that already exists, which is updated. Anything else is
        // saved as new.
        return if (refuel.id > 0) fuelRepository.updateRefuel(vehicleId, refuel) else fuelRepository.saveRefuel(vehicleId, refuel)
    }

    /**
     * This depends on init having set the unit. Before that, kilometers apply.
     */
    private fun denominator() =
        if (_mileageUnit.value == MileageUnit.MILE) Vehicle.DENOMINATOR_MILE else Vehicle.DENOMINATOR_KILOMETER
}
