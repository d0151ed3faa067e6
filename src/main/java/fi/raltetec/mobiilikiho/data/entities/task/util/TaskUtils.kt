package fi.raltetec.mobiilikiho.data.entities.task.util

import android.content.Context
import androidx.sqlite.db.SimpleSQLiteQuery
import fi.raltetec.mobiilikiho.data.entities.task.model.State
import fi.raltetec.mobiilikiho.data.entities.task.model.Task
import fi.raltetec.mobiilikiho.ui.extensions.isNewerIso8601
import fi.raltetec.mobiilikiho.ui.extensions.toLocalISO8601
import fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignListViewModel
import java.util.Date

object TaskUtils {

    /**
     * Builds the UserAssign list query. Filters join with WHERE first and AND after, and the text
     * search goes in as bound arguments.
     */
    fun getSimpleSQLiteQuery(taskListSearch: UserAssignListViewModel.ListQueryOptions): SimpleSQLiteQuery {

        var where = false
        val bindArgs = mutableListOf<Any>()

        // Gives " WHERE" on the first call and " AND" after that, so filters can be added in any
        // order.
        fun addWhere(): String {
            return if (!where) {
                where = true
                " WHERE"
            } else
                " AND"
        }

        var query = "SELECT * FROM UserAssign"

        taskListSearch.ids?.let {
            query += addWhere()
            // Ids are written straight into the SQL as numbers, so [3, 7] gives "id IN (3,7)".
            query += " id IN (${it.joinToString(",")})"
        }
        taskListSearch.search?.let {
            if (it.isNotEmpty()) {
                query += addWhere()
                // There are three placeholders here, so the same pattern is added three times in
                // this order.
                query += " (id LIKE ? OR task_description LIKE ? OR task_longDescription LIKE ?)"
                // Search text is bound as an argument instead of being written into the SQL
                val pattern = "%$it%"
                bindArgs.addAll(listOf(pattern, pattern, pattern))
            }
        }
        taskListSearch.state?.let {
            query += addWhere()
            // ONBREAK and ACCEPTED count as one filter, so asking for either returns both.
            query += if (it == State.ONBREAK || it == State.ACCEPTED)
                " (assign_state = '${State.ONBREAK}' OR assign_state = '${State.ACCEPTED}')"
            else
                " assign_state = '${it}'"
        } ?: run {

            query += addWhere()
            // Exclude all tasks with state DONE.
            // NOTE: This does not apply when there is other state defined in search options
            query += " assign_state NOT LIKE 'DONE'"
        }

        query += " ORDER BY "

        // Rows sort by each State's order value, not alphabetically by state name.
        if (taskListSearch.order.column == "assign_state") {
            query += "CASE assign_state "
            for (status in State.values()) {
                query += "WHEN '${status.name}' THEN ${status.order} "
            }
            query += "END ${taskListSearch.order.method}, "

            // Rows without a value in the order column last, then by estimated start time and task id
            query += "(${taskListSearch.order.column} IS NULL), ${taskListSearch.order.column} " +
                    "${taskListSearch.order.method}, " +
                    "assign_estimatedStartTime ${taskListSearch.order.method}, id ${taskListSearch.order.method}"
        }
        if (taskListSearch.order.column == "assign_estimatedStartTime") {
            // Ties on start time fall back to id, so rows keep the same order between queries.
            query += "${taskListSearch.order.column} ${taskListSearch.order.method}, id ${taskListSearch.order.method}"
        }
        // The bind arguments must match the ? marks in order. The list is empty when there is no
        // search text.
        return SimpleSQLiteQuery(query, bindArgs.toTypedArray())
    }

    /**
     * Check if task can be shown to worker according to visibleToThePerformers field
     * If no target time is set, task is always visible
     * Otherwise visible target time must be before or at present time
     */
    @JvmStatic
    fun canShowTaskToUser(task: Task, context: Context): Boolean {
        val nowString = Date().toLocalISO8601(context)
        return if (task.visibleToThePerformers == null) {
            true
        } else if (task.visibleToThePerformers != null && !task.visibleToThePerformers!!.isNewerIso8601(nowString)) {
            true
        } else {
            false
        }
    }

    @JvmStatic
    fun getStateByWorkTaskState(workTaskState: Int): State {
        // Maps the numeric work task state 0..6 to a State. Any other value throws.
        return when (workTaskState) {
            0 -> State.CREATED
            1 -> State.ASSIGNED
            2 -> State.ACCEPTED
            3 -> State.STARTED
            4 -> State.ONBREAK
            5 -> State.REJECTED
            6 -> State.DONE
            else -> throw Exception("Incorrect state")
        }
    }
}
