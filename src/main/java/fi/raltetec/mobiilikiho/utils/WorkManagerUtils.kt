/*
 * Schedules the app's background jobs with WorkManager. One-time jobs are started by an FCMMessage
 * or a direct call, and pass the message's ids to the worker as input data. startAllPeriodicWorks
 * registers five recurring sync jobs under fixed unique names. Every request shares
 * networkConstraints, so no job runs until the device has a connected network, and most retry with
 * a 15-minute linear backoff. stopAllWorks cancels everything, periodic jobs included, so
 * startAllPeriodicWorks must be called again to resume them.
 */
package fi.raltetec.mobiilikiho.utils

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import fi.raltetec.mobiilikiho.data.entities.fcm.model.FCMMessage
import fi.raltetec.mobiilikiho.workers.ClearCachesWorker
import fi.raltetec.mobiilikiho.workers.ConfirmDriveTypeWorker
import fi.raltetec.mobiilikiho.workers.OfflineCompensationEntriesWorker
import fi.raltetec.mobiilikiho.workers.OfflineProductEntriesWorker
import fi.raltetec.mobiilikiho.workers.OfflineWorkTimeEntriesWorker
import fi.raltetec.mobiilikiho.workers.SyncBleSightingsWorker
import fi.raltetec.mobiilikiho.workers.SyncDriverIdentificationWorker
import fi.raltetec.mobiilikiho.workers.SyncUserAssignsWorker
import fi.raltetec.mobiilikiho.workers.SyncUserWorker
import fi.raltetec.mobiilikiho.workers.SyncWorkTimeEntryWorker
import java.util.concurrent.TimeUnit

object WorkManagerUtils {

    const val TAG = "WorkManagerUtils"

    /**
     * WorkManager keys replacement and updating on these unique names, so renaming one leaves work
     * already enqueued under the old name running next to the new one.
     */
    private const val SYNC_USER = "sync_user_data"
    private const val SYNC_TASKS = "sync_tasks"
    private const val SYNC_WORK_TIME = "sync_work_time"
    private const val CLEAR_CACHES = "clear_caches"

    private const val SYNC_WORK_TIME_ENTRIES = "sync_work_time_entries"
    private const val SYNC_PRODUCT_ENTRIES = "sync_product_entries"
    private const val SYNC_COMPENSATION_ENTRIES = "sync_compensation_entries"
    private const val SYNC_BLE_SIGHTINGS = "sync_ble_sightings"

    private const val SYNC_DRIVER_IDENTIFICATION = "sync_driver_identification"

    /**
     * Built once and shared by every request below; CONNECTED accepts any network type, metered or
     * not.
     */
    private val networkConstraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    @JvmStatic
    fun stopAllWorks(context: Context) {
        // Cancels all work the app has enqueued, whether it was enqueued here or elsewhere. The
        // unique periodic jobs stay stopped until startAllPeriodicWorks runs again.
        WorkManager.getInstance(context).cancelAllWork()
    }

    @JvmStatic
    fun startAllPeriodicWorks(context: Context) {
        // Each job is enqueued under its own unique name with the UPDATE policy. Calling this
        // again therefore updates the existing schedules instead of adding duplicate jobs.
        startPeriodicOfflineWorkTimeEntriesWork(context)
        startPeriodicOfflineCompensationEntryWork(context)
        startPeriodicOfflineProductEntryWork(context)
        startPeriodicSyncBleSightingsWork(context)
        startPeriodicDriverIdentificationWorker(context)
    }

    fun startOneTimeConfirmDriveTypeWork(context: Context, fcmMessage: FCMMessage) {
        // With LINEAR backoff the 15-minute delay is multiplied by the attempt count, so the first
        // three retries wait about 15, 30 and 45 minutes.
        val request = OneTimeWorkRequestBuilder<ConfirmDriveTypeWorker>()
            .setConstraints(networkConstraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.MINUTES)
            .setInputData(workDataOf(
                "drive_id" to fcmMessage.driveId
            ))
            .build()

        // This is a plain enqueue with no unique name, so each incoming message adds its own
        // request and several drive confirmations can be queued or run at once.
        WorkManager.getInstance(context)
            .enqueue(request)
    }

