/*
 * Wraps the accounting dimension DAO as a process-wide singleton and keeps two maps backed by user
 * settings: favourite ids and recently used ids. Each map links a dimension id to its customer id,
 * or to null. Blocking DAO writes run on the disk executor, while suspend calls go straight to the
 * DAO, and searches get their LIKE wildcards added here. Favourites are published through a
 * StateFlow that can be narrowed to one customer. A stored sync timestamp decides when the cached
 * table should be cleared.
 */
package fi.raltetec.mobiilikiho.data.entities.accountingdimension.local

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import com.google.gson.reflect.TypeToken
import fi.raltetec.mobiilikiho.app.AppSettings
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import fi.raltetec.mobiilikiho.utils.AppExecutors
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class LocalDataSource private constructor(
    val executors: AppExecutors,
    private val accountingDimensionDao: AccountingDimensionDao,
    val appUser : AppUser
) {
    companion object {
        @JvmStatic
        private var instance: LocalDataSource? = null

        @JvmStatic
        fun getInstance(
            executors: AppExecutors,
            accountingDimensionDao: AccountingDimensionDao,
            appUser: AppUser
        ): LocalDataSource {
            // The second null check inside the lock stops two racing callers from both
            // constructing an instance.
            return instance ?: synchronized(this) {
                instance ?: LocalDataSource(executors, accountingDimensionDao, appUser).also {
                    instance = it
                }
            }
        }

        @JvmStatic
        fun destroy() {
            // After this, the next getInstance call builds a new instance from the arguments it
            // receives.
            instance = null
        }

        val TAG = LocalDataSource::class.java.name
    }

    val accountingDimensions: LiveData<List<AccountingDimension>>
        get() = accountingDimensionDao.getAccountingDimensions()

    fun setAccountingDimensions(accountingDimensions: List<AccountingDimension>) {
        // Returns before the rows are written, so an immediate read may not see them yet.
        executors.diskIO().execute { accountingDimensionDao.insertAll(accountingDimensions) }
    }

    fun setAccountingDimension(accountingDimension: AccountingDimension) {
        executors.diskIO().execute { accountingDimensionDao.insert(accountingDimension) }
    }

    fun getAccountingDimension(id: Int): LiveData<AccountingDimension> {
        return accountingDimensionDao.getById(id)
    }

    fun getAccountingDimensionById(id: Int): Flow<AccountingDimension> {
        return accountingDimensionDao.getByIdFlow(id)
    }

    fun insertAccountingDimensions(accountingDimensions: List<AccountingDimension>) {
        executors.diskIO().execute { accountingDimensionDao.insertAll(accountingDimensions) }
    }

    suspend fun deleteAccountingDimensionsByQuery(query: String) {
        accountingDimensionDao.clearNonFavoriteAccountingDimensions(query)
    }

    suspend fun getAccountingDimensions(ids: List<Int>, search: String? = null): List<AccountingDimension> {
        // The DAO binds the pattern to LIKE as given, so the search is wrapped in wildcards here;
        // null or empty matches every name.
        val searchString = "%${search.orEmpty()}%"
        return accountingDimensionDao.getAccountingDimensions(ids, searchString)
    }

    fun getPagingSource(search: String?, customerId : Int?): PagingSource<Int, AccountingDimension> {
        // For example, search "ab" becomes "%ab%"; with customerId 5 the result holds customer 5's
        // rows plus the rows that have no customer.
        val searchString = "%${search.orEmpty()}%"
        return if(customerId != null)
            accountingDimensionDao.getAccountingDimensionPagingSourceByCustomerId(searchString, customerId)
        else
            accountingDimensionDao.getAccountingDimensionPagingSource(searchString)
    }

    /**
     * Read from settings once, when the instance is built. Property initialisers run in
     * declaration order, so this must stay above favoriteIdsListFlow, which reads it.
     */
    private var favoriteIds = loadFavorites()
    private val favoriteIdsListFlow = MutableStateFlow<List<Int>>(getConvertedList())

    private fun getConvertedList(): List<Int> {
        return favoriteIds.keys.toList()
    }
    fun getFavoriteIdsListFlow(): MutableStateFlow<List<Int>> {
        return favoriteIdsListFlow
    }
    /**
     * Example: favourites {3→5, 8→null, 9→7} with customerId 5 emit [3], so entries with a null
     * customer are dropped under a filter; a null customerId emits [3, 8, 9].
     */
    suspend fun filterFavoriteIdsListFlow(customerId: Int?) {
        if(customerId != null) {
            val filteredList = mutableListOf<Int>()
            favoriteIds.forEach { (key, value) ->
                if (value == customerId) {
                    filteredList.add(key)
                }
            }
            favoriteIdsListFlow.emit(filteredList)
        } else
            favoriteIdsListFlow.emit(favoriteIds.keys.toList())
    }

    private val recentIdsFlow = MutableStateFlow(loadRecent())
    /**
     * Filters the same way as favourites: entries with a null customer id are excluded whenever a
     * customerId is given.
     */
    fun getRecentIds(customerId : Int?): List<Int> {
        if(customerId != null) {
            val filteredList = mutableListOf<Int>()
            recentIdsFlow.value.forEach{ (key,value) ->
                if(value==customerId) {
                    filteredList.add(key)
                }
            }
            return filteredList
        }
        return recentIdsFlow.value.keys.toList()
    }

    fun isFavorite(accountingDimensionId: Int): Boolean {
        return favoriteIds.containsKey(accountingDimensionId)
    }

    suspend fun addToRecent(accountingDimension: AccountingDimension) {
        // This is the very map held by recentIdsFlow, so the change is visible through value
        // straight away. LinkedHashMap keeps insertion order, and putting an id that is already
        // present does not move it to the end.
        val updatedList = recentIdsFlow.value

        // Add the new item
        updatedList[accountingDimension.id] = accountingDimension.customer?.id

        // Check if the list size exceeds the maximum allowed size
        if (updatedList.size > AppUser.SETTING_RECENT_ITEM_QUANTITY) {
            // Remove the oldest item (first item)
            val oldestEntry = updatedList.entries.iterator().next()
            // Only the first-inserted entry is dropped, and only one entry per call: with the
            // limit reached, adding a new id removes the oldest.
            updatedList.remove(oldestEntry.key)
        }

        recentIdsFlow.emit(updatedList)

        // Persist the updated list to the user settings
        storeRecent(updatedList)
    }

    private fun storeRecent(ids: LinkedHashMap<Int, Int?>) {
        // Saved as a JSON object keyed by dimension id; Gson writes the Int keys as strings and
        // loadRecent reads them back through the TypeToken.
        appUser.setSetting("recent_cost_centres", JsonParser.gson.toJson(ids))
    }

    private fun loadRecent(): LinkedHashMap<Int, Int?> {
        // Gson returns null for a missing (null) setting, so the fallback starts with an empty
        // map.
        return JsonParser.gson
            .fromJson(appUser.getSetting("recent_cost_centres", null),
                object : TypeToken<LinkedHashMap<Int, Int?>>() {}.type) ?: LinkedHashMap()
    }

    suspend fun addToFavorites(accountingDimension: AccountingDimension) {
        // Adding an id that is already a favourite does nothing, so its stored customer id is not
        // updated.
        if (!favoriteIds.containsKey(accountingDimension.id)) {
            favoriteIds[accountingDimension.id] = accountingDimension.customer?.id
            // Emits a snapshot of all favourite ids, which replaces any customer filter applied
            // earlier.
            favoriteIdsListFlow.emit(favoriteIds.keys.toList())
            storeFavorites(favoriteIds)
        }
    }

    suspend fun removeFromFavorites(accountingDimension: AccountingDimension) {
        if (favoriteIds.containsKey(accountingDimension.id)) {
            favoriteIds.remove(accountingDimension.id)
            // Like adding, this emits the unfiltered list of all favourites.
            favoriteIdsListFlow.emit(favoriteIds.keys.toList())
            storeFavorites(favoriteIds)
        }
    }

    private fun storeFavorites(ids: LinkedHashMap<Int, Int?>) {
        appUser.setSetting("favorite_accounting_dimensions", JsonParser.gson.toJson(ids))
    }

    private fun loadFavorites(): LinkedHashMap<Int, Int?> {

        return JsonParser.gson
            .fromJson(appUser.getSetting("favorite_accounting_dimensions", null),
                object : TypeToken<LinkedHashMap<Int, Int?>>() {}.type) ?: LinkedHashMap()
    }

    fun shouldClearCache(): Boolean {
        // Defaults to 0 when no sync has been stored; whether a refresh is due is decided by
        // AppSettings.shouldTriggerRefresh.
        val lastSync = appUser.getSetting("sync_cost_centres", 0L)
        return AppSettings.shouldTriggerRefresh(AppSettings.CLEAR_SELECTOR_CONTENT, lastSync)
    }

    private fun setShouldClearCache(timeMillis: Long = System.currentTimeMillis()) {
        appUser.setSetting("sync_cost_centres", timeMillis)
    }

    /**
     * Empties the whole table, then records the current time, so shouldClearCache measures from
     * this clear.
     */
    suspend fun clear() {
        accountingDimensionDao.deleteAll()
        setShouldClearCache()
    }
}
