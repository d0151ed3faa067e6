/*
 * A WorkManager job run for a task push. With a user signed in, it reads the assignment id and
 * event type from its input and syncs that one assignment on the IO dispatcher. For a created task
 * it also shows a notification. A synced object gives success, a server error or any exception
 * gives failure, and any other ApiResult gives retry.
 */
package fi.raltetec.mobiilikiho.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import fi.raltetec.mobiilikiho.data.entities.fcm.model.EventType
import fi.raltetec.mobiilikiho.data.entities.task.module.AssignSingletonModule
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.extensions.isUserSignedIn
import fi.raltetec.mobiilikiho.ui.notification.TaskNotification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Syncs the assignment that a task push names and, for a new task, shows its notification.
 */
class SyncUserAssignsWorker(val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    companion object {
        /**
         * The keys the enqueuing code must put in the input data.
         */
        const val ASSIGN_ID = "assign_id"
        const val EVENT_TYPE = "event_type"
        val TAG = "SyncUserAssignsWorker"
    }

    override suspend fun doWork(): Result {
        // Checked before any work; failure means WorkManager does not retry.
        if (!isUserSignedIn()) return Result.failure()

        return withContext(Dispatchers.IO) {
            try {
                // The push carries the assignment id as a string.
                val assignId = inputData.getString(ASSIGN_ID)?.toIntOrNull()
                    ?: return@withContext Result.failure()

                val repository = AssignSingletonModule.getUserAssignSingletonRepository(context)
                // The worker's result depends on which ApiResult kind the sync returns.
                when (val result = repository.syncUserAssign(assignId)) {
                    is ApiResult.Object -> {
                        // The input string must equal EventType.TASK_CREATED's toString for the
                        // notification to show.
                        if (inputData.getString(EVENT_TYPE) == EventType.TASK_CREATED.toString()) {
                            TaskNotification(context).createNotification(listOf(result.result))
                        }
                        Result.success()
                    }
                    // The server refused or no longer has the assignment: the sync removed it.
                    is ApiResult.ServerError -> Result.failure()
                    else -> Result.retry()
                }
            } catch (e: Exception) {
                // The error is only logged at debug level, and the job fails without a retry.
                Log.d(TAG, "Exception in doWork() ${e.message}")
                Result.failure()
            }
        }
    }
}
