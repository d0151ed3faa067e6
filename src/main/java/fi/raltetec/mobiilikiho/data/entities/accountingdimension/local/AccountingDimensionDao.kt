/*
 * Room data access for the accounting_dimensions table. It offers observable reads as LiveData and
 * Flow, paged search for selector lists, insert and update writes that replace rows on key
 * conflict, and bulk deletes. Every search parameter is bound straight into LIKE, so callers must
 * add their own wildcards.
 */
package fi.raltetec.mobiilikiho.data.entities.accountingdimension.local

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import kotlinx.coroutines.flow.Flow

@Dao
interface AccountingDimensionDao {
    /**
     * Returns only active rows, ordered by primary name, and the LiveData re-emits whenever the
     * table changes.
     */
    @Query("SELECT * FROM accounting_dimensions WHERE active = 1 ORDER BY primary_name")
    fun getAccountingDimensions(): LiveData<List<AccountingDimension>>


    /**
     * Unlike the list query above, this paged search does not filter on active, so inactive rows
     * can appear in it.
     */
    @Query(
        """
     SELECT * FROM accounting_dimensions
     WHERE (primary_name LIKE :search OR secondary_name LIKE :search OR reference LIKE :search)
     ORDER BY primary_name ASC
    """
    )
    fun getAccountingDimensionPagingSource(search: String): PagingSource<Int, AccountingDimension>


    /**
     * Rows with a NULL customer_id are treated as shared and match any customerId.
     */
    @Query(
        """
     SELECT * FROM accounting_dimensions
     WHERE (primary_name LIKE :search OR secondary_name LIKE :search OR reference LIKE :search)
     AND (customer_id = :customerId OR customer_id IS NULL)
     ORDER BY primary_name ASC
    """
    )
    fun getAccountingDimensionPagingSourceByCustomerId(
        search: String,
        customerId: Int
    ): PagingSource<Int, AccountingDimension>


    @Query("SELECT * FROM accounting_dimensions WHERE id = :id")
    fun getById(id: Int): LiveData<AccountingDimension>

    @Query("SELECT * FROM accounting_dimensions WHERE id = :id")
    fun getByIdFlow(id: Int): Flow<AccountingDimension>

    /**
     * Matches on primary and secondary name only, not on reference, and returns at most 10 rows.
     */
    @Query("SELECT * FROM accounting_dimensions WHERE id IN (:ids) AND (primary_name LIKE :search OR secondary_name LIKE :search) ORDER BY primary_name ASC LIMIT 10")
    suspend fun getAccountingDimensions(ids: List<Int>, search: String): List<AccountingDimension>

    /**
     * REPLACE deletes any row with the same primary key and then inserts the new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(accountingDimension: AccountingDimension)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(accountingDimensions: List<AccountingDimension>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(accountingDimension: AccountingDimension)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAll(accountingDimensions: List<AccountingDimension>)

    @Delete
    fun delete(accountingDimension: AccountingDimension)

    /**
     * Keeps only the active rows whose names or reference match the pattern and deletes every
     * other row, including all inactive rows.
     */
    @Query("DELETE FROM accounting_dimensions WHERE id NOT IN(SELECT id FROM accounting_dimensions WHERE active = 1 AND (primary_name LIKE :search OR secondary_name LIKE :search OR reference LIKE :search) ORDER BY primary_name ASC)")
    suspend fun clearNonFavoriteAccountingDimensions(search: String)

    @Query("DELETE FROM accounting_dimensions")
    suspend fun deleteAll()

}
