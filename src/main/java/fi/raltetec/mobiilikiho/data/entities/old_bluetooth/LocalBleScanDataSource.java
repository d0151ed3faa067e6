package fi.raltetec.mobiilikiho.data.entities.old_bluetooth;

import java.util.ArrayList;

import fi.raltetec.mobiilikiho.app.AppUser;
import fi.raltetec.mobiilikiho.data.entities.old_bluetooth.model.Device;
import fi.raltetec.mobiilikiho.data.entities.old_bluetooth.model.SightingBatch;
import fi.raltetec.mobiilikiho.utils.AppExecutors;

/**
 * The BLE sightings waiting to be sent and the registered tags, kept in the user's old database.
 * Its calls block; the repository runs them on the disk executor.
 */
public class LocalBleScanDataSource {

    private static LocalBleScanDataSource INSTANCE = null;

    private final AppExecutors executors;
    private final AppUser appUser;

    private LocalBleScanDataSource(AppExecutors executors, AppUser appUser) {
        this.executors = executors;
        this.appUser = appUser;
    }

    public static synchronized LocalBleScanDataSource getInstance(AppExecutors executors, AppUser appUser) {
        if (INSTANCE == null) {
            INSTANCE = new LocalBleScanDataSource(executors, appUser);
        }
        return INSTANCE;
    }

    public static void destroy() {
        INSTANCE = null;
    }

    public AppExecutors getExecutors() {
        return executors;
    }

    public void addSightingBatch(SightingBatch batch) {
        appUser.getDb().addBleSightingBatch(batch);
    }

    /** The oldest stored batch, or null when none waits. */
    public SightingBatch getSightingBatch() {
        return appUser.getDb().getSightingBatch();
    }

    public void deleteSightingBatch(SightingBatch batch) {
        appUser.getDb().deleteBleSightings(batch);
    }

    public void setRegisteredDevices(ArrayList<Device> devices) {
        appUser.getDb().setRegisteredDevices(devices);
    }
}
