/*
 * Room DAO for the WorkTimeEntries table. It offers user-scoped lookups, tracks queue state
 * through the in_queue flag, and has Flow queries that re-emit when the table changes.
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentry.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.Entry

import kotlinx.coroutines.flow.Flow

@Dao
interface WorkTimeEntryDao {
    @Query("SELECT EXISTS (SELECT 1 FROM WorkTimeEntries WHERE user_id = :userId AND id = :id)")
    suspend fun userEntryExists(userId: Int, id: Int):Boolean

    /**
     * REPLACE deletes a conflicting row and inserts this one; the returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entry:Entry): Long

    @Update
    suspend fun update(entry:Entry)

    /**
     * In SQLite, rows with a null timestamp sort last under DESC, so one is picked only when no
     * row of this user has a timestamp.
     */
    @Query("SELECT * FROM WorkTimeEntries WHERE user_id = :userId ORDER BY timestamp DESC LIMIT 1" )
    suspend fun getLastUserEntry(userId: Int):Entry?

    @Query("SELECT * FROM WorkTimeEntries where user_id = :userId")
    suspend fun getUserEntries(userId: Int): List<Entry>

    @Query("SELECT * FROM WorkTimeEntries where user_id = :userId AND in_queue = 0 ORDER BY timestamp ASC")
    suspend fun getUserSavedEntries(userId: Int): List<Entry>

    @Query("SELECT * FROM WorkTimeEntries where user_id = :userId AND id = :id")
    suspend fun getUserEntryByRemoteId(userId: Int, id:Int):Entry?

    @Query("SELECT * FROM WorkTimeEntries where user_id = :userId AND in_queue = 1 ORDER BY timestamp ASC")
    suspend fun getUserQueuedEntries(userId: Int):List<Entry>

    /**
     * Spans all users; when timestamp is null, real_timestamp is used for ordering.
     */
    @Query("SELECT * FROM WorkTimeEntries ORDER BY IFNULL(timestamp, real_timestamp) DESC LIMIT 1" )
    fun getLastLoginEntry():Flow<Entry>

    @Query("SELECT count(*) FROM WorkTimeEntries WHERE in_queue = 1")
    fun getQueuedEntryCountFlow():Flow<Int>

    /**
     * Same count as the Flow version, but without Flow or suspend, so it blocks the calling
     * thread.
     */
    @Query("SELECT count(*) FROM WorkTimeEntries WHERE in_queue = 1")
    fun getQueuedEntryCount():Int

    @Query("SELECT * FROM WorkTimeEntries WHERE user_id = :userId ORDER BY IFNULL(timestamp, real_timestamp) DESC LIMIT 1" )
    fun getLastEntryFlow(userId: Int):Flow<Entry?>

    @Query("Update WorkTimeEntries set in_queue = 0 WHERE entry_id = :entryId")
    fun removeEntryFromQueue(entryId: Int)

    /**
     * Deletes every row of the table, whatever its in_queue value.
     */
    @Query("DELETE FROM WorkTimeEntries")
    suspend fun clearQueue()

}
