package fi.raltetec.mobiilikiho.data.entities.vehicle.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import kotlinx.coroutines.flow.Flow

@Dao
interface VehicleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVehicles(vehicles: List<Vehicle>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vehicle: Vehicle)

    @Query("SELECT * FROM Vehicle WHERE id = :id")
    suspend fun getVehicle(id: Int): Vehicle?

    /**
     * Emits null while no vehicle has this id, and again on every change to the table.
     */
    @Query("SELECT * FROM Vehicle WHERE id = :id")
    fun getVehicleFlow(id: Int): Flow<Vehicle?>

    /**
     * The inventory list, filtered and sorted by a query its caller builds over the Vehicle table.
     */
    @RawQuery(observedEntities = [Vehicle::class])
    fun getVehiclePagingSource(query: SupportSQLiteQuery): PagingSource<Int, Vehicle>

    @Query("DELETE FROM Vehicle WHERE id = :id")
    suspend fun delete(id: Int)

    @Query("DELETE FROM Vehicle")
    suspend fun deleteAll()
}
