package fi.raltetec.mobiilikiho.data.entities.data.util

import fi.raltetec.mobiilikiho.data.entities.data.model.Action
import fi.raltetec.mobiilikiho.data.entities.data.model.Identification
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId
import java.time.OffsetDateTime

object IdentificationUtils {
    /** True when [new] should replace [current]: a later time, a first one, or a clearing one. */
    fun isNewer(current: Identification?, new: Identification?): Boolean {
        if (current == null || new == null) return current != new
        return time(new) > time(current) || (time(new) == time(current) && new.id != current.id)
    }

    /** True when the two differ in what they say: another row, action, vehicle or device. */
    fun hasChanged(current: Identification, new: Identification): Boolean =
        current.id != new.id || current.action != new.action ||
            current.vehicle?.id != new.vehicle?.id || current.device?.id != new.device?.id

    private fun time(identification: Identification): Long =
        try {
            OffsetDateTime.parse(identification.dateTime).toInstant().toEpochMilli()
        } catch (e: Exception) {
            0L
        }
}

fun Identification.hasUserLoggedIn(): Boolean = action == Action.LOGIN

/** The vehicle that the identification keeps the user logged in to, if any. */
fun getActiveVehicle(identification: Identification): VehicleId? =
    if (identification.hasUserLoggedIn()) identification.vehicle else null
