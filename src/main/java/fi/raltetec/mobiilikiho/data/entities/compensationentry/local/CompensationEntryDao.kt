/*
 * Room access for queued compensation entries: save or replace rows, read a user's queue oldest
 * first, watch the queue size, update or delete single rows, and wipe the table.
 */
package fi.raltetec.mobiilikiho.data.entities.compensationentry.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import fi.raltetec.mobiilikiho.data.entities.compensationentry.model.CompensationEntry
import kotlinx.coroutines.flow.Flow

@Dao
interface CompensationEntryDao {
    /**
     * REPLACE overwrites any row with the same compensation and timestamp key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveCompensationEntries(compensationEntries: List<CompensationEntry>)

    /**
     * Oldest first, so the queue is sent in the order it was entered.
     */
    @Query("SELECT * FROM CompensationEntry WHERE userId = :userId AND inQueue = 1 ORDER BY primaryKeyTimestamp ASC")
    suspend fun getUserQueuedCompensationEntries(userId: Int): List<CompensationEntry>

    /**
     * The Flow emits a new count whenever the table changes, so observers can follow the queue
     * size.
     */
    @Query("SELECT COUNT(*) FROM CompensationEntry WHERE userId = :userId AND inQueue = 1")
    fun getQueuedCompensationEntriesCountFlow(userId: Int): Flow<Int>

    @Update
    suspend fun update(compensationEntry: CompensationEntry)

    @Delete
    suspend fun delete(compensationEntry: CompensationEntry)

    /**
     * Deletes every entry, queued or not, for all users.
     */
    @Query("DELETE FROM CompensationEntry")
    suspend fun clearQueue()
}
