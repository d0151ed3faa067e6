package fi.raltetec.mobiilikiho.services

import fi.raltetec.mobiilikiho.data.entities.identification.module.IdentificationModule

/**
 * While the home screen runs, polls the signed-in user's driver identification; a changed one is
 * stored and shown as the identification notification.
 */
class AssetIdentificationPollService : PollService() {

    override suspend fun poll() {
        IdentificationModule.getIdentificationRepository(applicationContext).syncDriverIdentification(true)
    }
}
