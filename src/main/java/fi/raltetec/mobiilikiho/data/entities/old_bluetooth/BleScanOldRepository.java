package fi.raltetec.mobiilikiho.data.entities.old_bluetooth;

import java.util.ArrayList;

import fi.raltetec.kiholib.ApiResponse;
import fi.raltetec.mobiilikiho.data.entities.bluetooth.model.BLEScanSettings;
import fi.raltetec.mobiilikiho.data.entities.old_bluetooth.model.Device;
import fi.raltetec.mobiilikiho.data.entities.old_bluetooth.model.SightingBatch;

/**
 * The asset tracking scanner's sightings through the old KihoApi client: each scan's batch is
 * stored first and then sent to assetstracking/, oldest first; a batch that can't be sent stays
 * stored for SyncBleSightingsWorker. The tags registered to the user (mobiletags/) mark the
 * stored devices with their backend ids.
 */
public class BleScanOldRepository {

    public interface ISentSightings {
        void sentSightings(ApiResponse response);
    }

    private static BleScanOldRepository INSTANCE = null;

    private final LocalBleScanDataSource localDataSource;
    private final RemoteBleScanDataSource remoteDataSource;
    private final BLEScanSettings bleScanSettings = new BLEScanSettings();
    // Callers waiting for the running send chain's answer; guards [sending].
    private final ArrayList<ISentSightings> waiting = new ArrayList<>();
    private boolean sending = false;

    private BleScanOldRepository(LocalBleScanDataSource localDataSource, RemoteBleScanDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    public static synchronized BleScanOldRepository getInstance(LocalBleScanDataSource localDataSource, RemoteBleScanDataSource remoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new BleScanOldRepository(localDataSource, remoteDataSource);
        }
        return INSTANCE;
    }

    public static void destroy() {
        LocalBleScanDataSource.destroy();
        INSTANCE = null;
    }

    /** The scanner's timing; the old client keeps the default scan-and-wait time. */
    public BLEScanSettings getBleScanSettings() {
        return bleScanSettings;
    }

    /** Fetches the user's registered tags when [shouldUpdate], then runs [done]. */
    public void syncRegisteredDevices(Runnable done, boolean shouldUpdate) {
        if (!shouldUpdate) {
            done.run();
            return;
        }
        remoteDataSource.getRegisteredBleTags(response -> {
            if (response.isSuccessful() && response.body != null) {
                ArrayList<Device> devices = response.body;
                localDataSource.getExecutors().diskIO().execute(() -> localDataSource.setRegisteredDevices(devices));
            }
            done.run();
        });
    }

    /** Stores [batch], then sends what is stored; [callback] gets the last answer. */
    public void saveSightings(SightingBatch batch, ISentSightings callback) {
        localDataSource.getExecutors().diskIO().execute(() -> {
            localDataSource.addSightingBatch(batch);
            if (startSending(callback)) sendStored(null);
        });
    }

    /** Sends the stored batches, oldest first, until none is left or one fails. */
    public void sendSightings(ISentSightings callback) {
        localDataSource.getExecutors().diskIO().execute(() -> {
            if (startSending(callback)) sendStored(null);
        });
    }

    private boolean startSending(ISentSightings callback) {
        synchronized (waiting) {
            waiting.add(callback);
            if (sending) return false;
            sending = true;
            return true;
        }
    }

    private ArrayList<ISentSightings> finishSending() {
        synchronized (waiting) {
            sending = false;
            ArrayList<ISentSightings> done = new ArrayList<>(waiting);
            waiting.clear();
            return done;
        }
    }

    private void sendStored(ApiResponse last) {
        SightingBatch stored;
        final ArrayList<ISentSightings> done;
        synchronized (waiting) {
            stored = localDataSource.getSightingBatch();
            done = stored == null ? finishSending() : null;
        }
        if (stored == null) {
            localDataSource.getExecutors().mainThread().execute(() -> {
                for (ISentSightings waiter : done) waiter.sentSightings(last);
            });
            return;
        }
        localDataSource.getExecutors().mainThread().execute(() -> remoteDataSource.sendBleSightings(stored, response -> {
            if (response != null && response.isSuccessful()) {
                localDataSource.getExecutors().diskIO().execute(() -> {
                    localDataSource.deleteSightingBatch(stored);
                    sendStored(response);
                });
            } else {
                for (ISentSightings waiter : finishSending()) waiter.sentSightings(response);
            }
        }));
    }
}
