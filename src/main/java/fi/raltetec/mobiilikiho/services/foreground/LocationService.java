/*
 * Runs a foreground service that requests fused location fixes, filters them, stores the latest
 * one, forwards them to bound listeners and can also run periodic Bluetooth LE scans. Static
 * methods reach the running object through the static instance, which is set only in
 * onStartCommand, so they do nothing until the service has been started. Fixes arrive on the
 * HandlerThread's looper, and while GPS sending is on, valid ones are pushed into a LocationQueue.
 * A self-rescheduling Runnable on the same looper drains that queue to the REST API every
 * mSendInterval milliseconds. BLEScan registers itself as a listener through the binder and runs a
 * timer-driven scan and upload cycle. The service stops itself through requestStop once neither
 * BLE scanning nor GPS sending is active.
 */
package fi.raltetec.mobiilikiho.services.foreground;

import android.app.Service;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import fi.raltetec.mobiilikiho.app.AppUser;
import fi.raltetec.mobiilikiho.data.entities.bluetooth.BleScanRepository;
import fi.raltetec.mobiilikiho.data.entities.old_bluetooth.BleScanner;
import fi.raltetec.mobiilikiho.data.entities.old_bluetooth.model.Device;
import fi.raltetec.mobiilikiho.data.entities.old_bluetooth.model.SightingBatch;
import fi.raltetec.mobiilikiho.network.RestApi;
import fi.raltetec.mobiilikiho.ui.extensions.ContextExtKt;
import fi.raltetec.mobiilikiho.ui.notification.ActivityStatusNotification;
import fi.raltetec.mobiilikiho.ui.notification.Notifications;
import fi.raltetec.mobiilikiho.utils.LocationQueue;
import fi.raltetec.mobiilikiho.utils.ServiceLocator;
import fi.raltetec.mobiilikiho.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class LocationService extends Service
        implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        ResultCallback<Result> {

    /**
     * Intent extra keys read in onStartCommand; START_BLE_SCAN only has to be present, because its
     * value is never read.
     */
    public static final String START_BLE_SCAN = "START_BLE_SCAN";
    public static final String UPDATE_INTERVAL = "UPDATE_INTERVAL";
    public static final String SEND_GPS_UPDATES = "SEND_GPS_UPDATES";

    /**
     * Set in onStartCommand and cleared in onDestroy; while it is null, the static start, stop and
     * requestStop methods do nothing.
     */
    private static LocationService instance = null;
    /**
     * Non-null while a BLE scan cycle exists; requestStop, isBleActivated and
     * createLocationRequest read it to tell whether BLE is active.
     */
    private static BLEScan mBLEScan;

    /**
     * Raw interval in seconds from the intent or the user settings, not clamped; mSendInterval
     * holds the clamped value in milliseconds.
     */
    private int mIntervalInSeconds;
    private int mSendInterval;
    /**
     * Random per service object, and used as the key for this service's location entry in the
     * notification.
     */
    private String mUniqueId;

    private LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;
    private LocationQueue mLocationQueue;

    private final IBinder mBinder = new LocationBinder();
    /**
     * Static thread whose looper receives both the fused location callbacks and the sender
     * Runnable, so in normal running, fix handling and sending share one thread.
     */
    private static HandlerThread mServiceThread;
    private static Handler mSenderHandler;
    private static Runnable mLocationSender;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Decides whether fixes are pushed into the queue, and whether onDestroy makes a last send
     * attempt.
     */
    private Boolean mSendGPSUpdates = false;

    /**
     * Listeners registered through LocationBinder; the list is created lazily, so it can be null.
     */
    private List<LocationService.LocationListener> mLocationClients;

    private ActivityStatusNotification activityStatusNotification;

    private String apiKey;

    /**
     * Created lazily, and created again after onDestroy has cleared it.
     */
    public ActivityStatusNotification getNotification() {
        if (activityStatusNotification == null) {
            activityStatusNotification = new ActivityStatusNotification(getApplicationContext());
        }
        return activityStatusNotification;
    }

    public LocationService() {
        mUniqueId = UUID.randomUUID().toString();
    }

    public static void startBLEScan() {
        if (instance != null) {
            instance._startBLEScan();
        }
    }

    /**
     * The scan is destroyed and the field cleared before requestStop runs, so requestStop sees BLE
     * as inactive and stops the service if GPS sending is also off.
     */
    public static void stopBleScan() {
        if (instance != null) {
            if (mBLEScan != null) {
                mBLEScan.destroy();
                mBLEScan = null;
            }
        }
        LocationService.requestStop();
    }

    /**
     * Clearing the flag first stops new fixes from being queued; stopSenderThread then saves the
     * queue and drops it.
     */
    public static void stopGPSUpdates() {
        if (instance != null) {
            instance.mSendGPSUpdates = false;
            instance.stopSenderThread();
        }
        LocationService.requestStop();
    }

    /**
     * The sender, and with it the loaded queue, is set up before the flag turns on, because
     * queueLocation needs both.
     */
    public static void startGpsUpdates() {
        if (instance != null) {
            instance.startSenderThread();
            instance.mSendGPSUpdates = true;
        }
    }

    /**
     * With neither a BLE scan nor GPS sending active, the service stops itself; otherwise location
     * updates are registered again with the current request.
     */
    public static void requestStop() {
        if (instance == null) {
            return;
        }
        if (mBLEScan == null && !instance.mSendGPSUpdates) {
            instance.safeShutdown();
        } else {
            instance.startLocationUpdates();
        }
    }

    @Override
    public void onCreate() {
        initGoogleApiClient();
    }

    @Override
    public void onDestroy() {
        // The notification is hidden and its object dropped; the getNotification call at the end
        // of this method creates a new one.
        getNotification().hide();
        activityStatusNotification = null;
        stopLocationUpdates();
        mGoogleApiClient.disconnect();
        apiKey = null;
        instance = null;

        if (mBLEScan != null) {
            mBLEScan.destroy();
        }
        mBLEScan = null;

        if (mServiceThread != null) {
            // quitSafely handles messages that are already due and drops the delayed ones, so a
            // pending sender post never runs.
            mServiceThread.quitSafely();
            mServiceThread = null;
        }

        // Try to send remaining locations before shutdown
        if (mSendGPSUpdates) {
            // Sending runs on a separate thread because the service thread has just been quit; it
            // waits at most 3000 ms and then interrupts. This must come before stopSenderThread,
            // which would save the queue and set it to null.
            try {
                Thread t = new Thread() {
                    @Override
                    public void run() {
                        LocationService.this.sendLocations();
                    }
                };
                t.start();
                t.join(3000);
                t.interrupt();
            } catch (Exception ignored) { }
        }

        // Persists whatever the last send attempt left in the queue.
        stopSenderThread();

        // STOP_FOREGROUND_DETACH keeps the notification on screen after the service leaves the
        // foreground, and this service's location entry is then removed from it.
        stopForeground(Service.STOP_FOREGROUND_DETACH);
        getNotification().hideLocation(mUniqueId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        instance = this;
        apiKey = ServiceLocator.provideRestApi(getApplicationContext()).getApiKey();

        // An interval passed in the intent overrides the user's GPS interval setting.
        if (intent != null && intent.hasExtra(UPDATE_INTERVAL)) {
            mIntervalInSeconds = intent.getIntExtra(UPDATE_INTERVAL, 10);
        } else {
            mIntervalInSeconds = AppUser.get(this).getMobileSettings().getGpsInterval();
        }

        // BLE is started before createLocationRequest, so the displacement rule already sees the
        // active scan.
        if (intent != null && intent.hasExtra(START_BLE_SCAN)) {
            _startBLEScan();
        }

        // Without this extra, the flag keeps its earlier value.
        if (intent != null && intent.hasExtra(SEND_GPS_UPDATES)) {
            mSendGPSUpdates = intent.getBooleanExtra(SEND_GPS_UPDATES, false);
        }

        // Minimum interval is 10 seconds
        mSendInterval = Math.max(mIntervalInSeconds, 10) * 1000;
        // For example, a 5 s interval gives a send interval of 10000 ms, and a 30 s interval gives
        // 30000 ms.
        createLocationRequest();

        // Created only once, because it is static; startSenderThread and startLocationUpdates both
        // need its looper, so it has to exist before them.
        if (mServiceThread == null) {
            mServiceThread = new HandlerThread("LocationServiceThread");
            mServiceThread.start();
        }

        // Connecting is asynchronous and startLocationUpdates returns early while the client is
        // not connected, so updates are actually registered in onConnected.
        mGoogleApiClient.connect();

        if (mSendGPSUpdates) {
            startSenderThread();
        }

        getNotification().setLocation(mUniqueId);
        startForeground(Notifications.APP_STATUS_NOTIFICATION_ID, getNotification().getNotification());

        // The callback is made once per service object. stopLocationUpdates removes it.
        if (mLocationCallback == null) {
            mLocationCallback = new LocationCallback() {
                @Override
                public void onLocationAvailability(LocationAvailability locationAvailability) {
                    LocationService.this.onLocationAvailabilityChanged(locationAvailability);
                }

                @Override
                public void onLocationResult(LocationResult locationResult) {
                    LocationService.this.onLocationChanged(locationResult.getLastLocation());
                }
            };
        }

        // If the process is killed, the system restarts the service with the last intent, so its
        // extras are applied again.
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // The first point at which startLocationUpdates passes its connection check.
        startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onResult(Result result) {

    }

    public static boolean isInstanceCreated() {
        return instance != null;
    }

    public static boolean isBleActivated() {
        return instance != null && mBLEScan != null;
    }

    /**
     * Location update interval in milliseconds, at least 10 seconds.
     */
    protected long getInterval() {
        return Math.max(mIntervalInSeconds, 10) * 1000L;
    }

    /**
     * Creating BLEScan registers its listener and starts its timer; a second call while a scan
     * exists does nothing.
     */
    private void _startBLEScan() {
        if (mBLEScan == null) {
            mBLEScan = new BLEScan();
            startLocationUpdates();
        }
    }

    public void safeShutdown() {
        stopSelf();
    }

    /**
     * Called from onCreate, so the client exists before any onStartCommand connects it.
     */
    private void initGoogleApiClient() {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    /**
     * Removing the callback and setting both the handler and the Runnable to null stops a running
     * send from rescheduling itself; the queue is saved before it is dropped.
     */
    private void stopSenderThread() {
        if (mSenderHandler != null) {
            mSenderHandler.removeCallbacks(mLocationSender);
            mSenderHandler = null;
        }
        mLocationSender = null;
        if (mLocationQueue != null) {
            mLocationQueue.saveQueue();
            mLocationQueue = null;
        }
    }

    /**
     * The Runnable is created and first posted only once, one full interval after the call, while
     * loadQueue runs on every call. mServiceThread must already be started.
     */
    private void startSenderThread() {
        if (mSenderHandler == null) {
            mSenderHandler = new Handler(mServiceThread.getLooper());
        }
        if (mLocationSender == null) {
            mLocationSender = new Runnable() {
                @Override
                public void run() {
                    LocationService.this.sendLocations();
                    Handler handler = mSenderHandler;
                    // Ends the chain once stopSenderThread has cleared the handler or the Runnable
                    // has been replaced, so at most one chain keeps rescheduling.
                    if (handler == null || mLocationSender != this) {
                        return;
                    }
                    // mSendInterval is read again on each reschedule, so a changed value takes
                    // effect from the next round.
                    handler.postDelayed(this, mSendInterval);
                }
            };
            mSenderHandler.postDelayed(mLocationSender, mSendInterval);
        }
        if (mLocationQueue == null) {
            mLocationQueue = new LocationQueue(this, 8000);
        }
        mLocationQueue.loadQueue();
    }

    protected void createLocationRequest() {
        // The interval and the fastest interval get the same clamped value; for example, 30 s sets
        // both to 30000 ms.
        long interval = getInterval();
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(interval);
        mLocationRequest.setFastestInterval(interval);

        // The displacement filter is 0 m only when the interval is over 10 s and no BLE scan
        // exists; for example, a 10 s interval or any active scan gives 3 m.
        int displacement = (mIntervalInSeconds > 10 && mBLEScan == null) ? 0 : 3;
        mLocationRequest.setSmallestDisplacement(displacement);
    }

    protected void startLocationUpdates() {
        // Returns without registering if fine location permission is missing.
        if (!ContextExtKt.hasPermissions(getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION")) {
            return;
        }

        if (!mGoogleApiClient.isConnected()) return;
        // The earlier registration of the same callback is removed first, so a rebuilt
        // mLocationRequest applies to a single registration.
        stopLocationUpdates();
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, mLocationCallback, mServiceThread.getLooper());
    }

    protected void stopLocationUpdates() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, mLocationCallback);
        }
    }

    public void onLocationChanged(Location location) {
        Location lastLocation = AppUser.get(this).getLastUserLocation();
        // A fix whose time is not later than the stored last fix time plus getInterval()/1000 is
        // dropped here and reaches neither the queue nor the listeners.
        if (lastLocation != null && location.getTime() <= lastLocation.getTime() + mLocationRequest.getInterval() / 1000) {
            return; // Ignore too frequent locations
        }
        queueLocation(location);

        // Listeners are notified even when queueLocation rejected the fix for poor accuracy.
        if (mLocationClients != null && mLocationClients.size() > 0) {
            for (LocationListener client : mLocationClients) {
                client.onLocationChanged(location);
            }
        }
    }

    public void onLocationAvailabilityChanged(LocationAvailability locationAvailability) {
        if (mLocationClients != null && mLocationClients.size() > 0) {
            for (LocationListener client : mLocationClients) {
                client.onLocationAvailabilityChanged(locationAvailability);
            }
        }
    }

    /**
     * Returns false for null or inaccurate fixes, which then update neither the last location nor
     * the queue; the caller ignores the return value.
     */
    private boolean queueLocation(Location location) {
        if (!isValidLocation(location)) return false;
        updateLocationChange(location);

        // A fix is queued only while sending is on, the queue exists and an API key is present.
        LocationQueue queue = mLocationQueue;
        if(mSendGPSUpdates && queue != null && !Utils.isEmpty(apiKey)) {
            queue.push(apiKey, location);
        }

        return true;
    }

    /**
     * Accuracy above 80 is rejected and exactly 80 is accepted; for example, 79.5 passes and 80.1
     * fails.
     */
    private boolean isValidLocation(Location location) {
        if (location == null) {
            return false;
        }

        return !(location.getAccuracy() > 80f);
    }

    private void updateLocationChange(Location location) {
        // This stored value is what onLocationChanged compares later fixes against.
        AppUser.get(this).setLastUserLocation(location);
        getNotification().setLocation(mUniqueId);
    }

    private void sendLocations() {
        final LocationQueue queue = mLocationQueue;
        // With no queue, an empty queue or no network, nothing is sent and the entries wait for
        // the next round.
        if (queue == null || queue.size() <= 0 || !Utils.networkAvailable(this) ) {
            return;
        }

        queue.resetIterator();
        LocationQueue.UserLocation loc = queue.next();
        List<LocationQueue.UserLocation> locations = new ArrayList<>();

        while (loc != null) {
            String sessionId = "";
            int i = 0;

            // i counts loop passes, so one request carries at most 10 entries, and it stops early
            // at the first entry with a different session id. For example, a queue A, A, B sends A
            // and A first.
            while (i < 10 && loc != null) {
                if (sessionId == null) {
                    // No session id, skip the location
                    loc = queue.next();
                } else if (sessionId.isEmpty() || sessionId.equals(loc.getSessionId())) {
                    if (sessionId.isEmpty()) {
                        sessionId = loc.getSessionId();
                    }
                    locations.add(loc);
                    loc = queue.next();
                } else {
                    break;
                }
                i++;
            }

            if (!locations.isEmpty()) {
                RestApi.Request request = RestApi.sendLocations(sessionId, locations);
                try {
                    // A null response counts as a failure and goes to the catch.
                    if (request.sync() == null) {
                        throw new Exception("Json is null");
                    }
                    // On success, exactly the sent count is removed from the front of the queue
                    // and the queue is persisted.
                    queue.slice(locations.size());
                    queue.saveQueue();
                } catch (Exception e) {
                    // Any failure ends the outer loop, and unsent entries stay queued for the next
                    // run.
                    loc = null;
                }
            }
            locations.clear();

            // Each batch starts again from the head of the queue, which success has just trimmed.
            queue.resetIterator();
        }
    }

    /**
     * A listener is added at most once. When the last one is removed, the request and send
     * interval are rebuilt and updates are registered again.
     */
    public class LocationBinder extends Binder {
        public void requestLocationUpdates(LocationListener client) {
            if (mLocationClients == null) {
                mLocationClients = new ArrayList<>();
            }
            if (!mLocationClients.contains(client)) {
                mLocationClients.add(client);
            }
        }

        public void stopReceivingLocationUpdates(LocationListener client) {
            if (mLocationClients != null) {
                mLocationClients.remove(client);
            }

            // Also runs when no listener was ever registered.
            if (mLocationClients == null || mLocationClients.size() == 0) {
                createLocationRequest();
                mSendInterval = Math.max(mIntervalInSeconds, 10) * 1000;
                startLocationUpdates();
            }
        }
    }

    /**
     * One BLE scan cycle: wait on a Timer, sync registered devices, fetch scan filters, scan,
     * upload the unique devices found with the last known fix, then schedule the next wait.
     */
    class BLEScan {
        /**
         * One hour in milliseconds, the minimum gap between filter updates.
         */
        private final int filterUpdateTimeLimit = 60 * 60 * 1000;
        private long lastFilterUpdatedTime = 0;

        private long scanAndWaitTime;
        private Timer timer;
        private Location location;
        private boolean stopScan;
        private LocationListener locationListener;

        BLEScan() {
            // Register for location updates
            LocationService.LocationListener listener = getLocationListener();
            ((LocationService.LocationBinder) mBinder).requestLocationUpdates(listener);

            // Notification
            showNotification();

            // Delay between the end of one cycle and the next scan, in milliseconds, as passed to
            // Timer.schedule.
            scanAndWaitTime = ServiceLocator.provideBleScanOldRepository(getApplicationContext()).getBleScanSettings().getScanAndWaitTime();
            stopScan = false;
            scheduleTimer();
        }

        /**
         * The listener keeps the most recent fix and clears it when location becomes unavailable,
         * so a batch can carry a null location.
         */
        private LocationService.LocationListener getLocationListener() {
            if (locationListener == null) {
                locationListener = new LocationService.LocationListener() {
                    @Override
                    public void onLocationChanged(Location l) {
                        location = l;
                    }

                    @Override
                    public void onLocationAvailabilityChanged(LocationAvailability locationAvailability) {
                        if (!locationAvailability.isLocationAvailable()) {
                            location = null;
                        }
                    }
                };
            }
            return locationListener;
        }

        /**
         * Returns true on the first call or when more than an hour has passed, and records the
         * time. For example, after an update at t, a call at t+30 min returns false and one at
         * t+61 min returns true.
         */
        private boolean getShouldUpdateFilters() {
            long currentTime = new Date().getTime();

            if (lastFilterUpdatedTime != 0 && !(currentTime - lastFilterUpdatedTime > filterUpdateTimeLimit)) {
                return false;
            }
            lastFilterUpdatedTime = new Date().getTime();
            return true;
        }

        private void scheduleTimer() {
            // The first scan runs 2000 ms after construction, and later ones run scanAndWaitTime
            // after the previous cycle ends. Any pending timer is cancelled first.
            long executeTimeAfterMs = timer == null ? (2 * 1000) : scanAndWaitTime;
            stopTimer();
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    BLEScan.this.scan();
                }
            }, executeTimeAfterMs);
            Utils.log("ble", "scheduleTimer");
        }

        private void stopTimer() {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }

        private void destroy() {
            // The flag makes a timer task that has already fired return without scanning.
            stopScan = true;
            stopTimer();
            getNotification().setBLEVisible(false);
            if (locationListener != null) {
                ((LocationService.LocationBinder) mBinder).stopReceivingLocationUpdates(locationListener);
                locationListener = null;
            }
        }

        /**
         * The next cycle is scheduled from onError, from an empty result or from the save
         * callback, so cycles run one after another.
         */
        private void scan() {
            if (stopScan) return;
            final AppUser appUser = AppUser.get(getApplicationContext());

            // Filters are asked to update at most once per hour, through getShouldUpdateFilters.
            ServiceLocator.provideBleScanOldRepository(getApplicationContext()).syncRegisteredDevices(() -> {}, getShouldUpdateFilters());
            final BleScanRepository repo = ServiceLocator.provideBleScanRepository(getApplicationContext());
            repo.getScanFilters(new BleScanRepository.BleScanCallback<List<ScanFilter>>() {
                @Override
                public void onDone(List<ScanFilter> scanFilters) {
                    appUser.getBleScanner().scan(false, scanFilters, new BleScanner.IBleScanner() {
                        @Override
                        public void onStart(boolean forTest) {

                        }

                        @Override
                        public void onForceStop(final ArrayList<ScanResult> scanResult) {
                            saveScanResults(scanResult);
                        }

                        @Override
                        public void onFinished(final ArrayList<ScanResult> scanResult) {
                            saveScanResults(scanResult);
                        }
                    });
                }

                @Override
                public void onError() {
                    scheduleTimer();
                }
            });
        }

        private void showNotification() {
            getNotification().setBLEVisible(true);
            // Calls startForeground again so the notification shows the BLE state.
            startForeground(Notifications.APP_STATUS_NOTIFICATION_ID, getNotification().getNotification());
        }

        private void saveScanResults(ArrayList<ScanResult> scanResult) {
            int scannedAmount = scanResult != null ? scanResult.size() : 0;
            // Null or empty results skip the upload and go straight to the next wait.
            if (scannedAmount == 0) {
                scheduleTimer();
                return;
            }

            SightingBatch batch = scanResultArrayListToSightingBatch(AppUser.get(getApplicationContext()).getIMEI(), location, scanResult);

            ServiceLocator.provideBleScanOldRepository(getApplicationContext()).saveSightings(
                    batch, response -> {
                        // The sighting count in the notification changes only on a successful
                        // response, but the next scan is scheduled either way.
                        if (response != null && response.isSuccessful()) {
                            SightingBatch body = (SightingBatch) response.body;
                            getNotification().setBLESightings(body.getScannedDevices());
                        }
                        scheduleTimer();
                    }
            );
        }

        /**
         * Keeps the first result for each MAC address; for example, results for X, Y, X give two
         * devices.
         */
        private SightingBatch scanResultArrayListToSightingBatch(String IMEI, Location location, ArrayList<ScanResult> scanResultArrayList) {
            SightingBatch batch = new SightingBatch(location, IMEI);
            boolean exists;

            for (ScanResult result : scanResultArrayList) {
                exists = false;
                for (Device d : batch.scanned_devices) {
                    if (d.getMac().equals(result.getDevice().getAddress())) {
                        exists = true;
                        break;
                    }
                }

                if (!exists) {
                    batch.scanned_devices.add(new Device(result));
                }
            }

            return batch;
        }
    }

    /**
     * Called from the service's onLocationChanged and onLocationAvailabilityChanged, which run on
     * the service thread for fused updates.
     */
    public interface LocationListener {
        void onLocationChanged(Location location);

        void onLocationAvailabilityChanged(LocationAvailability locationAvailability);
    }
}
