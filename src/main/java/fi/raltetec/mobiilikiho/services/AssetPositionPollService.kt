package fi.raltetec.mobiilikiho.services

import fi.raltetec.mobiilikiho.data.entities.identification.module.IdentificationModule
import fi.raltetec.mobiilikiho.ui.eventbuses.AssetPositionEventBus

/**
 * While the home screen runs, polls the device and vehicle of the current identification and
 * emits them on AssetPositionEventBus for the task screens that show the asset's position.
 */
class AssetPositionPollService : PollService() {

    override suspend fun poll() {
        val repository = IdentificationModule.getIdentificationRepository(applicationContext)
        val (device, vehicle) = repository.syncDeviceAndVehicle(repository.getCurrentIdentification())
        if (device != null && vehicle != null) {
            AssetPositionEventBus.getInstance().emitEvent(Pair(device, vehicle))
        }
    }
}
