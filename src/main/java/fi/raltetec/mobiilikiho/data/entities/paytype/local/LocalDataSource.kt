/*
 * Wraps the pay type DAO and the user's settings so callers get one place for pay type data.
 * Queries and inserts go straight to the DAO, with a null search passed on as an empty string.
 * Favorite and recent ids live in state flows seeded from JSON settings at construction. Each
 * change is emitted to its flow before being saved back as JSON. A timestamp stored by clear()
 * lets shouldClearCache decide whether the cached rows are due for removal.
 */
package fi.raltetec.mobiilikiho.data.entities.paytype.local

import androidx.paging.PagingSource
import com.google.gson.reflect.TypeToken
import fi.raltetec.mobiilikiho.app.AppSettings
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.paytype.model.PayType
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class LocalDataSource(
    private var appUser: AppUser,
    private var payTypeDao: PayTypeDao
) {
    companion object {
        val TAG: String = LocalDataSource::class.java.name

        @Volatile
        private var instance: LocalDataSource? = null

        @JvmStatic
        fun getInstance(appUser: AppUser, payTypeDao: PayTypeDao): LocalDataSource =
            instance ?: synchronized(this) {
                instance ?: LocalDataSource(appUser, payTypeDao).also { instance = it }
            }

        @JvmStatic
        fun destroy() {
            // After this, the next getInstance call builds a fresh instance from its own
            // arguments.
            instance = null
        }
    }

    suspend fun getPayTypes(ids: List<Int>, search: String?): List<PayType> =
        payTypeDao.getPayTypes(ids, search.orEmpty())

    suspend fun insertPayTypes(payTypes: List<PayType>) =
        payTypeDao.insertPayTypes(payTypes)

    fun getPagingSource(search: String?, type: String): PagingSource<Int, PayType> =
        payTypeDao.getPayTypePagingSource(search.orEmpty())

    /**
     * Both flows read the settings once, during construction, after the constructor has set
     * appUser.
     */
    private val favoriteIdsFlow = MutableStateFlow(loadFavorites())
    private val recentIdsFlow = MutableStateFlow(loadRecent())

    fun getRecentIds(): List<Int> = recentIdsFlow.value

    fun getFavoriteIdsFlow(): Flow<List<Int>> = favoriteIdsFlow

    fun isFavorite(payTypeId: Int): Boolean =
        favoriteIdsFlow.value.contains(payTypeId)

    suspend fun addToRecent(payType: PayType) {
        // Most recent first, without duplicates, capped at 10 entries
        val updated = recentIdsFlow.value.toMutableList().apply {
            // For example, recent [3, 5, 7] plus id 5 becomes [5, 3, 5, 7]. distinct keeps the
            // first copy, giving [5, 3, 7].
            add(0, payType.id)
        }.distinct().toMutableList().apply {
            // Drops everything past the allowed count, so the oldest ids are removed first.
            if (size > AppUser.SETTING_RECENT_ITEM_QUANTITY) subList(AppUser.SETTING_RECENT_ITEM_QUANTITY, size).clear()
        }
        // Collectors see the new list before it is persisted.
        recentIdsFlow.emit(updated)
        storeRecent(updated)
    }

    private fun storeRecent(ids: List<Int>) =
        appUser.setSetting("recent_wage_codes", JsonParser.gson.toJson(ids))

    private fun loadRecent(): List<Int> {
        val json: String? = appUser.getSetting("recent_wage_codes", null)
        val type = object : TypeToken<List<Int>>() {}.type
        // Gson returns null for a missing setting, which becomes an empty list.
        return JsonParser.gson.fromJson<List<Int>>(json, type) ?: emptyList()
    }

    suspend fun addToFavorites(payType: PayType) {
        val current = favoriteIdsFlow.value.toMutableList()
        // An id already present causes no emit and no write.
        if (!current.contains(payType.id)) {
            current += payType.id
            val newList = current.distinct()
            favoriteIdsFlow.emit(newList)
            storeFavorites(newList)
        }
    }

    suspend fun removeFromFavorites(type: PayType) {
        val current = favoriteIdsFlow.value.toMutableList()
        if (current.contains(type.id)) {
            current -= type.id
            val newList = current.distinct()
            favoriteIdsFlow.emit(newList)
            storeFavorites(newList)
        }
    }

    private fun storeFavorites(ids: List<Int>) =
        appUser.setSetting("favorite_pay_types", JsonParser.gson.toJson(ids))

    private fun loadFavorites(): List<Int> {
        val json: String? = appUser.getSetting("favorite_pay_types", null)
        val type = object : TypeToken<List<Int>>() {}.type
        return JsonParser.gson.fromJson<List<Int>>(json, type) ?: emptyList()
    }

    fun shouldClearCache(): Boolean {
        val timeStamp: Long = appUser.getSetting("sync_wage_codes", 0L) // Default to 0 if no value is set
        // Compares the last clear time against the CLEAR_SELECTOR_CONTENT setting.
        return AppSettings.shouldTriggerRefresh(AppSettings.CLEAR_SELECTOR_CONTENT, timeStamp)
    }

    private fun setShouldClearCache(timeStamp: Long = System.currentTimeMillis()) {
        appUser.setSetting("sync_wage_codes", timeStamp)
    }

    suspend fun clear() {
        payTypeDao.deleteAll()
        // Stamping after deleting restarts the refresh interval from this clear.
        setShouldClearCache()
    }
}
