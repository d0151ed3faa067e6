package fi.raltetec.mobiilikiho.data.entities.vehicle.util

import fi.raltetec.mobiilikiho.data.entities.data.util.hasUserLoggedIn
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ServiceStatus
import fi.raltetec.mobiilikiho.data.entities.tagrecord.model.TagRecord
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Level
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle

/** Whether a user can log in to an asset, from the point of view of one user. */
enum class IdentificationState {
    FREE,
    LOGGED_IN,
    IN_USE,
    UNAVAILABLE
}

/** True while the asset's latest driver identification is a login. */
fun Vehicle.isSomeUserLoggedIn(): Boolean = realTimeData?.driverIdentification?.hasUserLoggedIn() == true

fun Vehicle.getVehicleIdentificationStateForUser(userId: Int): IdentificationState = when {
    !isUserLoginActive -> IdentificationState.UNAVAILABLE
    !isSomeUserLoggedIn() -> IdentificationState.FREE
    realTimeData?.driverIdentification?.user?.id == userId -> IdentificationState.LOGGED_IN
    else -> IdentificationState.IN_USE
}

/** The service statuses that call for attention, in the order the server gives them. */
val Vehicle.alarmServiceStatuses: List<ServiceStatus>
    get() = serviceStatuses.orEmpty().filter { it.level != Level.NONE }

fun Vehicle.removeTagRecord(tagRecord: TagRecord) {
    tagRecords = tagRecords?.filterNot { it.tagId == tagRecord.tagId && it.medium == tagRecord.medium }
}
