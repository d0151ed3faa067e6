/*
 * Declares insert, delete and query access to the VehiclePoleStatus table, plus one concrete
 * method that replaces all rows.
 */
package fi.raltetec.mobiilikiho.data.entities.pole.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import fi.raltetec.mobiilikiho.data.entities.pole.model.VehiclePoleStatus;

import java.util.List;

@Dao
public abstract class VehiclePoleStatusDao {

    @Insert
    public abstract void insertAll(List<VehiclePoleStatus> vehiclePoleStatuses);

    /**
     * Deleting and inserting in one transaction means a failed insert rolls back the delete, so
     * the old rows stay.
     */
    @Transaction
    public void updateAll(List<VehiclePoleStatus> vehiclePoleStatuses) {
        deleteAll();
        insertAll(vehiclePoleStatuses);
    }

    @Query("DELETE FROM VehiclePoleStatus")
    public abstract void deleteAll();

    @Query("SELECT * FROM VehiclePoleStatus")
    public abstract LiveData<List<VehiclePoleStatus>> getAll();

}
