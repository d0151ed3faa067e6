/*
 * Registers the app's four notification channels on demand and returns their ids, so notification
 * builders call a getter each time they need a channel instead of setting channels up once at
 * start. Each getter builds a NotificationChannel with its own importance and a localized name and
 * description, registers it with the system NotificationManager and returns the fixed id.
 * Registering an id that already exists updates at most the name, the description and a lowered
 * importance, so the other settings here reach only devices that have not yet created that
 * channel.
 */
package fi.raltetec.mobiilikiho.ui.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.content.ContextCompat
import fi.raltetec.mobiilikiho.R
import kotlin.jvm.JvmStatic

object ChannelFactory {

    /**
     * The system keeps channels per install by these ids, so renaming an id creates a new channel
     * and leaves the old one listed in the app's notification settings.
     */
    private const val CHANNEL_IDENTIFICATION_ID = "mobiilikiho.identification"
    private const val CHANNEL_KIHO_APP_STATUS = "mobiilikiho.status"
    private const val CHANNEL_TASK_ID = "mobiilikiho.task"
    private const val CHANNEL_DRIVE_ID = "mobiilikiho.drive"

    @JvmStatic
    fun getTaskChannel(context: Context) : String {
        val name = context.getString(R.string.notifications_new_task_name)
        val description = context.getString(R.string.notifications_new_task_description)
        // High importance lets new task alerts make sound and pop up over the current screen.
        val channel = NotificationChannel(CHANNEL_TASK_ID, name, NotificationManager.IMPORTANCE_HIGH)
        channel.description = description
        val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java)!!
        notificationManager.createNotificationChannel(channel)
        return CHANNEL_TASK_ID
    }

    @JvmStatic
    fun getAppStatusChannel(context : Context) : String {
        val name = context.getString(R.string.notifications_app_status_name)
        val description = context.getString(R.string.notifications_app_status_description)
        // Minimum importance keeps the status notification silent and collapsed at the bottom of
        // the shade.
        val importance = NotificationManager.IMPORTANCE_MIN
        val channel = NotificationChannel(CHANNEL_KIHO_APP_STATUS, name, importance)
        channel.description = description
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        return CHANNEL_KIHO_APP_STATUS
    }

    @JvmStatic
    fun getIdentificationChannel(context: Context) : String {
        val name = context.getString(R.string.notifications_asset_identification_changed_name)
        val description = context.getString(R.string.notifications_asset_identification_changed_description)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(CHANNEL_IDENTIFICATION_ID, name, importance)
        channel.description = description
        channel.enableVibration(true)
        channel.enableLights(true)
        channel.lightColor = 447883149
        // Public visibility shows the full notification text on the lock screen.
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        return CHANNEL_IDENTIFICATION_ID
    }

    @JvmStatic
    fun getDriveChannel(context: Context) : String {
        val name = context.getString(R.string.notifications_new_drive_name)
        val description = context.getString(R.string.notifications_new_drive_description)
        // Default importance plays sound but does not pop up over the screen.
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(CHANNEL_DRIVE_ID, name, importance)
        channel.description = description
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        return CHANNEL_DRIVE_ID
    }

}
