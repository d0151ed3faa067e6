package fi.raltetec.mobiilikiho.data.entities.paytype.local

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import fi.raltetec.mobiilikiho.data.entities.paytype.model.PayType

@Dao
interface PayTypeDao {
    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM PayType WHERE id = :id LIMIT 1")
    fun getPayType(id: Int): LiveData<PayType>

    /**
     * Room re-emits this LiveData whenever the PayType table changes.
     */
    @Query("SELECT * FROM PayType ORDER BY code")
    fun getPayTypes(): LiveData<List<PayType>>

    // Paging source for pay types whose code or name matches the search
    @Query("SELECT * FROM PayType WHERE code LIKE '%' || :search || '%' OR name LIKE '%' || :search || '%' ORDER BY code")
    fun getPayTypePagingSource(search: String?): PagingSource<Int, PayType>

    // Delete all wage types
    @Query("DELETE FROM PayType")
    suspend fun deleteAll()

    /**
     * Room expands :ids into the IN list. An empty list returns no rows, and an empty search
     * matches every listed id.
     */
    @Query("SELECT * FROM PayType WHERE id IN (:ids) AND (code LIKE '%' || :search || '%' OR name LIKE '%' || :search || '%')")
    suspend fun getPayTypes(ids: List<Int>, search: String?): List<PayType>

    // Insert new wage type (or replace existing one)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPayTypes(payTypes: List<PayType>)

    // Insert new wage type (or replace existing one)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateAll(payTypes: List<PayType>)

    // Update a single wage type (by ID)
    @Update
    suspend fun updatePayType(payType: PayType)
}
