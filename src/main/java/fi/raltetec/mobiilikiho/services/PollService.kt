/*
 * Runs a subclass's poll in a loop on a background scope. onStartCommand starts the loop once, and
 * onDestroy cancels the scope, which ends the loop at its next delay.
 */
package fi.raltetec.mobiilikiho.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * A started service that runs [poll] at once and then every [POLL_INTERVAL_MILLIS] until it is
 * stopped.
 */
abstract class PollService : Service() {

    companion object {
        const val POLL_INTERVAL_MILLIS = 60_000L
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null

    protected abstract suspend fun poll()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A repeated start while the loop exists adds no second loop.
        if (job == null) {
            job = scope.launch {
                while (isActive) {
                    poll()
                    delay(POLL_INTERVAL_MILLIS)
                }
            }
        }
        // If the system kills the service, it is not recreated until it is started again.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
