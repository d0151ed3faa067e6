/*
 * Background WorkManager job that refreshes the user's data through the user repository. It fails
 * without syncing unless both sign-in checks pass, and asks for a retry when the sync reports
 * false.
 */
package fi.raltetec.mobiilikiho.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.ui.extensions.isUserSignedIn
import fi.raltetec.mobiilikiho.utils.ServiceLocator

class SyncUserWorker(appContext: Context, workerParams: WorkerParameters)
    : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {

        if (!isUserSignedIn()) {
            return Result.failure()
        }

        // Dont run if user is not logged in
        if (!AppState.isUserLoggedIn()) {
            return Result.failure()
        }

        // get UserRepository instance
        val userRepository = ServiceLocator.provideUserRepository(applicationContext)

        // A false result yields retry, so WorkManager reschedules the job with its backoff instead
        // of ending it.
        return if (userRepository.syncUserData()) {
            Result.success()
        } else {
            Result.retry()
        }
    }
}
