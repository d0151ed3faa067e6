/*
 * Posts a notification for a drive inside a grouped drive stack, with a custom expanded layout
 * showing the drive's times, working status, distance, duration and addresses. updateNotification
 * first posts or replaces the group summary, then builds the drive's own notification, whose tap
 * opens DriveListActivity with the whole drive passed as JSON. The per-drive notification is built
 * in two phases: the builder attaches a tinted RemoteViews, and after build()
 * setDriveToNotification writes the drive's texts into that notification's expanded view before it
 * is posted.
 */
package fi.raltetec.mobiilikiho.ui.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.annotation.IdRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.company.model.WorkingStatus
import fi.raltetec.mobiilikiho.data.entities.drive.model.Drive
import fi.raltetec.mobiilikiho.data.entities.drive.model.getColorRes
import fi.raltetec.mobiilikiho.data.entities.drive.model.getDurationTimeString
import fi.raltetec.mobiilikiho.data.entities.drive.model.getFirstWorkingStatus
import fi.raltetec.mobiilikiho.ui.activities.DriveListActivity
import fi.raltetec.mobiilikiho.ui.extensions.iso8601StringToDate
import fi.raltetec.mobiilikiho.ui.utils.PendingIntentUtils
import fi.raltetec.mobiilikiho.utils.Number
import fi.raltetec.mobiilikiho.utils.Utils
import java.util.Date

class DriveNotification(private val context: Context) {

    private val manager : NotificationManagerCompat = NotificationManagerCompat.from(context)

    /**
     * Calling this again with the same drive replaces both notifications in place, because the
     * summary uses a fixed id and the drive notification uses drive.id.
     */
    fun updateNotification(drive: Drive)  {
        createSummaryNotification()
        createDriveNotification(drive)
    }

    private fun createSummaryNotification() {
        val builder = NotificationCompat.Builder(context, ChannelFactory.getDriveChannel(context))
        builder.setAutoCancel(true)
        builder.setContentTitle(context.getString(R.string.new_drives_are_created_for_you))
        builder.setGroup(Notifications.DRIVE_NOTIFICATION_GROUP_KEY)
        builder.setGroupSummary(true)
        builder.setSmallIcon(R.drawable.ic_zeppo_awake)
        builder.setStyle(NotificationCompat.InboxStyle()
                .setSummaryText(context.getString(R.string.new_drives_are_created_for_you)))
        builder.setWhen(System.currentTimeMillis())
        val notification: Notification = builder.build()
        // The fixed summary id means only one drive summary exists, however many drives are
        // posted.
        manager.notify(Notifications.DRIVE_NOTIFICATION_SUMMARY_ID, notification)
    }

    private fun createDriveNotification(drive: Drive) {
        // The whole Drive is serialized with Gson into the "arg_drive_json" extra, so
        // DriveListActivity receives every field Gson writes rather than just an id.
        val json : String = Gson().toJson(drive, Drive::class.java)

        val notifyIntent = Intent(context, DriveListActivity::class.java)
        notifyIntent.putExtra("arg_drive_json", json)
        // Using drive.id as the request code keeps each drive's PendingIntent separate, since
        // intents that differ only in extras would otherwise match and share one; FLAG_ONE_SHOT
        // lets it fire once.
        val notifyPendingIntent = PendingIntent.getActivity(context, drive.id,
                notifyIntent, PendingIntentUtils.getPendingIntentFlags(PendingIntent.FLAG_ONE_SHOT))
        val remoteView = getRemoteView()
        val builder = NotificationCompat.Builder(context, ChannelFactory.getDriveChannel(context))
        builder.setAutoCancel(true)
        builder.setContentIntent(notifyPendingIntent)
        builder.setContentTitle(context.getString(R.string.new_trip))
        builder.setGroup(Notifications.DRIVE_NOTIFICATION_GROUP_KEY)
        builder.setSmallIcon(R.drawable.ic_zeppo_awake)
        builder.setCustomBigContentView(remoteView)
        builder.setWhen(System.currentTimeMillis())
        val notification: Notification = builder.build()
        // This must run after build() and before notify(), because it edits the built
        // notification's expanded view and notify posts the notification as it is at that moment.
        setDriveToNotification(drive, notification)
        manager.notify(drive.id, notification)
    }

    private fun getRemoteView(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notification_confirm_drive_type_small)
        // setInt calls ImageView.setColorFilter by name on the remote views, tinting the start
        // marker green and the end marker red.
        views.setInt(R.id.iv_end_address, "setColorFilter", ContextCompat.getColor(context, R.color.brand_red))
        views.setInt(R.id.iv_start_address, "setColorFilter", ContextCompat.getColor(context, R.color.brand_green))
        return views
    }

    private fun setTextWithColor(notification: Notification,
                                 @IdRes viewId: Int,
                                 text: String?,
                                 drive: Drive) {
        // Every call for the same drive gets the same colour from getColorRes, so the title and
        // both dates match.
        val color = ContextCompat.getColor(context, getColorRes(drive))
        notification.bigContentView.setTextViewText(viewId, text)
        notification.bigContentView.setTextColor(viewId, color)
    }

    @Suppress("UNNECESSARY_SAFE_CALL")
    private fun setDriveToNotification(drive: Drive, notification: Notification) {
        val startDate: Date? =
                drive?.startDate?.let { iso8601StringToDate(it) }
        val endDate: Date? = Utils.stringToDate(drive?.endDate, "yyyy-MM-dd'T'HH:mm:ssZ")

        setTextWithColor(notification, R.id.timeline_date_start,
                Utils.dateToString(startDate, "HH:mm EE dd.MM.yyyy"), drive)
        setTextWithColor(notification, R.id.timeline_date_end,
                Utils.dateToString(endDate, "HH:mm EE dd.MM.yyyy"), drive)

        // Without a working status, the title keeps whatever text the layout defines.
        val status: WorkingStatus? = getFirstWorkingStatus(drive)
        status?.let {
            setTextWithColor(notification, R.id.timeline_title, it.name, drive)
        }

        // -1 marks an unknown distance
        if (drive?.distance != -1) {
            // Distance is in metres: 12345 divides to 12.345 before it is formatted with the
            // two-decimal pattern.
            val distanceNum: Float = (drive?.distance!!.toFloat() / 1000)
            val distance: String = Number.format(distanceNum, "0.00")
            notification.bigContentView.setTextViewText(R.id.timeline_distance, "$distance km")
        }

        // Duration and addresses are set without a colour and keep the layout's own text colour.
        notification.bigContentView.setTextViewText(R.id.timeline_duration, getDurationTimeString(drive))
        notification.bigContentView.setTextViewText(R.id.end_address, drive.endAddress)
        notification.bigContentView.setTextViewText(R.id.start_address, drive.startAddress)
    }

}
