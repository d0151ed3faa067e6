/*
 * Runs as a background WorkManager job that uploads stored BLE sightings through the repository
 * from ServiceLocator. doWork fails at once for a signed-out user; otherwise it switches to the IO
 * dispatcher. A thrown exception is logged and ends as a failure, never a retry.
 */
package fi.raltetec.mobiilikiho.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import fi.raltetec.mobiilikiho.ui.extensions.isUserSignedIn
import fi.raltetec.mobiilikiho.utils.ServiceLocator
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncBleSightingsWorker(
    val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    companion object {
        val TAG = SyncBleSightingsWorker::class.java.simpleName
    }

    override suspend fun doWork(): Result {
        if (!isUserSignedIn()) return Result.failure()
        return withContext(Dispatchers.IO) {
            try {
                sendBleSightingsToServer()
                // Success is reported as soon as sendSightings returns and does not depend on
                // whether the logging callback has run.
                Result.success()
            } catch (e: Exception) {
                Log.d(TAG, "Exception in doWork() ${e.message}")
                Result.failure()
            }
        }
    }

    /**
     * Sends the stored BLE sightings to the server and logs when they have been sent.
     */
    private fun sendBleSightingsToServer() {
        ServiceLocator.provideBleScanOldRepository(context)
            .sendSightings {
                Log.d(TAG, "BLE sightings sent to server at ${Date()}..")
            }
    }
}
