/*
 * Keeps the asset list's order and the favourite asset ids in a Preferences DataStore. The order
 * is stored as Gson JSON and the favourites as a set of id strings. Both are read as flows mapped
 * from the stored preferences, and the setters write through edit.
 */
package fi.raltetec.mobiilikiho.data.entities.vehicle.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.VehicleOrderByField
import fi.raltetec.mobiilikiho.network.OrderBy
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The asset list's order and the user's favourite assets. */
class VehicleDataStore(private val dataStore: DataStore<Preferences>, private val context: Context) {

    /** By name, ascending, until the user picks another order. */
    val orderByFlow: Flow<OrderBy> = dataStore.data.map { prefs ->
        prefs[ORDER_BY]?.let { JsonParser.gson.fromJson(it, OrderBy::class.java) }
            ?: OrderBy(VehicleOrderByField.NAME.vehicleField.field, QueryParameters.Order.ASC)
    }

    /**
     * Ids are stored as strings, so they are parsed and sorted here; the set {"12","3"} reads as
     * [3, 12].
     */
    val favoriteIdsFlow: Flow<List<Int>> = dataStore.data.map { prefs ->
        prefs[FAVORITES].orEmpty().map { it.toInt() }.sorted()
    }

    suspend fun setOrderBy(orderBy: OrderBy) {
        dataStore.edit { it[ORDER_BY] = JsonParser.gson.toJson(orderBy) }
    }

    suspend fun setFavorite(vehicleId: Int, favorite: Boolean) {
        dataStore.edit { prefs ->
            val ids = prefs[FAVORITES].orEmpty()
            // Because the value is a set, adding an id that is already there or removing one that
            // is missing leaves it unchanged.
            prefs[FAVORITES] = if (favorite) ids + vehicleId.toString() else ids - vehicleId.toString()
        }
    }

    /**
     * Values saved on devices are found by these key names, so renaming a key loses the saved
     * value.
     */
    private companion object {
        val ORDER_BY = stringPreferencesKey("order_by")
        val FAVORITES = stringSetPreferencesKey("favorites")
    }
}
