/*
 * Handles incoming push messages by turning their data map into an FCMMessage and scheduling
 * one-time WorkManager jobs chosen by the event type. Messages are ignored unless a non-empty FCM
 * token is stored locally. Task events are only scheduled when the message carries a non-empty
 * assign id. SYNC_TO_SERVER enqueues cache clearing and then a user sync. Unhandled event types
 * are logged, and new tokens are only logged, never stored here.
 */
package fi.raltetec.mobiilikiho.services.fcm

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import fi.raltetec.mobiilikiho.data.entities.fcm.model.EventType
import fi.raltetec.mobiilikiho.data.entities.fcm.model.FCMMessage
import fi.raltetec.mobiilikiho.utils.ServiceLocator
import fi.raltetec.mobiilikiho.utils.WorkManagerUtils

class FCMService : FirebaseMessagingService() {

    companion object {
        val TAG: String = FCMService::class.java.simpleName
    }

    private val gson = Gson()
    /**
     * Overwritten on every received message, so it only holds the latest parsed message.
     */
    private lateinit var fcmMessage: FCMMessage

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val tokenSaved = ServiceLocator.provideUserLocalDataSource(baseContext).getFcmTokenCompat()
        if (!tokenSaved.isNullOrEmpty()) {
            // Serializing the data map to JSON and parsing it back lets Gson bind the map's string
            // keys to FCMMessage fields without manual mapping.
            val dataJson = gson.toJson(remoteMessage.data)
            fcmMessage = gson.fromJson(dataJson, FCMMessage::class.java)
            // A message without an event type is dropped silently, without reaching the debug log
            // in the else branch.
            if (fcmMessage.eventType != null) {
                when (fcmMessage.eventType) {
                    EventType.TASK_CREATED -> newTask(fcmMessage)
                    EventType.TASK_UPDATED -> taskUpdated(fcmMessage)
                    EventType.DRIVE_CREATED -> confirmDriveType(fcmMessage)
                    EventType.SYNC_WORK_TIME -> syncWorkTime(fcmMessage)
                    EventType.SYNC_TO_SERVER -> {
                        clearCaches()
                        syncUser()
                    }
                    else -> Log.d(TAG, fcmMessage.toString())
                }
            }
        }
    }

    private fun newTask(fcmMessage: FCMMessage) {
        // Without an assign id there is no task to sync, so the message is skipped.
        if (!fcmMessage.assignId.isNullOrEmpty()) {
            WorkManagerUtils.startOneTimeSyncTasksWork(applicationContext, fcmMessage)
        }
    }

    private fun taskUpdated(fcmMessage: FCMMessage) {
        if (!fcmMessage.assignId.isNullOrEmpty()) {
            WorkManagerUtils.startOneTimeSyncTasksWork(applicationContext, fcmMessage)
        }
    }

    private fun syncWorkTime(fcmMessage: FCMMessage) {
        WorkManagerUtils.startOneTimeSyncWorkTimeWork(applicationContext, fcmMessage)
    }

    private fun confirmDriveType(fcmMessage: FCMMessage) {
        WorkManagerUtils.startOneTimeConfirmDriveTypeWork(applicationContext, fcmMessage)
    }

    private fun syncUser() {
        WorkManagerUtils.startOneTimeSyncUserWorker(applicationContext)
    }

    private fun clearCaches() {
        WorkManagerUtils.startOneTimeClearCachesWorker(applicationContext)
    }

    /**
     * The token is not persisted here, so the stored token checked in onMessageReceived is not
     * updated by this callback.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "New token received")
    }

}
