/*
 * Runs as a background WorkManager job that sends work time entries stored offline to the server.
 * doWork first checks that the user is signed in. It then switches to the IO dispatcher and calls
 * sendWorkTimeEntriesToServer, which turns the repository's Boolean result into success or retry.
 * A thrown exception is logged and ends the run as a failure, not a retry.
 */
package fi.raltetec.mobiilikiho.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.WorkTimeEntryRepository
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.module.WorkTimeEntryModule
import fi.raltetec.mobiilikiho.ui.extensions.isUserSignedIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OfflineWorkTimeEntriesWorker(val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    companion object {
        val TAG = OfflineWorkTimeEntriesWorker::class.java.simpleName
    }

    /**
     * Created when the worker is constructed, so the repository is obtained even when doWork then
     * stops for a signed-out user.
     */
    val repository: WorkTimeEntryRepository =
        WorkTimeEntryModule.getWorkTimeEntryRepository(context)

    override suspend fun doWork(): Result {
        if (!isUserSignedIn()) return Result.failure()
        return withContext(Dispatchers.IO) {
            try {
                sendWorkTimeEntriesToServer()
            } catch (e: Exception) {
                Log.d(TAG, "Exception in doWork() ${e.message}")
                Result.failure()
            }
        }
    }

    /**
     * Sends the offline work time entries to the server; asks for a retry when sending fails.
     */
    private suspend fun sendWorkTimeEntriesToServer(): Result {
        return when(repository.sendOfflineSuspended()) {
            true -> Result.success()
            false -> Result.retry()
        }
    }
}
