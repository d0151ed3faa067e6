package fi.raltetec.mobiilikiho.utils

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Broadcasts an intent that carries only [action]. */
fun LocalBroadcastManager.sendBroadcast(action: String): Boolean = sendBroadcast(Intent(action))
