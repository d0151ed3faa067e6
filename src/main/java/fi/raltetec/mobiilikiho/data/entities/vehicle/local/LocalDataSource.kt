/*
 * Wraps the vehicle and vehicle type DAOs and the vehicle data store for the repository. Room
 * holds the cached assets and types. The data store holds the list order and favourites. A user
 * setting holds the time of the last asset cache clear, which shouldClearCache passes to
 * AppSettings.shouldTriggerRefresh.
 */
package fi.raltetec.mobiilikiho.data.entities.vehicle.local

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.sqlite.db.SimpleSQLiteQuery
import fi.raltetec.mobiilikiho.app.AppSettings
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleType
import fi.raltetec.mobiilikiho.network.OrderBy
import fi.raltetec.mobiilikiho.utils.AppExecutors
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** The assets and asset types kept in Room, and the list settings kept in the vehicle data store. */
class LocalDataSource @Inject constructor(
    private val executors: AppExecutors,
    private val appUser: AppUser,
    private val vehicleDao: VehicleDao,
    private val vehicleTypeDao: VehicleTypeDao,
    private val vehicleDataStore: VehicleDataStore
) {
    suspend fun getVehicle(id: Int): Vehicle? = vehicleDao.getVehicle(id)

    fun getVehicleFlow(id: Int): Flow<Vehicle?> = vehicleDao.getVehicleFlow(id)

    /**
     * The DAO inserts with REPLACE, so this adds new assets and overwrites stored ones with the
     * same primary key.
     */
    suspend fun updateVehicle(vehicle: Vehicle) = vehicleDao.insert(vehicle)

    suspend fun insertVehicles(vehicles: List<Vehicle>) = vehicleDao.insertVehicles(vehicles)

    suspend fun deleteVehicle(id: Int) = vehicleDao.delete(id)

    /** Drops every cached asset and notes the time, so the cache is kept for a while again. */
    suspend fun clear() {
        // Rows are deleted before the time is saved, so if the delete throws, the old timestamp
        // stays.
        vehicleDao.deleteAll()
        appUser.setSetting(AppSettings.SETTING_CLEAR_ASSETS, System.currentTimeMillis())
    }

    /**
     * A missing setting reads as 0, the earliest possible time.
     */
    fun shouldClearCache(): Boolean =
        AppSettings.shouldTriggerRefresh(AppSettings.CLEAR_ASSETS, appUser.getSetting(AppSettings.SETTING_CLEAR_ASSETS, 0L))

    /** Assets matching the WHERE clause built by the repository, whose values are bound as arguments. */
    fun getPagingSource(where: String, args: List<Any>, orderBy: String): PagingSource<Int, Vehicle> =
        vehicleDao.getVehiclePagingSource(
            SimpleSQLiteQuery("SELECT * FROM Vehicle WHERE $where ORDER BY $orderBy", args.toTypedArray())
        )

    /**
     * An empty search uses the plain query, which is also ordered by name.
     */
    fun getVehicleTypes(search: String): LiveData<List<VehicleType>> =
        if (search.isEmpty()) vehicleTypeDao.getVehicleTypes() else vehicleTypeDao.getVehicleTypes(search)

    suspend fun setVehicleTypes(types: List<VehicleType>) {
        // Delete then insert, so types the server no longer returns are removed.
        vehicleTypeDao.deleteAll()
        vehicleTypeDao.insertAll(types)
    }

    fun getOrderByFlow(): Flow<OrderBy> = vehicleDataStore.orderByFlow

    suspend fun setOrderBy(orderBy: OrderBy) = vehicleDataStore.setOrderBy(orderBy)

    fun getFavoriteIdsFlow(): Flow<List<Int>> = vehicleDataStore.favoriteIdsFlow

    suspend fun setFavorite(vehicleId: Int, favorite: Boolean) = vehicleDataStore.setFavorite(vehicleId, favorite)
}
