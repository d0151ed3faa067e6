/*
 * Room access for the cached customer table: bulk replace-insert, updates, a full wipe, a
 * searchable paging source, a live list of all customers, a search within a list of ids, and a
 * live single customer.
 */
package fi.raltetec.mobiilikiho.data.entities.customer.local

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import fi.raltetec.mobiilikiho.data.entities.customer.model.Customer

@Dao
interface CustomerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCustomers(customer: List<Customer>)

    @Update
    suspend fun updateCustomer(customer: Customer)

    /**
     * This method is not suspend, so it blocks. Room refuses it on the main thread, so callers
     * must run it elsewhere.
     */
    @Update
    fun updateAll(customers: List<Customer>)

    @Query("DELETE FROM Customer")
    suspend fun deleteAll()

    /**
     * Customers matching the search in id, name, nick name, description, code or type, by name
     * regardless of case.
     */
    @Query("""
        SELECT * FROM Customer 
        WHERE id LIKE '%' || :search || '%' 
        OR name LIKE '%' || :search || '%' 
        OR nickName LIKE '%' || :search || '%' 
        OR description LIKE '%' || :search || '%' 
        OR code LIKE '%' || :search || '%' 
        OR customerType LIKE '%' || :search || '%' 
        ORDER BY LOWER(name) ASC
        """)
    /**
     * A null search makes each LIKE compare against NULL, so no rows match. LocalDataSource passes
     * an empty string instead, which matches every row.
     */
    fun getCustomerPagingSource(search: String?): PagingSource<Int, Customer>

    @Query("SELECT * FROM Customer")
    fun getCustomers(): LiveData<List<Customer>>

    /**
     * The listed customers; a null search matches them all.
     */
    @Query("""
        SELECT * FROM Customer 
        WHERE id IN (:ids) 
        AND (:search is NULL OR (
        id LIKE '%' || :search || '%' 
        OR name LIKE '%' || :search || '%'
        OR nickName LIKE '%' || :search || '%'
        OR description LIKE '%' || :search || '%' 
        OR customerType LIKE '%' || :search || '%' 
        ))
        ORDER BY LOWER(name) ASC
        """)
    /**
     * Unlike the paging search, this search leaves out code. An empty id list returns no rows.
     */
    suspend fun getCustomers(ids: List<Int>, search: String?): List<Customer>

    /**
     * The LiveData re-emits when the table changes and holds null while no customer has the id.
     */
    @Query("SELECT * FROM Customer WHERE id = :id")
    fun getCustomer(id: Int): LiveData<Customer>
}
