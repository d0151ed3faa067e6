/*
 * Shared notification ids and group keys used by the notification classes; the fixed ids let
 * summaries and single-instance notifications replace themselves when posted again.
 */
package fi.raltetec.mobiilikiho.ui.notification

object Notifications {

    const val IDENTIFICATION_NOTIFICATION_ID = 9000
    const val IDENTIFICATION_NOTIFICATION_GROUP_KEY = "APP_STATUS_NOTIFICATION_GROUP"

    const val TASK_NOTIFICATION_SUMMARY_ID = 9001

    const val TASK_NOTIFICATION_GROUP_KEY = "TASK_NOTIFICATION_GROUP"

    const val DRIVE_NOTIFICATION_SUMMARY_ID = 9002
    const val DRIVE_NOTIFICATION_GROUP_KEY = "DRIVE_NOTIFICATION_GROUP"

    const val APP_STATUS_NOTIFICATION_ID = 9003
    const val APP_STATUS_NOTIFICATION_GROUP_KEY = "APP_STATUS_NOTIFICATION_GROUP"

}
