/*
 * Keeps the driver's current identification, and the vehicle and device tied to it, in step
 * between the remote data sources and local storage. Login, logout and sync calls get an ApiResult
 * from the remote source. When a login or logout returns an Object, or a sync finds a newer
 * identification, saveCurrentIdentification rewrites the driver on the affected local vehicle
 * records, stores the identification, broadcasts the change, then fetches vehicle and device and
 * starts the task and work-code sync. Suspend functions serve Kotlin callers. The FromJava
 * variants either read cached local values directly or launch on the class scope and answer
 * through callbacks.
 */
package fi.raltetec.mobiilikiho.data.entities.identification

import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.data.model.Action
import fi.raltetec.mobiilikiho.data.entities.data.model.Identification
import fi.raltetec.mobiilikiho.data.entities.data.util.IdentificationUtils
import fi.raltetec.mobiilikiho.data.entities.device.model.Device
import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceId
import fi.raltetec.mobiilikiho.data.entities.device.remote.RemoteDataSource as DeviceRemoteDataSource
import fi.raltetec.mobiilikiho.data.entities.identification.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.identification.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.data.entities.vehicle.local.LocalDataSource as VehicleLocalDataSource
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.vehicle.remote.RemoteDataSource as VehicleRemoteDataSource
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.services.async.AsyncTaskCallback
import fi.raltetec.mobiilikiho.ui.notification.IdentificationNotification
import fi.raltetec.mobiilikiho.utils.sendBroadcast
import java.util.NoSuchElementException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class IdentificationRepository(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource,
    private val vehicleLocalDataSource: VehicleLocalDataSource,
    private val vehicleRemoteDataSource: VehicleRemoteDataSource,
    private val deviceRemoteDataSource: DeviceRemoteDataSource,
    private val appUser: AppUser,
    private val localBroadcastManager: LocalBroadcastManager,
    context: Context
) {
    private val scope = CoroutineScope(Dispatchers.IO)
    private val notification: IdentificationNotification =
        IdentificationNotification(context)
    val identificationFlow = localDataSource.identificationFlow
    /** The vehicle the user is logged in to, once it is fetched. */
    val vehicleFlow = localDataSource.vehicleFlow

    /**
     * Reads the cached value synchronously, so Java callers need no coroutine; it does not wait
     * for the flow to emit.
     */
    fun getCurrentIdentificationFromJava(): Identification? = localDataSource.currentIdentification

    /**
     * first() suspends until the flow emits once; the catch turns a flow that completes without
     * emitting into null.
     */
    suspend fun getCurrentIdentification(): Identification? = try {
        localDataSource.identificationFlow.first()
    } catch (e: NoSuchElementException) {
        null
    }

    fun getCurrentVehicleFromJava(): Vehicle? = localDataSource.currentVehicle

    fun getCurrentDeviceFromJava(): Device? = localDataSource.currentDevice

    /**
     * Only an Object result is saved, and that includes an Object holding null, which clears the
     * cached vehicle and device; any other result is returned without changing local state.
     */
    suspend fun loginDriver(vehicleId: Int): ApiResult<Identification?> {
        val result = remoteDataSource.loginDriver(vehicleId)
        if (result is ApiResult.Object) {
            saveCurrentIdentification(result.result)
        }
        return result
    }

    suspend fun logoutDriver(vehicleId: Int): ApiResult<Identification?> {
        val result = remoteDataSource.logoutDriver(vehicleId)
        if (result is ApiResult.Object) {
            saveCurrentIdentification(result.result)
        }
        return result
    }

    fun loginDriverFromJava(
        vehicleId: Int,
        callback: AsyncTaskCallback<Identification?>
    ) {
        // The coroutine runs on Main, so the callback fires on the main thread. Object goes to
        // onSuccess, possibly with null. Error wraps its error in an Exception. Any other
        // ApiResult variant gets a generic message.
        scope.launch(Dispatchers.Main) {
            when (val result = loginDriver(vehicleId)) {
                is ApiResult.Object -> {
                    callback.onSuccess(result.result)
                }
                is ApiResult.Error -> {
                    callback.onError(Exception(result.error))
                }
                else -> {
                    callback.onError(Exception("Something went wrong!"))
                }
            }
        }
    }

    fun logoutDriverFromJava(
        vehicleId: Int,
        callback: AsyncTaskCallback<Identification?>
    ) {
        // Same result-to-callback mapping as loginDriverFromJava, on the Main dispatcher.
        scope.launch(Dispatchers.Main) {
            when (val result = logoutDriver(vehicleId)) {
                is ApiResult.Object -> {
                    callback.onSuccess(result.result)
                }
                is ApiResult.Error -> {
                    callback.onError(Exception(result.error))
                }
                else -> {
                    callback.onError(Exception("Something went wrong!"))
                }
            }
        }
    }

    suspend fun syncDriverIdentification(
        notify: Boolean = false
    ): ApiResult<Identification?> {
        // With no user in AppState, this returns before any network call and leaves local state
        // untouched.
        val user = AppState.user ?: return ApiResult.UnknownError(Exception("User not logged in"))

        val result = remoteDataSource.getIdentificationByUser(user.id)
        if (result is ApiResult.Object) {
            val newIdentification = result.result
            val currentIdentification = localDataSource.identificationFlow.first()
            // A remote result that isNewer does not accept is dropped, but it is still returned to
            // the caller.
            if (IdentificationUtils.isNewer(currentIdentification, newIdentification)) {
                saveCurrentIdentification(newIdentification)

                // A notification needs notify set, an old and a new identification, and a change
                // between them. Going from no identification to one, or from one to null, never
                // shows it.
                if (notify
                    && currentIdentification != null
                    && newIdentification != null
                    && IdentificationUtils.hasChanged(currentIdentification, newIdentification)) {
                    notification.setContent(newIdentification)
                    notification.show()
                }
            }
        }
        return result
    }

    /** Blocking variant of [syncDriverIdentification] without notification. */
    fun sync() = runBlocking {
        // Blocks the calling thread until the remote fetch and any resulting save have finished.
        syncDriverIdentification()
    }

    private suspend fun saveCurrentIdentification(identification: Identification?) {
        // This must run before setIdentification: it reads the identification being replaced, so
        // it can clear the driver from the vehicle that identification logged into. It runs before
        // the new driver is set, so a new login to that same vehicle keeps its driver.
        updatePreviousVehicleDriver()
        // Writes the driver only for LOGIN identifications, so a logout leaves the new vehicle
        // record alone after the previous one is cleared.
        updateCurrentVehicleDriver(identification)
        localDataSource.setIdentification(identification)
        // Sent after setIdentification has finished, so receivers reading the local data source
        // already see the new identification.
        localBroadcastManager.sendBroadcast("local_broadcast_identification_changed")
        syncDeviceAndVehicle(identification)
        // The task and work-code sync starts only after the vehicle and device fetch has returned.
        syncOldVehicle(identification)
    }

    suspend fun syncDeviceAndVehicle(
        identification: Identification?,
    ): Pair<Device?, Vehicle?> {
        // A null identification and a LOGOUT are handled the same way: both cached objects are
        // cleared and (null, null) is returned.
        if (identification == null || identification.action == Action.LOGOUT) {
            localDataSource.setVehicle(null)
            localDataSource.setDevice(null)
            return Pair(null, null)
        }

        var vehicle: Vehicle? = null
        // Without a vehicle in the identification, the cached vehicle is not touched. A failed
        // fetch clears it.
        identification.vehicle?.let {
            val result = vehicleRemoteDataSource.getVehicle(it.id)
            when (result) {
                is ApiResult.Object -> {
                    vehicle = result.result
                    localDataSource.setVehicle(result.result)
                }
                else -> {
                    localDataSource.setVehicle(null)
                }
            }
        }

        // A missing device or company returns early and leaves the cached device as it was. For
        // example, a login to vehicle 7 without a device stores vehicle 7 and returns (vehicle,
        // null).
        val device: DeviceId = identification.device ?: return Pair(null, vehicle)

        val company = AppState.company ?: return Pair(null, vehicle)

        val result = deviceRemoteDataSource.getDevice(company.id, device.id)
        return when (result) {
            is ApiResult.Object -> {
                localDataSource.setDevice(result.result)
                Pair(result.result, vehicle)
            }
            else -> {
                localDataSource.setDevice(null)
                Pair(null, vehicle)
            }
        }
    }

    private fun syncOldVehicle(identification: Identification?) {
        if (identification != null) {
            // LOGIN with a device syncs by that device id, and LOGIN without one does nothing.
            // LOGOUT, like a null identification, syncs with null. Any other action does nothing.
            when (identification.action) {
                Action.LOGIN -> {
                    identification.device?.let {
                        appUser.syncTasksAndWorkCodesByDeviceId(it.id)
                    }
                }
                Action.LOGOUT -> {
                    appUser.syncTasksAndWorkCodesByDeviceId(null)
                }
                else -> {
                }
            }
        } else {
            appUser.syncTasksAndWorkCodesByDeviceId(null)
        }
    }

    private suspend fun updateCurrentVehicleDriver(identification: Identification?) {
        var vehicle: Vehicle? = null
        // Only a LOGIN whose vehicle exists in the local vehicle store is loaded. Otherwise
        // vehicle stays null and nothing is written.
        identification?.vehicle?.let { if (identification.action == Action.LOGIN) vehicle = vehicleLocalDataSource.getVehicle(it.id) }
        // If realTimeData is null the assignment is skipped, but the vehicle is still written back
        // unchanged.
        vehicle?.realTimeData?.driverIdentification = identification
        vehicle?.let { vehicleLocalDataSource.updateVehicle(it) }
    }

    private suspend fun updatePreviousVehicleDriver() {
        // Still reads the stored identification, because setIdentification has not yet run.
        // Example: a stored LOGIN to vehicle 3 followed by a new LOGIN to vehicle 5 clears vehicle
        // 3's driver here, and updateCurrentVehicleDriver then sets vehicle 5's.
        val identification = identificationFlow.first()
        var vehicle: Vehicle? = null
        identification?.vehicle?.let { if (identification.action == Action.LOGIN) vehicle = vehicleLocalDataSource.getVehicle(it.id) }
        vehicle?.realTimeData?.driverIdentification = null
        vehicle?.let { vehicleLocalDataSource.updateVehicle(it) }
    }
}
