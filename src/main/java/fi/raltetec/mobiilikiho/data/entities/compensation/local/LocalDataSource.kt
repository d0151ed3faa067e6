/*
 * Local compensation store, held as a single shared instance. It passes paging queries, id lookups
 * and inserts to the Room DAO. Its SelectableLocalDataSource parent is given the recent, favourite
 * and sync setting keys, and it reads each item's key from its id. destroy drops the instance, so
 * the next getInstance builds a new one.
 */
package fi.raltetec.mobiilikiho.data.entities.compensation.local

import androidx.paging.PagingSource
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.compensation.model.Compensation
import fi.raltetec.mobiilikiho.data.utils.SelectableLocalDataSource
import fi.raltetec.mobiilikiho.utils.AppExecutors

class LocalDataSource private constructor(
    val executors: AppExecutors,
    appUser: AppUser,
    private val compensationDao: CompensationDao
) : SelectableLocalDataSource<Compensation>(
    appUser, AppUser.SETTING_RECENT_COMPENSATIONS, AppUser.SETTING_FAVORITE_COMPENSATIONS, "sync_compensations", { it.id }
) {
    companion object {
        @Volatile
        private var instance: LocalDataSource? = null

        /**
         * The volatile field is read without a lock. Only a miss enters the lock, where it is
         * checked again, so two threads cannot both construct an instance.
         */
        @JvmStatic
        fun getInstance(executors: AppExecutors, appUser: AppUser, compensationDao: CompensationDao): LocalDataSource =
            instance ?: synchronized(this) {
                instance ?: LocalDataSource(executors, appUser, compensationDao).also { instance = it }
            }

        @JvmStatic
        fun destroy() {
            instance = null
        }
    }

    // A null search becomes empty, so each LIKE '%%' matches every row with a non-null value.
    fun getPagingSource(search: String?): PagingSource<Int, Compensation> = compensationDao.getCompensationPagingSource(search.orEmpty())

    suspend fun getCompensations(ids: List<Int>, search: String?): List<Compensation> = compensationDao.getCompensations(ids, search.orEmpty())

    suspend fun insertCompensations(compensations: List<Compensation>) = compensationDao.insertCompensations(compensations)

    override suspend fun deleteAll() = compensationDao.deleteAll()
}
