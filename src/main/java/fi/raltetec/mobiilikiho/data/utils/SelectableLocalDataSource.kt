/*
 * Backs select sheets. Subclasses own the cached rows and empty them in deleteAll, while this base
 * keeps favourite and recent ids in two StateFlows seeded from the user's settings at
 * construction. Each change updates the flow first and then stores the whole list as JSON. clear
 * and shouldClearCache work on a timestamp kept under syncKey.
 */
package fi.raltetec.mobiilikiho.data.utils

import com.google.gson.reflect.TypeToken
import fi.raltetec.mobiilikiho.app.AppSettings
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The cached rows of a select sheet, with the user's favourite and ten most recent ids kept in
 * the user's settings under the given keys, and the time of the last cache clear under syncKey.
 */
abstract class SelectableLocalDataSource<T>(
    protected val appUser: AppUser,
    private val recentKey: String,
    private val favoriteKey: String,
    private val syncKey: String,
    private val idOf: (T) -> Int
) {
    /**
     * Loaded once at construction; later changes to these settings made elsewhere are not picked
     * up.
     */
    private val favoriteIdsFlow = MutableStateFlow(loadIds(favoriteKey))
    private val recentIdsFlow = MutableStateFlow(loadIds(recentKey))

    protected abstract suspend fun deleteAll()

    /**
     * Returns a snapshot; callers are not told when the recent ids change.
     */
    fun getRecentIds(): List<Int> = recentIdsFlow.value

    fun getFavoriteIdsFlow(): Flow<List<Int>> = favoriteIdsFlow

    suspend fun addToRecent(item: T) {
        // Example: recents [5, 3, 9] with item 3 become [3, 5, 9]. The list is then cut to
        // SETTING_RECENT_ITEM_QUANTITY entries.
        val updated = (listOf(idOf(item)) + recentIdsFlow.value).distinct().take(AppUser.SETTING_RECENT_ITEM_QUANTITY)
        recentIdsFlow.emit(updated)
        storeIds(recentKey, updated)
    }

    suspend fun addToFavorites(item: T) {
        // An item that is already a favourite emits and stores nothing.
        if (!favoriteIdsFlow.value.contains(idOf(item))) {
            val updated = favoriteIdsFlow.value + idOf(item)
            favoriteIdsFlow.emit(updated)
            storeIds(favoriteKey, updated)
        }
    }

    suspend fun removeFromFavorites(item: T) {
        // Removing an id that is not a favourite emits and stores nothing.
        if (favoriteIdsFlow.value.contains(idOf(item))) {
            val updated = favoriteIdsFlow.value - idOf(item)
            favoriteIdsFlow.emit(updated)
            storeIds(favoriteKey, updated)
        }
    }

    /**
     * A missing sync time is passed as 0 to AppSettings.shouldTriggerRefresh, which decides
     * whether the cache is due for clearing.
     */
    fun shouldClearCache(): Boolean =
        AppSettings.shouldTriggerRefresh(AppSettings.CLEAR_SELECTOR_CONTENT, appUser.getSetting(syncKey, 0L))

    suspend fun clear() {
        // Rows are deleted before the timestamp is written. If deleteAll throws, the old time
        // stays and the cache is still due.
        deleteAll()
        appUser.setSetting(syncKey, System.currentTimeMillis())
    }

    private fun storeIds(key: String, ids: List<Int>) = appUser.setSetting(key, JsonParser.gson.toJson(ids))

    /**
     * A missing setting is read as null, which Gson parses to null, so it becomes an empty list.
     */
    private fun loadIds(key: String): List<Int> =
        JsonParser.gson.fromJson(appUser.getSetting(key, null), object : TypeToken<List<Int>>() {}.type) ?: emptyList()
}
