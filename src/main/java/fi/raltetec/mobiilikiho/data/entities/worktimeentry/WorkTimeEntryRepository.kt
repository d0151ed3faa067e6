/*
 * Keeps work-time punch entries in step between a local store and a remote service. Entries
 * fetched from the remote side are written into the local store, and callers read results through
 * flows from the local store. A new punch is first saved locally as queued, then posted directly
 * when nothing else is queued, or else handed to the queue sender so entries go out in order. A
 * mutex makes queue draining run one pass at a time, and a shared IO scope lets draining run in
 * the background.
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentry

import fi.raltetec.mobiilikiho.data.entities.worktimeentry.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.Entry
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.EntryTimeWindow
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.EntryUpdateData
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.PunchCombo
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.remote.RemoteDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class WorkTimeEntryRepository(
    private var localDataSource: LocalDataSource,
    private var remoteDataSource: RemoteDataSource
) {
    companion object {
        /**
         * Lives in the companion object, so every repository instance shares it; coroutines
         * launched here are not tied to any caller's lifecycle.
         */
        private val ioScope = CoroutineScope(Dispatchers.IO)
    }

    /**
     * Stops two drains of this instance from reading the same queued entries and posting them
     * twice.
     */
    private val offlineEntryMutex = Mutex()

    /**
     * Returns nothing: the result reaches callers only through getLastWorkTimeEntryFlow, and a
     * null remote reply leaves the local store untouched.
     */
    suspend fun getLastWorkTimeEntry() {
        val remoteEntry = remoteDataSource.getLastEntry()
        remoteEntry?.let {
            saveRemoteWorkTimeEntry(it)
        }
    }

    fun getLastWorkTimeEntryFlow(): Flow<Entry?> {
        return localDataSource.getLastEntryFlow()
    }

    /**
     * Returns true only when the remote side returned an entry and it was written locally.
     */
    suspend fun fetchWorkTimeEntry(entryId: Int): Boolean {
        val remoteEntry = remoteDataSource.getEntryById(entryId)
        remoteEntry?.let {
            saveRemoteWorkTimeEntry(it)
            return true
        }
        return false
    }

    private suspend fun saveRemoteWorkTimeEntry(remoteEntry: Entry) {
        localDataSource.saveOnlineWorkTimeEntry(remoteEntry)
    }

    // Saves punch to LocalDataSource and tries to send it to RemoteDataSource
    suspend fun saveOnlineWorkTimeEntry(newEntry: Entry): Entry? {
        // Read before the new entry is saved, so the count covers only older punches; with zero,
        // the new punch is posted directly.
        val entriesInQueue = localDataSource.getQueuedWorkTimeEntryCount()

        val punchCombo = PunchCombo()
        punchCombo.newEntry = newEntry
        // Saved as queued first, so a failed post leaves it in the queue for a later drain.
        newEntry.inQueue = true
        val id = localDataSource.saveLocalWorkTimeEntry(newEntry)
        if (entriesInQueue != 0) {
            // there are requests in queue, send offline to functionate to maintain FIFO.
            sendOffline()
        } else {
            // The description is sent with the previous entry data, not with the new entry
            val emptyUpdateData = EntryUpdateData()
            emptyUpdateData.description = newEntry.description
            newEntry.description = null
            punchCombo.previousEntry = emptyUpdateData

            val remoteEntry = remoteDataSource.postPunchCombo(punchCombo)
            remoteEntry?.let {
                // The local row id replaces the remote one, so the update overwrites the row saved
                // above.
                remoteEntry.entryId = id.toInt()
                remoteEntry.inQueue = false
                localDataSource.updateWorkTimeEntry(remoteEntry)
            }
        }
        // Returns whatever the local store reports as last, which is not necessarily newEntry.
        return localDataSource.getLastEntry()
    }

    fun sendOffline() {
        ioScope.launch {
            sendOfflineWorkTimeEntries()
        }
    }

    suspend fun sendOfflineSuspended() : Boolean {
        return sendOfflineWorkTimeEntries()
    }

    /**
     * Posts queued entries in the order the local store returns them. It stops at the first failed
     * post and returns false, leaving that entry and later ones queued. It returns true when the
     * queue is empty or every entry was sent.
     */
    private suspend fun sendOfflineWorkTimeEntries(): Boolean {
        offlineEntryMutex.withLock {
            val punchesInQueue = localDataSource.getQueuedWorkTimeEntries()
            if (punchesInQueue.isEmpty()) return true
            for (queuedEntry in punchesInQueue) {
                val emptyUpdateData = EntryUpdateData()
                emptyUpdateData.description = queuedEntry.description
                queuedEntry.description = null
                val punchCombo = PunchCombo()
                punchCombo.newEntry = queuedEntry
                punchCombo.previousEntry = emptyUpdateData
                val remoteEntry = remoteDataSource.postPunchCombo(punchCombo)

                if (remoteEntry == null) {
                    // checkQueue runs on both the failure and success paths before returning.
                    localDataSource.checkQueue()
                    return false
                } else {
                    remoteEntry.entryId = queuedEntry.entryId
                    remoteEntry.inQueue = false
                    localDataSource.updateWorkTimeEntry(remoteEntry)
                }
            }
            localDataSource.checkQueue()
            return true
        }
    }

    suspend fun getLastLoginEntry() {
        val remoteEntry = remoteDataSource.getLastLoginEntry()
        remoteEntry?.let {
            localDataSource.saveOnlineWorkTimeEntry(it)
        }
    }

    /**
     * Passed straight from the remote side; nothing is stored locally.
     */
    suspend fun getEntryTimeWindow(type: String): EntryTimeWindow? {
        return remoteDataSource.getEntryTimeWindow(type)
    }

    fun getQueuedWorkTimeEntryCount(): Flow<Int?> {
        return localDataSource.getQueuedWorkTimeEntryCountFlow()
    }

    fun getLastLoginEntryFlow(): Flow<Entry?> {
        return localDataSource.getLastLoginEntry()
    }

    suspend fun clearQueue() {
        localDataSource.clearQueue()
    }

}
