/*
 * Background WorkManager job that fetches one work time entry from the server on the IO
 * dispatcher, given the entry's integer id in the input data. doWork checks sign-in and the id,
 * then syncWorkTime maps the repository's boolean to success or retry. A missing id or any
 * exception ends the work as failure.
 */
package fi.raltetec.mobiilikiho.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.module.WorkTimeEntryModule
import fi.raltetec.mobiilikiho.ui.extensions.isUserSignedIn
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncWorkTimeEntryWorker(val context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    companion object {
        val TAG = "SyncWorkTimeEntryWorker"
        /**
         * Callers must put the entry's Int id under this key, since a missing key reads as -1 and
         * fails the work.
         */
        const val WORK_TIME_ENTRY_ID = "work_time_entry_id"
    }

    override suspend fun doWork(): Result {
        if (!isUserSignedIn()) {
            return Result.failure()
        }
        return withContext(Dispatchers.IO) {
            try {
                val workTimeEntryId = inputData.getInt(WORK_TIME_ENTRY_ID, -1)

                if (workTimeEntryId == -1) {
                    return@withContext Result.failure()
                }

                // sync work time
                return@withContext syncWorkTime(workTimeEntryId)

            } catch (e: Exception) {
                Log.d(TAG, "Exception in doWork() ${e.message}")
                // Exceptions become failure rather than retry, so a thrown error is never
                // rescheduled.
                return@withContext Result.failure()
            }
        }
    }

    private suspend fun syncWorkTime(workTimeEntryId: Int): Result {
        // Get WorkTimeEntryRepository
        val workTimeEntryRepository = WorkTimeEntryModule.getWorkTimeEntryRepository(context)

        // Check if WorkTimeEntryRepository responded with true
        return if (workTimeEntryRepository.fetchWorkTimeEntry(workTimeEntryId)) {
            Log.d(TAG, "WorkTimeEntry fetched from server at ${Date()}..")
            Result.success()
        } else {
            Log.d(TAG, "Failed to fetch WorkTimeEntry from server at ${Date()}. Retry..")
            Result.retry()
        }
    }
}
