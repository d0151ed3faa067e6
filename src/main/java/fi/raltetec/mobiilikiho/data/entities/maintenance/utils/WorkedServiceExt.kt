/*
 * Builds readable task texts from a WorkedService: a short label of vehicle and service, and a
 * longer localized line that adds mileage, usage hours, service name and details.
 */
package fi.raltetec.mobiilikiho.data.entities.maintenance.utils

import android.content.res.Resources

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService

val WorkedService.descriptionForTask: String
    get() {
        val taskDescription = StringBuilder()
        taskDescription.append(this.vehicle?.name)
        // The linked service's name wins over the record's own name. For example, vehicle
        // "Tractor" with no service and name "Oil change" gives "Tractor - Oil change", and with
        // no name at all just "Tractor".
        val serviceName = this.service?.name ?: this.name
        if (!serviceName.isNullOrEmpty()) {
            taskDescription.append(" - $serviceName")
        }
        return taskDescription.toString()
    }

/**
 * Labels come from string resources, so the text follows the device locale.
 */
fun WorkedService.getLongDescriptionForTask(resources: Resources): String {
    val title = StringBuilder()
    title.append(resources.getString(R.string.inventory_item))
    title.append(": ")
    title.append(vehicle?.name)
    title.append(" (")
    title.append(resources.getString(R.string.mileage))
    title.append(": ")
    title.append(getMileageString())
    title.append(", ")
    title.append(resources.getString(R.string.usage_hours))
    title.append(": ")
    title.append(getUsageString())
    title.append(")")
    // The service part is added only when a service is linked, and the details part only when the
    // description is non-empty.
    if (service != null) {
        title.append(": ")
        title.append(service?.name)
    }
    if (!description.isNullOrEmpty()) {
        title.append(" - ")
        title.append(resources.getString(R.string.details))
        title.append(": ")
        title.append(description)
    }

    return title.toString()
}
