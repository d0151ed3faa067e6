/*
 * Wraps the work time entry DAO as one shared instance and ties many of its reads and writes to
 * AppState.user. Saved server results reuse the local entryId of a row with the same remote id.
 * checkQueue takes stale or untimed entries out of the queue.
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentry.local

import fi.raltetec.mobiilikiho.app.AppSettings
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.Entry
import fi.raltetec.mobiilikiho.ui.extensions.iso8601ToMilliSeconds

import java.util.Date

import kotlinx.coroutines.flow.Flow

class LocalDataSource(private var workTimeEntryDao: WorkTimeEntryDao) {

    // Inserts the success response insertion result into the database. Entry with remoteId needs to be replaced with the entryId already found from db, if it exists
    suspend fun saveOnlineWorkTimeEntry(workTimeEntry: Entry): Long {
        // With no logged-in user nothing is stored, and -1 is returned in place of a row id.
        val user = AppState.user ?: return -1
        workTimeEntry.userId = user.id


        // The incoming id is the remote id. If this user already has a row with it, that row's
        // local entryId is copied so the REPLACE insert targets it; otherwise entryId becomes
        // null.
        val workTimeEntryEntryId = workTimeEntryDao.getUserEntryByRemoteId(user.id, workTimeEntry.id)?.entryId
        workTimeEntry.entryId = workTimeEntryEntryId

        return workTimeEntryDao.insert(workTimeEntry)
    }

    suspend fun saveLocalWorkTimeEntry(workTimeEntry: Entry): Long{
        return workTimeEntryDao.insert(workTimeEntry)
    }

    suspend fun updateWorkTimeEntry(workTimeEntry: Entry){
        AppState.user?.let {
            workTimeEntry.userId = it.id
            workTimeEntryDao.update(workTimeEntry)
        }

    }

    suspend fun getLastEntry(): Entry?{
        val user = AppState.user
        // With no user, -1 is used as the id, so only rows stored under user id -1 could match.
        return workTimeEntryDao.getLastUserEntry(user?.id ?: -1)
    }

    fun getLastEntryFlow(): Flow<Entry?> {
        val user = AppState.user
        return workTimeEntryDao.getLastEntryFlow(user?.id ?: -1)
    }

    suspend fun getQueuedWorkTimeEntries(): List<Entry>{
        val user = AppState.user
        return workTimeEntryDao.getUserQueuedEntries(user?.id ?: -1)
    }

    fun getQueuedWorkTimeEntryCountFlow(): Flow<Int>{
        return workTimeEntryDao.getQueuedEntryCountFlow()
    }

    /**
     * This is not a suspend function and it counts queued rows of every user, so it runs on the
     * caller's thread.
     */
    fun getQueuedWorkTimeEntryCount(): Int{
        return workTimeEntryDao.getQueuedEntryCount()
    }

    // Takes entries out of the queue when they have no real timestamp or are older than CLEAR_ENTRY_QUEUE
    suspend fun checkQueue(){
        val user = AppState.user ?: return
        val queuedEntries = workTimeEntryDao.getUserQueuedEntries(user.id)
        val currentDate = Date()
        for(entry in queuedEntries){

            entry.realTimestamp?.let {
                val iso8601ToMilliSeconds = it.iso8601ToMilliSeconds()
                // Age in milliseconds is now minus the real timestamp. An entry older than
                // CLEAR_ENTRY_QUEUE leaves the queue, and a newer one stays queued.
                if (currentDate.time - iso8601ToMilliSeconds > AppSettings.CLEAR_ENTRY_QUEUE){
                    entry.inQueue = false
                    updateWorkTimeEntry(entry)
                }
            } ?: run {
                entry.inQueue = false
                updateWorkTimeEntry(entry)
            }


        }

    }

    /**
     * Delegates to the DAO's clearQueue, which deletes every row of WorkTimeEntries.
     */
    suspend fun clearQueue(){
        workTimeEntryDao.clearQueue()
    }

    fun getLastLoginEntry(): Flow<Entry?> {
        return workTimeEntryDao.getLastLoginEntry()
    }

    companion object {

        @Volatile private var instance: LocalDataSource? = null

        @JvmStatic
        fun getInstance(workTimeEntryDao: WorkTimeEntryDao): LocalDataSource {
            // Double-checked locking: the volatile read skips the lock once the instance is set,
            // and the second check inside synchronized keeps two threads from each building one. A
            // DAO passed on later calls is ignored.
            return instance ?: synchronized(this) {
                instance ?: LocalDataSource(workTimeEntryDao).also { instance = it }
            }
        }

        @JvmStatic
        fun destroy() {
            instance = null
        }

    }

}
