/*
 * execute runs the sync in a coroutine on the main thread, moves the network and storage work to
 * IO, and reports back on the main thread. cancel stops the job that the last execute started.
 */
package fi.raltetec.mobiilikiho.services.async

import android.content.Context
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.utils.ServiceLocator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Refreshes the signed-in user, company, mobile settings and permissions from the backend and
 * tells the callback on the main thread whether all of them were updated.
 */
class SyncData(private val context: Context, private val callback: AsyncTaskCallback<Boolean>) {

    private var job: Job? = null

    fun execute() {
        // Only the latest job is kept, so cancel stops just the most recent run.
        job = CoroutineScope(Dispatchers.Main).launch {
            try {
                val updated = withContext(Dispatchers.IO) {
                    val synced = ServiceLocator.provideUserRepository(context).syncUserData()
                    // AppState is refreshed from storage only when the user sync succeeded.
                    if (synced) {
                        val userStore = ServiceLocator.provideUserLocalDataSource(context)
                        AppState.user = userStore.getUserCompat()
                        AppState.company = userStore.getCompanyCompat()
                    }
                    // syncPermissions is on the left of the &&, so it runs even when the user sync
                    // failed. The answer is true only if both succeeded.
                    ServiceLocator.providePermissionRepository(context).syncPermissions(true) && synced
                }
                callback.onSuccess(updated)
            } catch (e: CancellationException) {
                // Rethrown so that cancel() does not show up as an onError.
                throw e
            } catch (e: Exception) {
                callback.onError(e)
            }
        }
    }

    fun cancel() {
        job?.cancel()
    }
}
