/*
 * Process-wide wrapper around CustomerCostCentreDao that serves the recently used work orders as
 * LiveData and forwards updates. getInstance creates it once and destroy drops it;
 * CustomerCostCentreRepository.destroy calls destroy.
 */
package fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.local

import androidx.lifecycle.LiveData
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.model.CustomerCostCentre
import fi.raltetec.mobiilikiho.utils.AppExecutors

/**
 * Work orders (customer cost centres) kept on the device, most recently used first.
 */
class LocalDataSource private constructor(
    val executors: AppExecutors,
    val appUser: AppUser,
    private val customerCostCentreDao: CustomerCostCentreDao
) {
    companion object {
        @Volatile
        private var instance: LocalDataSource? = null

        @JvmStatic
        fun getInstance(executors: AppExecutors, appUser: AppUser, customerCostCentreDao: CustomerCostCentreDao): LocalDataSource {
            // Double-checked locking: while an instance exists, the arguments of later calls are
            // ignored.
            return instance ?: synchronized(this) {
                instance ?: LocalDataSource(executors, appUser, customerCostCentreDao).also { instance = it }
            }
        }

        @JvmStatic
        fun destroy() {
            // Only drops the reference; the next getInstance builds a new instance with the DAO it
            // is given.
            instance = null
        }
    }

    fun getRecentlyUsed(limit: Int): LiveData<List<CustomerCostCentre>> {
        return customerCostCentreDao.getRecentlyUsed(limit)
    }

    suspend fun update(customerCostCentre: CustomerCostCentre) {
        customerCostCentreDao.update(customerCostCentre)
    }
}
