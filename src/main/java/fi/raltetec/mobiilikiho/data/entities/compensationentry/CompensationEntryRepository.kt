/*
 * Keeps compensation entries in a local queue and posts them to the server, marking the returned
 * entries as no longer queued. saveOnline and sendOffline launch their work on a shared IO scope,
 * while sendOfflineSuspended lets a caller wait for the boolean outcome. Every send runs under one
 * mutex: it reads the current user's queued entries, repairs or deletes malformed times, posts the
 * rest, writes back the server's results and then dequeues entries that have waited too long. The
 * user comes from AppState, and no send happens without one.
 */
package fi.raltetec.mobiilikiho.data.entities.compensationentry

import fi.raltetec.mobiilikiho.app.AppSettings
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.entities.compensationentry.local.CompensationEntryDao
import fi.raltetec.mobiilikiho.data.entities.compensationentry.model.CompensationEntry
import fi.raltetec.mobiilikiho.data.entities.compensationentry.remote.CompensationEntryService
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.extensions.iso8601ToMilliSeconds
import fi.raltetec.mobiilikiho.utils.ProductAndCompensationUtils

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CompensationEntryRepository(
    private val compensationEntryDao: CompensationEntryDao,
    private val compensationEntryService: CompensationEntryService
) {
    /**
     * Shared by all sends so that two launches never read and post the same queue at the same
     * time.
     */
    private val offlineEntryMutex = Mutex()

    fun saveOnline(compensationEntries: List<CompensationEntry>) {
        ioScope.launch {
            saveOnlineEntries(compensationEntries)
        }
    }

    fun sendOffline() {
        ioScope.launch {
            sendOfflineCompensationEntries()
        }
    }

    /**
     * Returns true when nothing was left to send, and false when there is no user or the post
     * brought back no entries.
     */
    suspend fun sendOfflineSuspended(): Boolean {
        return sendOfflineCompensationEntries()
    }

    /**
     * Entries are stored as queued before the send, so they stay in the database if the post
     * fails. The primary key timestamp is the entry time in milliseconds.
     */
    private suspend fun saveOnlineEntries(compensationEntries: List<CompensationEntry>) {
        compensationEntries.forEach {
            it.compensationId = it.compensation.id
            it.inQueue = true
            it.primaryKeyTimestamp = it.time.iso8601ToMilliSeconds()
        }
        compensationEntryDao.saveCompensationEntries(compensationEntries)
        sendOfflineCompensationEntries()
    }

    private suspend fun sendOfflineCompensationEntries(): Boolean {
        offlineEntryMutex.withLock {
            val user = AppState.user ?: return false
            var offlineEntries = compensationEntryDao.getUserQueuedCompensationEntries(user.id)
            val checkedEntries = checkCompensationOfflineEntriesTimestamp(offlineEntries)
            if (checkedEntries.isNotEmpty()) {
                compensationEntryDao.saveCompensationEntries(checkedEntries)
                // Repaired entries were changed in place and no longer contain "::", so this
                // filter drops only the entries that were deleted.
                offlineEntries = offlineEntries.filter { !it.time.contains("::") }
            }
            if (offlineEntries.isEmpty()) return true
            val result = safeApiCall(Dispatchers.IO) {compensationEntryService.postCompensationEntries(offlineEntries)}
            var success = false
            // Only a non-empty paged result counts as success. Any other result leaves the entries
            // queued for a later try.
            if (result is ApiResult.Paged) {
                if (result.result.isNotEmpty()) {
                    success = true
                    result.result.forEach {
                        it.id = it.id
                        it.compensationId = it.compensation.id
                        it.inQueue = false
                        it.primaryKeyTimestamp = it.time.iso8601ToMilliSeconds()
                        updateCompensationEntry(it)
                    }
                }
            }
            // Runs whether or not the post worked, so old entries leave the queue even while
            // sending keeps failing.
            checkQueue()
            return success
        }
    }

    fun getQueuedCompensationEntryCount(): Flow<Int> {
        val user = AppState.user
        // Without a user, the returned flow emits no count and completes at once.
        return if (user != null) compensationEntryDao.getQueuedCompensationEntriesCountFlow(user.id) else flow {}
    }

    // Takes entries out of the queue once they have waited longer than CLEAR_ENTRY_QUEUE
    private suspend fun checkQueue() {
        val user = AppState.user ?: return
        val queue = compensationEntryDao.getUserQueuedCompensationEntries(user.id)
        val currentTimestamp = Date()
        queue.forEach {
            val queueTime = it.primaryKeyTimestamp
            val diff = currentTimestamp.time - queueTime
            // For example, an entry timestamped one hour ago gives a diff of 3600000 ms and is
            // dequeued when that exceeds the setting.
            if (diff > AppSettings.CLEAR_ENTRY_QUEUE) {
                it.inQueue = false
                updateCompensationEntry(it)
            }
        }
    }

    private suspend fun updateCompensationEntry(compensationEntry: CompensationEntry) {
        // With no user signed in, the update is skipped silently.
        val user = AppState.user
        if (user != null) {
            compensationEntry.userId = user.id
            compensationEntryDao.update(compensationEntry)
        }
    }

    suspend fun clearQueue() {
        compensationEntryDao.clearQueue()
    }

    // Repairs times containing "::" and returns the repaired entries; entries that still don't parse are deleted
    private suspend fun checkCompensationOfflineEntriesTimestamp(offlineEntries: List<CompensationEntry>): List<CompensationEntry> {
        val response = mutableListOf<CompensationEntry>()
        offlineEntries.forEach {
            // A time such as "12::30" becomes "12:30" and is kept only if confirmParse accepts it.
            if (it.time.contains("::")) {
                val time = it.time.replace("::", ":")
                val parsed = ProductAndCompensationUtils.confirmParse(time)
                if (parsed != null) {
                    it.time = time
                    it.primaryKeyTimestamp = parsed
                    response.add(it)
                } else {
                    compensationEntryDao.delete(it)
                }
            }
        }
        return response
    }

    companion object {
        /**
         * Lives in the companion, so every repository instance shares this scope and its launched
         * jobs are not tied to any one instance.
         */
        private val ioScope = CoroutineScope(Dispatchers.IO)
    }
}
