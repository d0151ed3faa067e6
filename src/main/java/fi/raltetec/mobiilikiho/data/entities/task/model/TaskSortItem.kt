package fi.raltetec.mobiilikiho.data.entities.task.model

import androidx.annotation.StringRes

import fi.raltetec.mobiilikiho.R

/**
 * A sort of the task list: the UserAssign column and the direction (ASC or DESC).
 */
data class TaskSortItem(
    val column: String,
    val method: String,
    @StringRes val title: Int
)

val sorters = arrayOf(
    TaskSortItem("assign_state", "ASC", R.string.sort_by_state),
    TaskSortItem("assign_estimatedStartTime", "ASC", R.string.sort_by_estimated_start_oldest),
    TaskSortItem("assign_estimatedStartTime", "DESC", R.string.sort_by_estimated_start_newest)
)
