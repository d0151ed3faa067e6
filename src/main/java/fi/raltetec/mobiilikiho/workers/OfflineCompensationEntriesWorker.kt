/*
 * Runs as a WorkManager coroutine job that pushes stored compensation entries to the server
 * through the repository. doWork first checks isUserSignedIn() and returns failure at once when it
 * is false. Otherwise it moves to the IO dispatcher and maps the repository's boolean answer to
 * success or retry.
 */
package fi.raltetec.mobiilikiho.workers

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import fi.raltetec.mobiilikiho.data.entities.compensationentry.CompensationEntryRepository
import fi.raltetec.mobiilikiho.data.entities.compensationentry.module.CompensationEntryModule
import fi.raltetec.mobiilikiho.ui.extensions.isUserSignedIn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Worker which calls the repository to send offline compensation entries
 * to server when the user is signed in
 */
class OfflineCompensationEntriesWorker(
    val context: Context,
    params: WorkerParameters
) :
    CoroutineWorker(
        context,
        params
    ) {
    /**
     * Created once for each worker instance, using the context given to the constructor.
     */
    val repository: CompensationEntryRepository =
        CompensationEntryModule.getCompensationEntryRepository(context)

    companion object {
        val TAG = "OfflineCompensationEntriesWorker"
    }

    override suspend fun doWork(): Result {
        if (!isUserSignedIn()) return Result.failure()

        return withContext(Dispatchers.IO) {
            return@withContext try {
                sendCompensationEntriesToServer()
            } catch (e: Exception) {
                Log.d(TAG, "Exception in doWork() ${e.message}")
                // Failure is final for this run, so WorkManager will not reschedule it after an
                // exception.
                Result.failure()
            }
        }
    }

    /**
     * Returns Result.success() when the offline entries were sent,
     * otherwise Result.retry()
     */
    private suspend fun sendCompensationEntriesToServer(): Result {
        return if (repository.sendOfflineSuspended()) {
            Result.success()
        } else {
            // Retry makes WorkManager run doWork again later under the request's backoff policy.
            Result.retry()
        }
    }
}
