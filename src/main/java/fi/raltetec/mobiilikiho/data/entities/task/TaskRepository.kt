/*
 * Posts a new Task to the remote task service and returns the service's answer wrapped in an
 * ApiResult through safeApiCall.
 */
package fi.raltetec.mobiilikiho.data.entities.task

import fi.raltetec.mobiilikiho.data.entities.task.model.Task
import fi.raltetec.mobiilikiho.data.entities.task.remote.TaskService
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult

class TaskRepository(private val taskService: TaskService) {
    /**
     * The returned Task is the one the service sends back, not the argument passed in.
     */
    suspend fun createNewTask(task: Task): ApiResult<Task> {
        return safeApiCall {
            taskService.postTask(task)
        }
    }
}