    fun startOneTimeSyncTasksWork(context: Context, fcmMessage: FCMMessage) {
        // event_type is stored as its toString() text because Data only holds primitives, strings
        // and arrays of them.
        val request = OneTimeWorkRequestBuilder<SyncUserAssignsWorker>()
            .setConstraints(networkConstraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.MINUTES)
            .setInputData(workDataOf(
                "assign_id" to fcmMessage.assignId,
                "event_type" to fcmMessage.eventType.toString()
            ))
            .build()

        // REPLACE cancels any unfinished sync_tasks job, so if a job for an earlier assign_id is
        // still pending or running, only the newest request goes ahead.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(SYNC_TASKS, ExistingWorkPolicy.REPLACE, request)
    }

    fun startOneTimeSyncWorkTimeWork(context: Context, fcmMessage: FCMMessage) {
        val request = OneTimeWorkRequestBuilder<SyncWorkTimeEntryWorker>()
            .setConstraints(networkConstraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.MINUTES)
            .setInputData(workDataOf(
                "work_time_entry_id" to fcmMessage.workTimeEntryId
            ))
            .build()

        // The same REPLACE rule applies here: an unfinished job for an earlier work_time_entry_id
        // is dropped in favour of this one.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(SYNC_WORK_TIME, ExistingWorkPolicy.REPLACE, request)
    }

    fun startOneTimeSyncUserWorker(context: Context) {
        val syncUserRequest = OneTimeWorkRequestBuilder<SyncUserWorker>()
            .setConstraints(networkConstraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.MINUTES)
            .build()

        // The request carries no input data, and REPLACE makes repeated calls collapse into a
        // single pending user sync.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(SYNC_USER, ExistingWorkPolicy.REPLACE, syncUserRequest)
    }

    fun startOneTimeClearCachesWorker(context: Context) {
        val request = OneTimeWorkRequestBuilder<ClearCachesWorker>()
            .setConstraints(networkConstraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.MINUTES)
            .build()

        WorkManager.getInstance(context)
            .enqueueUniqueWork(CLEAR_CACHES, ExistingWorkPolicy.REPLACE, request)
    }

    private fun startPeriodicOfflineWorkTimeEntriesWork(context: Context) {
        // 15 minutes is the shortest interval WorkManager allows for periodic work. Actual runs
        // can drift within that window, and the network constraint can delay them further.
        val request = PeriodicWorkRequestBuilder<OfflineWorkTimeEntriesWorker>(15, TimeUnit.MINUTES)
            .setConstraints(networkConstraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.MINUTES)
            .build()

        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(SYNC_WORK_TIME_ENTRIES, ExistingPeriodicWorkPolicy.UPDATE, request)
    }

    private fun startPeriodicOfflineProductEntryWork(context: Context) {
        val request = PeriodicWorkRequestBuilder<OfflineProductEntriesWorker>(15, TimeUnit.MINUTES)
            .setConstraints(networkConstraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.MINUTES)
            .build()

        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(SYNC_PRODUCT_ENTRIES, ExistingPeriodicWorkPolicy.UPDATE, request)
    }

    private fun startPeriodicOfflineCompensationEntryWork(context: Context) {
        val request = PeriodicWorkRequestBuilder<OfflineCompensationEntriesWorker>(15, TimeUnit.MINUTES)
            .setConstraints(networkConstraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.MINUTES)
            .build()

        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(SYNC_COMPENSATION_ENTRIES, ExistingPeriodicWorkPolicy.UPDATE, request)
    }

    private fun startPeriodicSyncBleSightingsWork(context: Context) {
        // No backoff criteria are set here, so a retry uses WorkManager's default exponential
        // backoff starting at 30 seconds rather than the 15-minute linear one.
        val request = PeriodicWorkRequestBuilder<SyncBleSightingsWorker>(15, TimeUnit.MINUTES)
            .setConstraints(networkConstraints)
            .build()

        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(SYNC_BLE_SIGHTINGS, ExistingPeriodicWorkPolicy.UPDATE, request)
    }

    private fun startPeriodicDriverIdentificationWorker(context: Context) {
        // Runs every two hours rather than every 15 minutes, and also uses the default backoff.
        val request = PeriodicWorkRequestBuilder<SyncDriverIdentificationWorker>(2, TimeUnit.HOURS)
            .setConstraints(networkConstraints)
            .build()

        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(SYNC_DRIVER_IDENTIFICATION, ExistingPeriodicWorkPolicy.UPDATE, request)
    }
}
