/*
 * Lists the event kinds a push message can name, each bound by Gson to a lowercase wire string
 * such as "task_updated".
 */
package fi.raltetec.mobiilikiho.data.entities.fcm.model

import com.google.gson.annotations.SerializedName

enum class EventType {
    @SerializedName("task_created")
    TASK_CREATED,

    @SerializedName("task_updated")
    TASK_UPDATED,

    @SerializedName("sync_to_server")
    SYNC_TO_SERVER,

    @SerializedName("drive_created")
    DRIVE_CREATED,

    @SerializedName("sync_work_time")
    SYNC_WORK_TIME
}
