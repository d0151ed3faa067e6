/*
 * Keeps the driver's current identification, vehicle and device in memory and persists every
 * change. The identification is written to an IdentificationDataStore. The vehicle and device are
 * stored as JSON settings on AppUser and republished through state flows. Initial values are read
 * once, synchronously, when the object is constructed.
 */
package fi.raltetec.mobiilikiho.data.entities.identification.local

import com.google.gson.Gson
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.data.model.Identification
import fi.raltetec.mobiilikiho.data.entities.device.model.Device
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.utils.ServiceLocator
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class LocalDataSource(
    val appUser: AppUser,
    val gson: Gson,
    private val identificationDataStore: IdentificationDataStore
) {

    /**
     * Must stay above currentIdentification: property initializers run in declaration order, and
     * loadIdentification reads this flow.
     */
    val identificationFlow = identificationDataStore.getCurrentIdentificationFlow()

    var currentIdentification: Identification? = loadIdentification()

    var currentVehicle: Vehicle? = loadVehicle()

    /**
     * Seeded from currentVehicle, so it must be declared below that property; subscribers get the
     * persisted vehicle immediately.
     */
    private val _vehicleFlow = MutableStateFlow<Vehicle?>(currentVehicle)
    val vehicleFlow = _vehicleFlow as Flow<Vehicle?>

    var currentDevice: Device? = loadDevice()

    private val _deviceFlow = MutableStateFlow<Device?>(currentDevice)
    val deviceFlow = _deviceFlow as Flow<Device?>

    /**
     * Unlike setVehicle and setDevice, this emits nothing itself; identificationFlow changes only
     * through what the data store publishes.
     */
    suspend fun setIdentification(identification: Identification?) {
        currentIdentification = identification
        identificationDataStore.setRecentIdentification(identification)
    }

    /**
     * Blocks the constructing thread until the data store delivers its first value.
     */
    private fun loadIdentification() = runBlocking {
        identificationFlow.first()
    }

    suspend fun setVehicle(vehicle: Vehicle?) {
        currentVehicle = vehicle
        _vehicleFlow.emit(vehicle)
        // Gson writes null as the text "null", which loadVehicle parses back to null, so clearing
        // the vehicle survives a restart.
        val data = JsonParser.gson.toJson(vehicle)
        appUser.setSetting("current_driver_vehicle", data)
    }

    private fun loadVehicle(): Vehicle? {
        val data = appUser.getSetting("current_driver_vehicle", null)

        // A missing setting yields null instead of an exception.
        return if (data != null) ServiceLocator.provideGsonWithTypeAdapters().fromJson(data, Vehicle::class.java) else null
    }

    suspend fun setDevice(device: Device?) {
        currentDevice = device
        _deviceFlow.emit(device)
        val data = JsonParser.gson.toJson(device)
        appUser.setSetting("current_driver_device", data)
    }

    private fun loadDevice(): Device? {
        val data = appUser.getSetting("current_driver_device", null)

        return if (data != null) gson.fromJson(data, Device::class.java) else null
    }
}
