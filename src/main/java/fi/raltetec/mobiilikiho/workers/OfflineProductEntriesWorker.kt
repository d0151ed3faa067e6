/*
 * Runs as a WorkManager coroutine job that sends stored product entries to the server through the
 * repository. A false isUserSignedIn() ends the work as failure before any sending happens.
 * Otherwise the send runs on the IO dispatcher.
 */
package fi.raltetec.mobiilikiho.workers

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import fi.raltetec.mobiilikiho.data.entities.productentry.ProductEntryRepository
import fi.raltetec.mobiilikiho.data.entities.productentry.module.ProductEntryModule
import fi.raltetec.mobiilikiho.ui.extensions.isUserSignedIn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Worker which calls the repository to send offline product entries
 * to server when the user is signed in
 */
class OfflineProductEntriesWorker(val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    private val repository: ProductEntryRepository =
        ProductEntryModule.getProductEntryRepository(context)

    companion object {
        val TAG = "OfflineProductEntriesWorker"
    }

    override suspend fun doWork(): Result {
        if (!isUserSignedIn()) return Result.failure()

        return withContext(Dispatchers.IO) {
            return@withContext try {
                sendProductEntriesToServer()
            } catch (e: Exception) {
                Log.d(TAG, "Exception in doWork() ${e.message}")
                // Exceptions end the work as failure with no retry, unlike a false return from the
                // repository.
                Result.failure()
            }
        }
    }

    private suspend fun sendProductEntriesToServer(): Result {
        // True from the repository gives success; false gives retry, so WorkManager schedules
        // another attempt later.
        return if (repository.sendOfflineSuspended()) {
            Result.success()
        } else {
            Result.retry()
        }
    }
}
