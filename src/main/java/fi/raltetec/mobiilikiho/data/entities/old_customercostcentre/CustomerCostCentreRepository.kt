/*
 * Process-wide holder of the recently used work orders from LocalDataSource; it passes updates
 * straight through to it.
 */
package fi.raltetec.mobiilikiho.data.entities.old_customercostcentre

import androidx.lifecycle.LiveData
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.model.CustomerCostCentre

class CustomerCostCentreRepository private constructor(
    private val localDataSource: LocalDataSource
) {
    companion object {
        const val RECENT_LIMIT = 20

        @Volatile
        private var instance: CustomerCostCentreRepository? = null

        @JvmStatic
        fun getInstance(localDataSource: LocalDataSource): CustomerCostCentreRepository {
            // Double-checked locking with @Volatile. Once the instance is built, later calls
            // return it and ignore their argument.
            return instance ?: synchronized(this) {
                instance ?: CustomerCostCentreRepository(localDataSource).also { instance = it }
            }
        }

        /**
         * Also drops the data source singleton, so the next getInstance builds a new repository
         * around whatever source is passed in.
         */
        @JvmStatic
        fun destroy() {
            LocalDataSource.destroy()
            instance = null
        }
    }

    /**
     * Each read asks the data source again and returns a new LiveData of at most RECENT_LIMIT (20)
     * rows.
     */
    val recentlyUsed: LiveData<List<CustomerCostCentre>>
        get() = localDataSource.getRecentlyUsed(RECENT_LIMIT)

    suspend fun update(customerCostCentre: CustomerCostCentre) {
        localDataSource.update(customerCostCentre)
    }
}
