/*
 * Posts one notification per newly assigned task, each opening WorkTaskDetailsActivity for that
 * assignment, and groups them under a shared key. createNotification posts a group summary only
 * when more than one task arrives, then each task's notification. The summary and every child use
 * the task channel, which ChannelFactory registers again on each build.
 */
package fi.raltetec.mobiilikiho.ui.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.task.extensions.getEstimatedStartTime
import fi.raltetec.mobiilikiho.data.entities.task.extensions.getStartAddress
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign
import fi.raltetec.mobiilikiho.ui.activities.WorkTaskDetailsActivity
import fi.raltetec.mobiilikiho.ui.utils.PendingIntentUtils

class TaskNotification(var context: Context) {

    private val manager : NotificationManagerCompat = NotificationManagerCompat.from(context)

    fun createNotification(tasks : List<UserAssign>) {
        // With one task no summary is posted and the task shows alone; an empty list posts
        // nothing.
        if (tasks.size > 1) createSummaryNotification()
        tasks.forEach { createTaskNotification(it) }
    }

    private fun createSummaryNotification() {
        val builder = NotificationCompat.Builder(context, ChannelFactory.getTaskChannel(context))
        builder.setAutoCancel(true)
        builder.setContentTitle(context.getString(R.string.you_have_new_tasks))
        builder.setGroup(Notifications.TASK_NOTIFICATION_GROUP_KEY)
        builder.setGroupSummary(true)
        builder.setSmallIcon(R.drawable.ic_zeppo_awake)
        builder.setStyle(NotificationCompat.InboxStyle()
                .setSummaryText(context.getString(R.string.you_have_new_tasks)))
        builder.setWhen(System.currentTimeMillis())
        val notification: Notification = builder.build()
        // The fixed id 9001 means a later batch replaces the earlier summary rather than adding
        // another.
        manager.notify(Notifications.TASK_NOTIFICATION_SUMMARY_ID, notification)
    }

    @SuppressLint("MissingPermission")
    private fun createTaskNotification(userAssign: UserAssign) {
        val notifyIntent = Intent(context, WorkTaskDetailsActivity::class.java)
        notifyIntent.putExtra("assign_id", userAssign.id)
        notifyIntent.putExtra("task_id", userAssign.task.id)
        // userAssign.id serves as both the request code and the notification id, so each
        // assignment gets its own PendingIntent and notification, and a repeated assignment
        // replaces its own.
        val notifyPendingIntent = PendingIntent.getActivity(context,
                userAssign.id, notifyIntent, PendingIntentUtils.getPendingIntentFlags(PendingIntent.FLAG_ONE_SHOT))
        val builder = NotificationCompat.Builder(context, ChannelFactory.getTaskChannel(context))
        builder.setAutoCancel(true)
        builder.setContentIntent(notifyPendingIntent)
        builder.setContentTitle(context.getString(R.string.you_have_new_task))
        builder.setGroup(Notifications.TASK_NOTIFICATION_GROUP_KEY)
        builder.setSmallIcon(R.drawable.ic_zeppo_awake)
        // The expanded view lists the description, estimated start time and start address on three
        // lines.
        builder.setStyle(NotificationCompat.InboxStyle()
                .addLine(userAssign.task.description)
                .addLine(userAssign.getEstimatedStartTime())
                .addLine(userAssign.getStartAddress(context)))
        builder.setWhen(System.currentTimeMillis())
        val notification: Notification = builder.build()
        manager.notify(userAssign.id, notification)
    }

}
