/*
 * Holds favourite and recent fuel station ids in memory as StateFlows. They are loaded once from
 * the user's settings when the object is built, and written back as JSON on each change.
 * getInstance returns one shared instance until destroy clears it.
 */
package fi.raltetec.mobiilikiho.data.entities.fuelstation.local

import com.google.gson.reflect.TypeToken
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The user's favourite and recently used fuel station ids, kept in the user's settings. */
class LocalDataSource(private val appUser: AppUser) {
    /**
     * Read only at construction, so settings changed elsewhere later are not seen until a new
     * instance is created.
     */
    private val favoriteIds = MutableStateFlow(load(KEY_FAVORITES))
    private val recentIds = MutableStateFlow(load(KEY_RECENT))

    fun getFavoriteIdsFlow(): Flow<List<Int>> = favoriteIds

    fun getRecentIds(): List<Int> = recentIds.value

    /**
     * A new favourite goes to the end, and distinct keeps an id that is already listed from
     * appearing twice.
     */
    suspend fun addToFavorites(id: Int) = store(favoriteIds, KEY_FAVORITES, (favoriteIds.value + id).distinct())

    /**
     * Removes the first matching id, if the id is present.
     */
    suspend fun removeFromFavorites(id: Int) = store(favoriteIds, KEY_FAVORITES, favoriteIds.value - id)

    /** The latest first, at most [MAX_RECENT]. */
    suspend fun addToRecent(id: Int) = store(recentIds, KEY_RECENT, (listOf(id) + recentIds.value).distinct().take(MAX_RECENT))

    private suspend fun store(flow: MutableStateFlow<List<Int>>, key: String, ids: List<Int>) {
        // The flow is updated before the setting is written, so observers see the new list first.
        flow.emit(ids)
        appUser.setSetting(key, JsonParser.gson.toJson(ids))
    }

    /**
     * A missing setting passes null to Gson, which returns null, so the result falls back to an
     * empty list.
     */
    private fun load(key: String): List<Int> =
        JsonParser.gson.fromJson<List<Int>>(appUser.getSetting(key, null), object : TypeToken<List<Int>>() {}.type) ?: emptyList()

    companion object {
        private const val KEY_FAVORITES = "favorite_fuel_stations"
        private const val KEY_RECENT = "recent_fuel_stations"
        private const val MAX_RECENT = 10
        private var instance: LocalDataSource? = null

        // Synchronized, so concurrent first calls create only one instance. Once the instance
        // exists, the appUser argument is ignored.
        @JvmStatic
        @Synchronized
        fun getInstance(appUser: AppUser): LocalDataSource =
            instance ?: LocalDataSource(appUser).also { instance = it }

        // Drops the instance, so the next getInstance builds a new one from the settings of the
        // appUser it is given.
        @JvmStatic
        fun destroy() {
            instance = null
        }
    }
}
