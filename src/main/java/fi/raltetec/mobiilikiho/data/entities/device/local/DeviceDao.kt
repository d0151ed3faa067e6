/*
 * Room access for cached devices: a blocking lookup by id, a replace-insert and a full wipe.
 */
package fi.raltetec.mobiilikiho.data.entities.device.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import fi.raltetec.mobiilikiho.data.entities.device.model.Device

@Dao
interface DeviceDao {
    /**
     * Blocking; callers run it on the disk executor.
     */
    @Query("SELECT * FROM Device WHERE id = :deviceId")
    fun get(deviceId: String): Device

    /**
     * REPLACE overwrites any stored row that clashes on the primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(device: Device)

    @Query("DELETE FROM Device")
    fun deleteAll()
}
