package fi.raltetec.mobiilikiho.data.entities.compensation.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import fi.raltetec.mobiilikiho.data.entities.compensation.model.Compensation

@Dao
interface CompensationDao {
    /**
     * Compensations whose code or name contains the search, by code.
     */
    @Query("SELECT * FROM Compensation WHERE code LIKE '%' || :search || '%' OR name LIKE '%' || :search || '%' ORDER BY code")
    fun getCompensationPagingSource(search: String): PagingSource<Int, Compensation>

    /**
     * The listed compensations that match the search. An empty list returns no rows.
     */
    @Query("SELECT * FROM Compensation WHERE id IN (:ids) AND (code LIKE '%' || :search || '%' OR name LIKE '%' || :search || '%')")
    suspend fun getCompensations(ids: List<Int>, search: String): List<Compensation>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCompensations(compensations: List<Compensation>)

    @Query("DELETE FROM Compensation")
    suspend fun deleteAll()
}
