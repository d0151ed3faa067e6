/*
 * Gives Room access to the cached asset types: insert many, delete all, and observe the whole list
 * or a searched one, sorted by name.
 */
package fi.raltetec.mobiilikiho.data.entities.vehicle.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleType

@Dao
interface VehicleTypeDao {
    /**
     * REPLACE overwrites a type that has the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vehicleTypes: List<VehicleType>)

    @Query("DELETE FROM VehicleType")
    suspend fun deleteAll()

    /**
     * The LiveData runs the query again whenever the VehicleType table changes.
     */
    @Query("SELECT * FROM VehicleType ORDER BY name")
    fun getVehicleTypes(): LiveData<List<VehicleType>>

    /**
     * Asset types whose name or category name contains the search.
     */
    @Query("SELECT * FROM VehicleType WHERE name LIKE '%' || :search || '%' OR category_name LIKE '%' || :search || '%' ORDER BY name")
    fun getVehicleTypes(search: String): LiveData<List<VehicleType>>
}
