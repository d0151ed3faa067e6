/*
 * Holds one assignment as exchanged as JSON through Gson, with each property bound to a JSON key
 * by @SerializedName. Devices, vehicles, users, the task and the work label are held as id or
 * label objects rather than full entities, and all times stay unparsed strings.
 */
package fi.raltetec.mobiilikiho.data.entities.task.model

import com.google.gson.annotations.SerializedName
import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceId
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use. Keys missing from the JSON then keep these defaults, such as id -1, state CREATED
 * and an empty productLoads list. The key taskAvailableAfterTime is read into visibleToUser.
 */
data class Assign(
        @SerializedName("id")
        var id: Int = -1,
        @SerializedName("device")
        var device: DeviceId? = null,
        @SerializedName("vehicle")
        var vehicle: VehicleId? = null,
        @SerializedName("user")
        var user: UserId? = null,
        @SerializedName("filterDevice")
        var filterDevice: DeviceId? = null,
        @SerializedName("filterUser")
        var filterUser: UserId? = null,
        @SerializedName("starttime")
        var startTime: String? = null,
        @SerializedName("endtime")
        var endTime: String? = null,
        @SerializedName("estimatedStartTime")
        var estimatedStartTime: String? = null,
        @SerializedName("estimatedEndTime")
        var estimatedEndTime: String? = null,
        @SerializedName("taskAvailableAfterTime")
        var visibleToUser: String? = null,
        @SerializedName("state")
        var state: State = State.CREATED,
        @SerializedName("sentState")
        var sentState: SentState = SentState.CREATED,
        @SerializedName("task")
        var task: TaskId? = null,
        @SerializedName("letter")
        var letter: WorkLabel? = null,
        @SerializedName("maxActiveTasks")
        var maxActiveTasks: Int = 0,
        @SerializedName("activeWorkstate")
        var activeWorkState: WorkStateEvent? = null,
        @SerializedName("userCurrentLocation")
        var userCurrentLocation: AssignCurrentLocation? = null,
        @SerializedName("productLoads")
        var productLoads: MutableList<AssignProductLoad> = mutableListOf()
)
