/*
 * Turns drive summaries into working statuses for one device, copying the name and id of each
 * matching summary in list order.
 */
package fi.raltetec.mobiilikiho.data.entities.drive.utils

import fi.raltetec.mobiilikiho.data.entities.company.model.WorkingStatus
import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceId
import fi.raltetec.mobiilikiho.data.entities.drive.model.DriveSummary

object DriveUtils {

    fun getDistinctWorkStates(summaries: List<DriveSummary>, device: DeviceId?): List<WorkingStatus> {
        // With no matches the list stays empty, and each matching summary adds its own entry.
        val workingStatuses = arrayListOf<WorkingStatus>()
        summaries.forEach { summary: DriveSummary ->
            if (summary.device != null && device?.id.equals(summary.device?.id)) {
                val status = WorkingStatus()
                status.name = summary.name
                status.id = summary.id
                workingStatuses.add(status)
            }
        }
        return workingStatuses
    }
}
