package fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model.WorkTimeUserSettings
import kotlinx.coroutines.flow.Flow

/**
 * Holds the signed-in user's work time settings: one row, replaced on each refresh.
 */
@Dao
interface WorkTimeEntrySettingsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(settings: WorkTimeUserSettings)

    @Query("DELETE FROM WorkTimeUserSettings")
    suspend fun delete()

    /**
     * Emits null while no settings are stored.
     */
    @Query("SELECT * FROM WorkTimeUserSettings LIMIT 1")
    fun getSettingsFlow(): Flow<WorkTimeUserSettings?>
}
