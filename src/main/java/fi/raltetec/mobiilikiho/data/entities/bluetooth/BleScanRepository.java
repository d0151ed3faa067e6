/*
 * Supplies BLE scan settings and scan filters, and registers or looks up mobile tags through a
 * local and a remote data source held by one shared instance. getBleScanSettings reads stored
 * settings on the disk-IO executor, asks the remote source when they are missing or stale, stores
 * a fresh result with a sync timestamp in the user's preferences, and always reports back on the
 * main-thread executor. getScanFilters builds on that result to produce a manufacturer-data
 * filter. destroy clears the instance and both data sources, so the next getInstance call must
 * supply new sources.
 */
package fi.raltetec.mobiilikiho.data.entities.bluetooth;

import android.bluetooth.le.ScanFilter;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import fi.raltetec.mobiilikiho.app.AppSettings;
import fi.raltetec.mobiilikiho.data.entities.bluetooth.local.LocalDataSource;
import fi.raltetec.mobiilikiho.data.entities.bluetooth.model.BLEScanSettings;
import fi.raltetec.mobiilikiho.data.entities.bluetooth.model.MobileTag;
import fi.raltetec.mobiilikiho.data.entities.bluetooth.remote.RemoteDataSource;
import fi.raltetec.mobiilikiho.data.entities.old_bluetooth.util.BeaconUtils;
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitResponseCallback;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class BleScanRepository {
    public static final String TAG = BleScanRepository.class.getName();
    /**
     * Manufacturer id key under which the filter matches the advertised bytes built by
     * getManufacturerData.
     */
    private static final int BLUEUP_MANUFACTURER_ID = 0x4c;
    /**
     * Prefix written before the UUID bytes in the filter data.
     */
    private static final byte[] IBEACON_BYTES = {0x02, 0x15};

    /**
     * Shared by every caller; volatile so a reset from destroy is seen by other threads.
     */
    private static volatile BleScanRepository instance = null;

    private LocalDataSource localDataSource;
    private RemoteDataSource remoteDataSource;

    private BleScanRepository(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * The arguments are used only on the first call after creation or destroy; later calls return
     * the existing instance and ignore them.
     */
    public synchronized static BleScanRepository getInstance(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        if (instance == null) {
            instance = new BleScanRepository(localDataSource, remoteDataSource);
        }
        return instance;
    }

    public static void destroy() {
        LocalDataSource.destroy();
        RemoteDataSource.destroy();
        instance = null;
    }

    /**
     * The sync timestamp lives in the logged-in user's settings, so each user keeps a separate
     * refresh time.
     */
    private SharedPreferences getPreferences() {
        return localDataSource.getAppUser().getSettings();
    }

    /**
     * Fetches unconditionally; on success it stores the settings and stamps the sync time, on
     * error nothing changes and the old timestamp stays.
     */
    public void syncBleScanSettings() {
        remoteDataSource.getBleScanSettings(new RetrofitResponseCallback<BLEScanSettings>() {
            @Override
            public void onResponse(BLEScanSettings remoteBleScanSettings) {
                localDataSource.setBLEScanSettings(remoteBleScanSettings);
                bleScanSettingsSynchronized();
            }

            @Override
            public void onError() {
            }
        });
    }

    public void getBleScanSettings(final BleScanCallback<BLEScanSettings> callback) {

        // The local read and the freshness check run off the main thread, so the caller is never
        // blocked by disk access.
        localDataSource.getExecutors().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                final BLEScanSettings localBleScanSettings = localDataSource.getBLEScanSettings();
                if (shouldFetchFromRemote(localBleScanSettings)) {
                    // Data needs to be fetched from remote.
                    remoteDataSource.getBleScanSettings(new RetrofitResponseCallback<BLEScanSettings>() {
                        @Override
                        public void onResponse(BLEScanSettings remoteBleScanSettings) {
                            localDataSource.setBLEScanSettings(remoteBleScanSettings);
                            bleScanSettingsSynchronized();
                            // Inform the calling activity in UI thread.
                            localDataSource.getExecutors().mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onDone(remoteBleScanSettings);
                                }
                            });
                        }

                        // A failed refresh still answers with the older stored settings when they
                        // exist, and reports an error only if nothing was stored.
                        @Override
                        public void onError() {
                            // Fall back to stored settings, if any, and inform the caller in UI thread.
                            localDataSource.getExecutors().mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    if (localBleScanSettings != null) {
                                        callback.onDone(localBleScanSettings);
                                    } else {
                                        callback.onError();
                                    }
                                }
                            });
                        }
                    });
                } else {
                    // Local data is up to date.
                    localDataSource.getExecutors().mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onDone(localBleScanSettings);
                        }
                    });
                }
            }
        });
    }

    /**
     * Produces exactly one filter on success; an error from getBleScanSettings is passed straight
     * on with no filters.
     */
    public void getScanFilters(final BleScanCallback<List<ScanFilter>> callback) {
        getBleScanSettings(new BleScanCallback<BLEScanSettings>() {
            @Override
            public void onDone(BLEScanSettings bleScanSettings) {
                List<ScanFilter> retVal = new ArrayList<>();
                byte[] manufacturerData = getManufacturerData(bleScanSettings.getProximityUuid());
                retVal.add(new ScanFilter.Builder()
                        .setManufacturerData(BLUEUP_MANUFACTURER_ID, manufacturerData).build());
                callback.onDone(retVal);
            }

            @Override
            public void onError() {
                callback.onError();
            }
        });
    }

    /**
     * The result is the prefix followed by the UUID bytes; if getBytesFromString yields 16 bytes,
     * the array has 18 bytes with the prefix at indexes 0 and 1 and the UUID at 2 to 17.
     */
    private byte[] getManufacturerData(@NonNull String proximityUuid) {
        byte[] uuidBytes = BeaconUtils.getBytesFromString(proximityUuid);
        byte[] prefixBytes = IBEACON_BYTES;

        byte[] scanBytes = new byte[prefixBytes.length + uuidBytes.length];
        ByteBuffer scanRecord = ByteBuffer.wrap(scanBytes);

        scanRecord.put(prefixBytes);
        scanRecord.put(uuidBytes);

        return scanBytes;
    }

    /**
     * Returns the remote source's answer directly, and any IOException from that call reaches the
     * caller.
     */
    public List<MobileTag> getRegisteredMobileTagsSync(List<String> bleAddresses) throws IOException {
        return remoteDataSource.getRegisteredBleTagsSync(bleAddresses);
    }

    /**
     * Only forwards the remote outcome; no local state or timestamp is touched.
     */
    public void registerBleTag(final MobileTag mobileTag, final BleScanCallback<MobileTag> callback) {
        remoteDataSource.registerBleTag(mobileTag, new RetrofitResponseCallback<MobileTag>() {
            @Override
            public void onResponse(MobileTag mobileTagResponse) {
                callback.onDone(mobileTagResponse);
            }

            @Override
            public void onError() {
                callback.onError();
            }
        });
    }

    /**
     * Refreshes when the data is null, an empty list, or when AppSettings judges the stored sync
     * time too old; a user who never synced reads 0 for that time.
     */
    private boolean shouldFetchFromRemote(Object localData) {
        boolean shouldRefresh = false;
        if (localData == null) {
            shouldRefresh = true;
        } else if (localData instanceof List && ((List<?>) localData).isEmpty()) {
            shouldRefresh = true;
        } else if (AppSettings.shouldTriggerRefresh(AppSettings.UPDATE_BLE_SCAN_SETTINGS,
                getPreferences().getLong("sync_blescansettings", 0))) {
            shouldRefresh = true;
        }
        return shouldRefresh;
    }

    /**
     * Stamped only after a successful remote fetch has been saved, so a failed fetch leaves the
     * settings marked as stale.
     */
    private void bleScanSettingsSynchronized() {
        getPreferences().edit().putLong("sync_blescansettings", System.currentTimeMillis()).apply();
    }

    /**
     * Callback for results of this repository; for scan settings and filters, onDone or onError is
     * called once on the main-thread executor.
     */
    public interface BleScanCallback<T> {
        void onDone(T object);

        void onError();
    }
}
