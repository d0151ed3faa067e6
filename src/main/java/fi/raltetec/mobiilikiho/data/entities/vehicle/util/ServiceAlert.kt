package fi.raltetec.mobiilikiho.data.entities.vehicle.util

import android.content.Context
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ServiceStatus
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Level
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.MileageUnit
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.NextInspectionTime
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.ui.extensions.iso8601DateToLocalMediumDate

/**
 * A due service or inspection as the inventory card lists it: what is due, when it is due and how
 * urgent it is.
 */
data class Alert(val title: String, val description: String, val level: Level)

/**
 * The alert for this service status, or null when nothing is due (level NONE). The due mileage is
 * shown in the vehicle's own mileage unit.
 */
fun ServiceStatus.getAlert(context: Context, vehicle: Vehicle): Alert? {
    if (level == Level.NONE) return null
    val title = service?.name
        ?: vehicle.services?.find { it.id == service?.id }?.name
        ?: context.getString(R.string.service_type_service)
    val due = listOfNotNull(
        nextTime?.iso8601DateToLocalMediumDate(),
        nextMileage?.let {
            if (vehicle.mileageUnit == MileageUnit.MILE) "${(it / Vehicle.DENOMINATOR_MILE).toLong()} mi"
            else "${(it / Vehicle.DENOMINATOR_KILOMETER).toLong()} km"
        },
        nextUsage?.let { "$it h" }
    )
    return Alert(title, due.joinToString(" / "), level)
}

/**
 * The alert for the next inspection, or null when it is not yet due (level NONE).
 */
fun NextInspectionTime.getAlert(context: Context): Alert? {
    if (level == Level.NONE) return null
    return Alert(context.getString(R.string.service_type_inspection), date.iso8601DateToLocalMediumDate(), level)
}
