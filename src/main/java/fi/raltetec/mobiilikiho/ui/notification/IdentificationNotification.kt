/*
 * Builds and posts the single notification that tells the driver they logged in to or out of a
 * vehicle or device, and opens InventoryActivity on tap. The builder lives as long as the object:
 * setContent fills it from an Identification and returns this for chaining, and show then posts
 * it. setContent must come first, because a builder without a small icon is rejected when posted.
 */
package fi.raltetec.mobiilikiho.ui.notification

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.data.model.Action
import fi.raltetec.mobiilikiho.data.entities.data.model.Identification
import fi.raltetec.mobiilikiho.ui.activities.InventoryActivity
import fi.raltetec.mobiilikiho.ui.utils.PendingIntentUtils

class IdentificationNotification(var context: Context) {

    private val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, ChannelFactory.getIdentificationChannel(context))
    private val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    fun setContent(identification : Identification) : IdentificationNotification {
        val intent = Intent(context, InventoryActivity::class.java)
        identification.vehicle?.let {
            intent.putExtra("arg_vehicle_id", it.id)
            intent.putExtra("arg_vehicle_name", it.name)
        }
        identification.device?.let {
            intent.putExtra("arg_device_id", it.id)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes every identification share one
        // PendingIntent, whose extras are replaced by the latest call.
        val pending = PendingIntent.getActivity(context, 0, intent, PendingIntentUtils.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT))
        // Prefers the vehicle name, then the device name, and falls back to an empty string in the
        // message.
        val assetName = identification.vehicle?.name ?: identification.device?.name ?: ""
        // The when must cover every Action value, so a new value fails to compile until a message
        // is added for it.
        val text = when (identification.action) {
            Action.LOGIN -> context.getString(R.string.you_logged_in_vehicle, assetName)
            Action.LOGOUT -> context.getString(R.string.you_logged_out_vehicle, assetName)
        }
        builder.setAutoCancel(true)
        builder.setContentIntent(pending)
        builder.setSmallIcon(R.drawable.ic_zeppo_awake)
        builder.setContentTitle(context.getString(R.string.driver_identification_changed))
        builder.setContentText(text)
        builder.setWhen(System.currentTimeMillis())
        builder.setGroup(Notifications.IDENTIFICATION_NOTIFICATION_GROUP_KEY)
        builder.setGroupSummary(false)
        return this
    }

    @SuppressLint("MissingPermission")
    fun show() {
        // The fixed id makes each new identification replace the previous one.
        manager.notify(Notifications.IDENTIFICATION_NOTIFICATION_ID, builder.build())
    }

}
