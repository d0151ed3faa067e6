/*
 * Local customer store, held as a single shared instance. It passes paging queries, id lookups and
 * inserts to the Room DAO. Its SelectableLocalDataSource parent is given the recent-customer
 * setting, the favorite_customers and sync_customers keys, and each item's id as its key. destroy
 * drops the instance so the next getInstance builds anew.
 */
package fi.raltetec.mobiilikiho.data.entities.customer.local

import androidx.paging.PagingSource
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.customer.model.Customer
import fi.raltetec.mobiilikiho.data.utils.SelectableLocalDataSource
import fi.raltetec.mobiilikiho.utils.AppExecutors

class LocalDataSource private constructor(
    val executors: AppExecutors,
    appUser: AppUser,
    private val customerDao: CustomerDao
) : SelectableLocalDataSource<Customer>(
    appUser, AppUser.SETTING_RECENT_CUSTOMERS, "favorite_customers", "sync_customers", { it.id }
) {
    companion object {
        @Volatile
        private var instance: LocalDataSource? = null

        @JvmStatic
        fun getInstance(executors: AppExecutors, appUser: AppUser, customerDao: CustomerDao): LocalDataSource =
            instance ?: synchronized(this) {
                instance ?: LocalDataSource(executors, appUser, customerDao).also { instance = it }
            }

        @JvmStatic
        fun destroy() {
            instance = null
        }
    }

    fun getPagingSource(search: String?): PagingSource<Int, Customer> = customerDao.getCustomerPagingSource(search.orEmpty())

    // Passing empty rather than null means the DAO's null branch is never taken. The empty pattern
    // still matches every listed row through its id.
    suspend fun getCustomers(ids: List<Int>, search: String?): List<Customer> = customerDao.getCustomers(ids, search.orEmpty())

    suspend fun insertCustomers(customers: List<Customer>) = customerDao.insertCustomers(customers)

    override suspend fun deleteAll() = customerDao.deleteAll()
}
