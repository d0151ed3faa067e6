/*
 * Keeps one shared instance that pairs the VehiclePoleStatus DAO with the app's executors and
 * user. Reads return the DAO's LiveData directly, while writes are handed to the disk executor and
 * never run on the caller's thread. A null list empties the table, and any other list replaces the
 * whole table in one transaction.
 */
package fi.raltetec.mobiilikiho.data.entities.pole.local;

import androidx.lifecycle.LiveData;

import fi.raltetec.mobiilikiho.app.AppUser;
import fi.raltetec.mobiilikiho.data.entities.pole.model.VehiclePoleStatus;
import fi.raltetec.mobiilikiho.utils.AppExecutors;

import java.util.List;

public class LocalDataSource {

    public static final String TAG = LocalDataSource.class.getName();

    private static LocalDataSource instance;
    private AppExecutors executors;
    private VehiclePoleStatusDao vehiclePoleStatusDao;
    private AppUser appUser;

    private LocalDataSource(AppExecutors executors, VehiclePoleStatusDao vehiclePoleStatusDao, AppUser appUser) {
        this.executors = executors;
        this.vehiclePoleStatusDao = vehiclePoleStatusDao;
        this.appUser = appUser;
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. Once an instance
     * exists, the arguments of later calls are ignored until destroy clears it.
     */
    public static synchronized LocalDataSource getInstance(AppExecutors executors, VehiclePoleStatusDao vehiclePoleStatusDao, AppUser appUser) {
        if (instance == null) {
            instance = new LocalDataSource(executors, vehiclePoleStatusDao, appUser);
        }
        return instance;
    }

    /**
     * After this, the next getInstance call builds a fresh instance from its own arguments.
     */
    public static void destroy() {
        if (instance != null) {
            instance = null;
        }
    }

    public AppExecutors getExecutors() {
        return executors;
    }

    public AppUser getAppUser() {
        return appUser;
    }

    public LiveData<List<VehiclePoleStatus>> getVehiclePoleStatuses() {
        return vehiclePoleStatusDao.getAll();
    }

    /**
     * Returns before the write runs. Callers see the result only through the LiveData from
     * getVehiclePoleStatuses once the table changes.
     */
    public void setVehiclePoleStatuses(List<VehiclePoleStatus> vehiclePoleStatuses) {
        if(vehiclePoleStatuses == null) {
            executors.diskIO().execute(() -> {
                vehiclePoleStatusDao.deleteAll();
            });
        }
        else {
            executors.diskIO().execute(() -> {
                vehiclePoleStatusDao.updateAll(vehiclePoleStatuses);
            });
        }
    }

}
