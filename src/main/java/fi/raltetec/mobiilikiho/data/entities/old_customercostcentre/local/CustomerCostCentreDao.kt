/*
 * Room queries on the CustomerCostCentre table, used to store work orders and read back the most
 * recently used ones.
 */
package fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.model.CustomerCostCentre

@Dao
interface CustomerCostCentreDao {
    /**
     * A row whose primary key already exists is replaced whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(customerCostCentres: List<CustomerCostCentre>)

    /**
     * Rows are matched by primary key; an object with no stored row writes nothing.
     */
    @Update
    suspend fun update(customerCostCentre: CustomerCostCentre)

    /**
     * The most recently used first.
     */
    @Query("SELECT * FROM CustomerCostCentre ORDER BY last_used DESC LIMIT :limit")
    fun getRecentlyUsed(limit: Int): LiveData<List<CustomerCostCentre>>
}
