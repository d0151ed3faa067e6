/*
 * Room access to the RemoteKeys table, whose rows are keyed by tag.
 */
package fi.raltetec.mobiilikiho.data.entities.remotekey.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import fi.raltetec.mobiilikiho.data.entities.remotekey.model.RemoteKey

@Dao
interface RemoteKeyDao {
    /**
     * REPLACE on the tag key overwrites the stored next page for that list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(remoteKey: RemoteKey)

    /**
     * Returns null when no key is stored yet for this tag and type.
     */
    @Query("SELECT * FROM RemoteKeys WHERE type = :type AND tag = :tag")
    suspend fun getRemoteKey(type: RemoteKey.Type, tag: String): RemoteKey?

    @Query("DELETE FROM RemoteKeys WHERE type = :type")
    suspend fun deleteRemoteKeys(type: RemoteKey.Type)
}
