/*
 * Room access to the UserAssign table, which stores each assign together with its task. Lists are
 * inserted with REPLACE by id. Rows are cleared all at once, by id or by state. Reads come as
 * Flows that follow the table, as blocking or suspending single reads, and as a raw-query
 * PagingSource for the filtered list.
 */
package fi.raltetec.mobiilikiho.data.entities.task.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import fi.raltetec.mobiilikiho.data.entities.task.model.State
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign
import kotlinx.coroutines.flow.Flow

@Dao
interface AssignDao {
    /**
     * REPLACE keeps one row per id, so reloading a list overwrites stored assigns instead of
     * failing on duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(assignList: List<UserAssign>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(assign: UserAssign)

    @Query("DELETE FROM UserAssign")
    suspend fun clear()

    @Query("DELETE FROM UserAssign WHERE id = :id")
    suspend fun deleteUserAssign(id: Int)

    /**
     * This overload of the id delete removes every assign in the given state, matched by the
     * stored constant name.
     */
    @Query("DELETE FROM UserAssign WHERE assign_state = :state")
    suspend fun deleteUserAssign(state: State)

    @Query("SELECT * FROM UserAssign WHERE id = :id")
    fun getUserAssignFlow(id: Int): Flow<UserAssign>

    /**
     * Blocking; null when no assign has this id.
     */
    @Query("SELECT * FROM UserAssign WHERE id = :id")
    fun getUserAssign(id: Int): UserAssign?

    @Query("SELECT * FROM UserAssign WHERE task_id = :taskId")
    fun getUserAssignsByTaskId(taskId: Int): List<UserAssign>

    /**
     * The literal 'STARTED' matches the stored name of State.STARTED. Renaming that constant would
     * change what this query and the next one match.
     */
    @Query("SELECT COUNT(*) FROM UserAssign WHERE assign_state = 'STARTED'")
    fun getStartedCount(): Flow<Int>

    @Query("SELECT * FROM UserAssign WHERE assign_state = 'STARTED'")
    fun getStartedUserAssigns(): Flow<List<UserAssign>>

    /**
     * Suspending read of every row at once, without paging.
     */
    @Query("SELECT * from UserAssign")
    suspend fun getUserAssigns(): List<UserAssign>

    /**
     * The user assign list, filtered and sorted as TaskUtils.getSimpleSQLiteQuery builds it.
     */
    @RawQuery(observedEntities = [UserAssign::class])
    fun getUserAssignPagingSource(query: SupportSQLiteQuery): PagingSource<Int, UserAssign>
}
