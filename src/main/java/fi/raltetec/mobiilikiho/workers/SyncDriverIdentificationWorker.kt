/*
 * Runs as a background WorkManager job that syncs driver identification through the repository
 * from ServiceLocator. doWork maps the ApiResult to a WorkManager result. On an error it logs the
 * message, or a string resource when the error has none, and retries unless the server answered
 * 400.
 */
package fi.raltetec.mobiilikiho.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.extensions.isUserSignedIn
import fi.raltetec.mobiilikiho.utils.ServiceLocator

class SyncDriverIdentificationWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    companion object {
        private val TAG = SyncDriverIdentificationWorker::class.java.simpleName
    }

    override suspend fun doWork(): Result {
        if (!isUserSignedIn()) return Result.failure()
        // runAttemptCount starts at 0, so at most four sync attempts are made. The run with count
        // 4 fails without calling the server.
        if (runAttemptCount > 3) return Result.failure()
        val repository = ServiceLocator.provideIdentificationRepository(applicationContext)
        val response = repository.syncDriverIdentification(true)
        return when (response) {
            is ApiResult.Success -> {
                Result.success()
            }

            is ApiResult.Error -> {
                val message = response.error.message
                    ?: applicationContext.getString(fi.raltetec.mobiilikiho.R.string.identification_sync_failed)
                Log.e(TAG, message)
                if (response is ApiResult.ServerError && response.error.code() == 400) {
                    Result.failure()
                } else {
                    Result.retry()
                }
            }
        }
    }
}
