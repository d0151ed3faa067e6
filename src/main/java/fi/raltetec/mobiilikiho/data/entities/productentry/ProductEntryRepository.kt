/*
 * Keeps product entries in a local queue and uploads them to the server. saveOnline and
 * sendOffline start work on a shared IO scope, and saveOnline marks entries as queued, stores
 * them, then runs the same send routine. That routine is held under a mutex: it reads the current
 * user's queued entries, repairs or deletes those whose time contains "::", posts the rest and
 * marks returned entries as unqueued, then takes old entries out of the queue by age. Sending
 * needs AppState.user to be set.
 */
package fi.raltetec.mobiilikiho.data.entities.productentry

import fi.raltetec.mobiilikiho.app.AppSettings
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.entities.productentry.local.ProductEntryDao
import fi.raltetec.mobiilikiho.data.entities.productentry.model.ProductEntry
import fi.raltetec.mobiilikiho.data.entities.productentry.remote.ProductEntryService
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.extensions.iso8601ToMilliSeconds
import fi.raltetec.mobiilikiho.utils.ProductAndCompensationUtils
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ProductEntryRepository @Inject constructor(
    private val productEntryDao: ProductEntryDao,
    internal val productEntryService: ProductEntryService
) {

    companion object {
        /**
         * Shared by every instance, so launched uploads are not tied to any caller's lifetime and
         * keep running after the caller is gone.
         */
        private val ioScope = CoroutineScope(Dispatchers.IO)
    }

    /**
     * Stops a save-triggered send and a manual send from reading and posting the same queued
     * entries at the same time.
     */
    private val offlineEntryMutex = Mutex()

    fun saveOnline(productEntries: List<ProductEntry>) {
        ioScope.launch { saveOnlineEntries(productEntries) }
    }

    /* Send offline product entries */
    fun sendOffline() {
        ioScope.launch { sendOfflineProductEntries() }
    }

    /* Sends offline product entries and reports whether sending succeeded. */
    suspend fun sendOfflineSuspended() = sendOfflineProductEntries()

    /* Save product entries to room and tries to upload them to server.
    In case of failure they stay in the offline queue. */
    private suspend fun saveOnlineEntries(productEntries: List<ProductEntry>) {
        productEntries.forEach {
            it.productId = it.product.id
            it.inQueue = true
            // checkQueue measures an entry's queue age from this millisecond value.
            it.primaryKeyTimestamp = it.time.iso8601ToMilliSeconds()
        }
        productEntryDao.saveProductEntries(productEntries)
        sendOfflineProductEntries()
    }

    private suspend fun sendOfflineProductEntries(): Boolean {
        offlineEntryMutex.withLock {
            var queuedEntries: List<ProductEntry>
            val user = AppState.user ?: return false
            val userId = user.id
            queuedEntries = productEntryDao.getUserQueuedProductEntries(userId)
            val checkedEntries = checkProductOfflineEntriesTimestamp(queuedEntries)
            if (checkedEntries.isNotEmpty()) {
                productEntryDao.saveProductEntries(checkedEntries)
                // Repaired entries were changed in place and no longer contain "::", so they stay
                // in the list. Only the entries just deleted are dropped.
                queuedEntries = queuedEntries.filter { !it.time.contains("::") }
            }
            // This returns early without a network call, so checkQueue does not run in this case.
            if (queuedEntries.isEmpty()) return true
            var sendSuccess = false

            when (val response = safeApiCall { productEntryService.postProductEntries(queuedEntries) }) {
                is ApiResult.Paged -> {
                    // Only a non-empty paged result counts as success. Errors and other result
                    // types leave every entry queued until a later send.
                    if (response.result.isNotEmpty()) { // success

                        // set entries back from queue to database storage
                        for (item in response.result) {
                            item.productId = item.product.id
                            item.inQueue = false
                            item.primaryKeyTimestamp = item.time.iso8601ToMilliSeconds()
                            productEntryDao.update(item)
                        }
                        sendSuccess = true
                    }
                }
                else -> { }
            }
            // Runs after every attempt, failed or not, so entries that keep failing eventually
            // leave the queue.
            checkQueue()
            return sendSuccess
        }
    }

    fun getQueuedProductEntryCountFlow(): Flow<Int> {
        // Reads the user once, at call time; with no user the flow completes without emitting any
        // count.
        val user = AppState.user ?: return flow {  }
        val userId = user.id
        return productEntryDao.getQueuedProductEntriesCountFlow(userId)
    }

    /* Cleans offline queue*/
    suspend fun clearQueue() {
        productEntryDao.clearQueue()
    }

    /* Clear entries from queue if they are older than the queue clearing limit */
    private suspend fun checkQueue() {
        val user = AppState.user ?: return
        val queuedEntries = productEntryDao.getUserQueuedProductEntries(user.id)
        val currentDate = Date()

        for (item in queuedEntries) {
            // Both values are in milliseconds. An entry stamped 10,000 ms ago leaves the queue
            // only if the limit is below 10,000, and it stays in the table marked unqueued.
            if (currentDate.time - item.primaryKeyTimestamp > AppSettings.CLEAR_ENTRY_QUEUE) {
                item.inQueue = false
                productEntryDao.update(item)
            }
        }
    }

    /* Return list of entries whose malformed time could be repaired; unrepairable ones are deleted */
    private suspend fun checkProductOfflineEntriesTimestamp(offlineEntries: List<ProductEntry>): List<ProductEntry> {
        val checkedEntries = arrayListOf<ProductEntry>()
        for (item in offlineEntries) {
            var entryTimeStamp = item.time
            // Entries without "::" are left untouched and not returned. For example, "12::30"
            // becomes "12:30" and is then checked by confirmParse.
            if (entryTimeStamp.contains("::")) {
                entryTimeStamp = entryTimeStamp.replace("::", ":")
                val parsedTimestamp = ProductAndCompensationUtils.confirmParse(entryTimeStamp)
                if (parsedTimestamp != null) { /* Parse succeeded */
                    item.time = entryTimeStamp
                    item.primaryKeyTimestamp
                    item.primaryKeyTimestamp = parsedTimestamp
                    checkedEntries.add(item)
                } else { /* Parse failed */
                    productEntryDao.delete(item)
                }
            }
        }

        return checkedEntries
    }
}
