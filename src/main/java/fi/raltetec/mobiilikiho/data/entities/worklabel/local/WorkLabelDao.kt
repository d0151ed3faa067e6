package fi.raltetec.mobiilikiho.data.entities.worklabel.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel

/**
 * Work labels are stored once for each accounting dimension they were loaded for.
 */
@Dao
interface WorkLabelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWorkLabels(workLabels: List<WorkLabel>)

    @Query("DELETE FROM WorkLabel")
    suspend fun deleteAll()

    /**
     * The labels loaded for the accounting dimension whose code or name contains the search.
     */
    @Query("SELECT * FROM WorkLabel WHERE accountingDimensionFilterId = :accountingDimensionId AND (code LIKE '%' || :search || '%' OR name LIKE '%' || :search || '%') ORDER BY code")
    fun getWorkLabelPagingSource(accountingDimensionId: Int, search: String): PagingSource<Int, WorkLabel>

    @Query("SELECT * FROM WorkLabel WHERE accountingDimensionFilterId = :accountingDimensionId AND id IN (:ids) AND (code LIKE '%' || :search || '%' OR name LIKE '%' || :search || '%') ORDER BY code")
    suspend fun getWorkLabels(accountingDimensionId: Int, ids: List<Int>, search: String): List<WorkLabel>
}
