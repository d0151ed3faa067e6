/*
 * Room access to the offline queue of product entries. Entries are saved with REPLACE, read oldest
 * first per user, counted as a live Flow, and updated or deleted singly or all at once.
 */
package fi.raltetec.mobiilikiho.data.entities.productentry.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import fi.raltetec.mobiilikiho.data.entities.productentry.model.ProductEntry
import kotlinx.coroutines.flow.Flow

@Dao
interface ProductEntryDao {
    /**
     * REPLACE overwrites a row with the same productId and primaryKeyTimestamp, so saving an entry
     * twice keeps one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveProductEntries(productEntries: List<ProductEntry>)

    /**
     * Oldest first, so the queue is sent in the order it was entered.
     */
    @Query("SELECT * FROM ProductEntry WHERE userId = :userId AND inQueue = 1 ORDER BY primaryKeyTimestamp ASC")
    suspend fun getUserQueuedProductEntries(userId: Int): List<ProductEntry>

    /**
     * Emits again whenever the ProductEntry table changes, so a counter can follow the queue
     * length.
     */
    @Query("SELECT COUNT(*) FROM ProductEntry WHERE userId = :userId AND inQueue = 1")
    fun getQueuedProductEntriesCountFlow(userId: Int): Flow<Int>

    @Update
    suspend fun update(productEntry: ProductEntry)

    @Delete
    suspend fun delete(productEntry: ProductEntry)

    /**
     * Deletes all rows of all users, not just those with inQueue set.
     */
    @Query("DELETE FROM ProductEntry")
    suspend fun clearQueue()
}
