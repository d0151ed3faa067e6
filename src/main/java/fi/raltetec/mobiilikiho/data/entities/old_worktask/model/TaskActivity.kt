package fi.raltetec.mobiilikiho.data.entities.old_worktask.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One event of a task's activity log as stored locally: compositeId joins the task id and the
 * event id. The working status and product events are kept as the JSON the server sent.
 */
@Entity
data class TaskActivity(
    @PrimaryKey
    val compositeId: String,
    val taskId: Int,
    val id: Int,
    val type: String?,
    val dateTime: String?,
    val workcodeEvent: String?,
    val productEvent: String?,
    val pointId: Int,
    val productId: Int
)
