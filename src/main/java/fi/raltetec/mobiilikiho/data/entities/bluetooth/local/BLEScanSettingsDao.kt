package fi.raltetec.mobiilikiho.data.entities.bluetooth.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import fi.raltetec.mobiilikiho.data.entities.bluetooth.model.BLEScanSettings

/**
 * Blocking calls; callers run them on the disk executor. One settings row is kept.
 */
@Dao
interface BLEScanSettingsDao {
    @Query("SELECT * FROM BLEScanSettings LIMIT 1")
    fun getBLEScanSettings(): BLEScanSettings?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setBLEScanSettings(settings: BLEScanSettings)
}
