package fi.raltetec.mobiilikiho.data.entities.workingstatus.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus

/**
 * Blocking calls; callers run them off the main thread.
 */
@Dao
interface WorkingStatusDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWorkCodes(codes: List<WorkingStatus>)

    /**
     * Delete and insert share one transaction, so a failed insert keeps the old rows.
     */
    @Transaction
    fun replaceWorkCodes(codes: List<WorkingStatus>) {
        deleteWorkCodes()
        insertWorkCodes(codes)
    }

    @Query("DELETE FROM WorkingStatus")
    fun deleteWorkCodes()

    @Query("SELECT * FROM WorkingStatus ORDER BY sortOrder ASC, name ASC")
    fun getWorkCodes(): List<WorkingStatus>

    @Query("SELECT COUNT(*) FROM WorkingStatus")
    fun getWorkCodeCount(): Int
}
