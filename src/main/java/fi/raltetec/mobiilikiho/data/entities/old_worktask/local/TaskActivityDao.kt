/*
 * Room queries for the locally stored task activity log, keyed by task id.
 */
package fi.raltetec.mobiilikiho.data.entities.old_worktask.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import fi.raltetec.mobiilikiho.data.entities.old_worktask.model.TaskActivity

/**
 * Blocking calls; callers run them on the disk executor.
 */
@Dao
interface TaskActivityDao {
    /**
     * A row whose compositeId already exists overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(activities: List<TaskActivity>)

    /**
     * dateTime is a text column, so the order follows string comparison of the stored values.
     */
    @Query("SELECT * FROM TaskActivity WHERE taskId = :taskId ORDER BY dateTime")
    fun getTaskActivities(taskId: Int): List<TaskActivity>

    @Query("DELETE FROM TaskActivity WHERE taskId = :taskId")
    fun deleteTaskActivities(taskId: Int)

    @Query("DELETE FROM TaskActivity")
    fun deleteAll()
}
