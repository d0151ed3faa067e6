/*
 * Room access to the fuel type table: a read sorted by name and a bulk write.
 */
package fi.raltetec.mobiilikiho.data.entities.fuel.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import fi.raltetec.mobiilikiho.data.entities.fuel.model.FuelTypeId

@Dao
interface FuelTypeDao {
    @Query("SELECT * FROM fueltype ORDER BY name")
    suspend fun getFuelTypes(): List<FuelTypeId>

    /**
     * REPLACE overwrites rows whose primary key matches. Rows that are not in the list are kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun setFuelTypes(fuelTypes: List<FuelTypeId>)
}
