package fi.raltetec.mobiilikiho.data.entities.geofence.util

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.file.model.File
import fi.raltetec.mobiilikiho.data.entities.geofence.model.Geofence
import fi.raltetec.mobiilikiho.data.entities.geofence.model.GeofenceRealtime
import fi.raltetec.mobiilikiho.data.entities.geofence.model.Instruction
import fi.raltetec.mobiilikiho.data.entities.geofence.model.Status
import fi.raltetec.mobiilikiho.data.entities.geofence.model.StatusColor
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus

/** The area's work status; the work management's own status comes first. */
fun Geofence.getStatus(): Status? = workManagement?.status ?: status

@ColorRes
fun StatusColor.getColorRes(): Int = when (this) {
    StatusColor.RED -> R.color.area_status_red
    StatusColor.ORANGE -> R.color.area_status_orange
    StatusColor.YELLOW -> R.color.area_status_yellow
    StatusColor.GREEN -> R.color.area_status_green
    StatusColor.BLUE -> R.color.area_status_blue
    StatusColor.PURPLE -> R.color.area_status_purple
    StatusColor.GREY -> R.color.area_status_grey
}

/** A status without a colour shows grey. */
@ColorRes
fun Status.getColorRes(): Int = (color ?: StatusColor.GREY).getColorRes()

/** The area is drawn in its status's colour; without a status in its own colour, grey if that can't be read. */
@ColorInt
fun GeofenceRealtime.getGeofenceColorInt(context: Context): Int {
    status?.let { return ContextCompat.getColor(context, it.getColorRes()) }
    return try {
        Color.parseColor(color)
    } catch (e: Exception) {
        ContextCompat.getColor(context, R.color.area_status_grey)
    }
}

/** Instructions for every working status, and those of the given statuses. */
fun List<Instruction>.filterByWorkingStatuses(workingStatuses: List<WorkingStatus>): List<Instruction> =
    filter { instruction ->
        val status = instruction.workingStatus
        status == null || workingStatuses.any { it.id == status.id }
    }

fun Instruction.getFiles(): List<File> = attachments.map { it.file }

object InstructionFileUtil {
    /** Where an instruction's files are kept on the device, for example "Instruction/ab12". */
    @JvmStatic
    fun getInstructionFilePath(instructionId: String) = "Instruction/$instructionId"
}
