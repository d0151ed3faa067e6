/*
 * WorkManager job that loads one drive by the id in its input data and refreshes the drive
 * notification with it. The repository's callback lookup is wrapped into a suspend call that runs
 * on the IO dispatcher. The job fails when no user is signed in, when the id is missing or when
 * any exception is thrown. It retries when the lookup yields no drive object and succeeds once the
 * notification is updated.
 */
package fi.raltetec.mobiilikiho.workers

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import fi.raltetec.mobiilikiho.data.entities.drive.model.Drive
import fi.raltetec.mobiilikiho.data.entities.drive.module.DriveModule
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.extensions.isUserSignedIn
import fi.raltetec.mobiilikiho.ui.notification.DriveNotification

import java.util.Date

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the drive notification for the drive given in the input data.
 */
class ConfirmDriveTypeWorker(val context: Context, params: WorkerParameters):
    CoroutineWorker(context, params) {

    companion object {
        const val DRIVE_ID = "drive_id"
        val TAG = "ConfirmDriveTypeWorker"
    }

    override suspend fun doWork() : Result {

        if (!isUserSignedIn()) return Result.failure()

        return withContext(Dispatchers.IO) {
            try {
                // -1 also serves as the missing-key marker, so an id that really is -1 fails too.
                val driveId = inputData.getInt(DRIVE_ID, -1)
                if (driveId == -1) {
                    return@withContext Result.failure()
                }

                val drive = getDrive(driveId)
                // Returns retry, so WorkManager reruns this request later.
                if (drive == null) {
                    Log.d(TAG, "Drive notification failed to get drive information at ${Date()}. Retry..")
                    return@withContext Result.retry()
                }

                showNotification(drive)
                Log.d(TAG, "Drive notification shown at ${Date()}..")

                return@withContext Result.success()
            } catch (e: Exception) {
                Log.d(TAG, "Exception in doWork() ${e.message}")
                return@withContext Result.failure()
            }
        }
    }

    /**
     * Resumes once from the callback: an ApiResult.Object gives its result, and every other
     * response gives null, which doWork turns into a retry.
     */
    private suspend fun getDrive(driveId: Int) = suspendCoroutine<Drive?> { continuation ->
        val driveModule = DriveModule.getDriveRepository(context)
        driveModule.getDrive(driveId) { response ->

            if (response is ApiResult.Object) {
                continuation.resume((response.result))
            } else {
                continuation.resume(null)
            }
        }
    }

    private suspend fun showNotification(drive: Drive) {
        val driveNotification = DriveNotification(context)
        driveNotification.updateNotification(drive)
    }
}
