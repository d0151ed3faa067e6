package fi.raltetec.mobiilikiho.data.entities.task.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.device.util.DeviceConverters
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.util.CustomerCostCentreConverters
import fi.raltetec.mobiilikiho.data.entities.product.util.ProductConverters
import fi.raltetec.mobiilikiho.data.entities.task.util.TaskConverters
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.VehicleConverters
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.utils.WorkTimeEntryConverters

/**
 * A user's assign together with its task, as the user assign list gets them. The assign's columns
 * are prefixed assign_ and the task's task_, which the list queries sort and filter on.
 */
@Entity
@TypeConverters(TaskConverters::class, VehicleConverters::class, CustomerCostCentreConverters::class, ProductConverters::class, WorkTimeEntryConverters::class, DeviceConverters::class)
data class UserAssign(
    @PrimaryKey
    @SerializedName("id") var id: Int = 0,
    @Embedded(prefix = "assign_")
    @SerializedName("assign") var assign: Assign = Assign(),
    @Embedded(prefix = "task_")
    @SerializedName("task") var task: Task = Task(),
    @SerializedName("taskSummaryStatistics") var taskSummaryStatistics: UserTaskSummaryStatistics? = null
)
