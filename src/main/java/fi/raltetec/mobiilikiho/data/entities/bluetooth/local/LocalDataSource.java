/*
 * Gives the repository one shared access point to the stored BLE scan settings, together with the
 * executors and the signed-in user it was built with. getInstance builds the object on the first
 * call only, so arguments passed later are ignored until destroy clears the instance and the next
 * getInstance builds a fresh one. The settings calls go straight to the DAO and block.
 */
package fi.raltetec.mobiilikiho.data.entities.bluetooth.local;

import fi.raltetec.mobiilikiho.app.AppUser;
import fi.raltetec.mobiilikiho.data.entities.bluetooth.model.BLEScanSettings;
import fi.raltetec.mobiilikiho.utils.AppExecutors;

/**
 * The stored BLE scan settings. Its calls block; the repository runs them on the disk executor.
 */
public class LocalDataSource {

    private static LocalDataSource INSTANCE = null;

    private final AppExecutors executors;
    private final BLEScanSettingsDao dao;
    private final AppUser appUser;

    private LocalDataSource(AppExecutors executors, BLEScanSettingsDao dao, AppUser appUser) {
        this.executors = executors;
        this.dao = dao;
        this.appUser = appUser;
    }

    /**
     * Synchronized, so two threads calling at once still get the same instance.
     */
    public static synchronized LocalDataSource getInstance(AppExecutors executors, BLEScanSettingsDao dao, AppUser appUser) {
        if (INSTANCE == null) {
            INSTANCE = new LocalDataSource(executors, dao, appUser);
        }
        return INSTANCE;
    }

    public static void destroy() {
        INSTANCE = null;
    }

    public AppExecutors getExecutors() {
        return executors;
    }

    public AppUser getAppUser() {
        return appUser;
    }

    /**
     * Null when no settings row has been stored yet.
     */
    public BLEScanSettings getBLEScanSettings() {
        return dao.getBLEScanSettings();
    }

    public void setBLEScanSettings(BLEScanSettings settings) {
        // The DAO replaces on conflict, so saving with the same id overwrites the single stored
        // row.
        dao.setBLEScanSettings(settings);
    }
}
