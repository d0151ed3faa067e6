/*
 * Background job that resets five sync settings of the signed-in user to 0L, so the stored sync
 * state for each starts over from zero.
 */
package fi.raltetec.mobiilikiho.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import fi.raltetec.mobiilikiho.ui.extensions.isUserSignedIn
import fi.raltetec.mobiilikiho.utils.ServiceLocator

class ClearCachesWorker(appContext: Context, workerParams: WorkerParameters):
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Without a signed-in user nothing is reset, and the work ends as failed, which
        // WorkManager does not retry.
        if (!isUserSignedIn()) return Result.failure()

        val appUser = ServiceLocator.provideAppUser(applicationContext)
        appUser.setSetting("sync_wage_codes", 0L)
        appUser.setSetting("sync_customers", 0L)
        appUser.setSetting("sync_cost_centres", 0L)
        appUser.setSetting("sync_products", 0L)
        appUser.setSetting("sync_compensations", 0L)

        return Result.success()
    }
}
