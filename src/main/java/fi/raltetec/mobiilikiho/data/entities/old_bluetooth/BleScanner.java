/*
 * Runs one low-latency Bluetooth LE scan and reports it to an IBleScanner. scan starts the scanner
 * and sets a timer on the main looper. ScanCallback collects results into a list that every scan
 * reuses. finish stops the scanner, drains the list and calls the listener back. A non-null
 * listener marks a scan in progress, and finish clears it before the callback, so a listener may
 * start the next scan from inside its callback.
 */
package fi.raltetec.mobiilikiho.data.entities.old_bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * One Bluetooth LE scan at a time: collects what it sees for [SCAN_PERIOD] ms, then hands the
 * results to the listener. A new scan, or destroy, stops a running one (onForceStop).
 */
@SuppressLint("MissingPermission")
public class BleScanner {

    public static final long SCAN_PERIOD = 10_000;

    public interface IBleScanner {
        void onStart(boolean forTest);

        void onForceStop(ArrayList<ScanResult> scanResult);

        void onFinished(ArrayList<ScanResult> scanResult);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<ScanResult> results = new ArrayList<>();
    private IBleScanner listener;
    private BluetoothLeScanner scanner;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            results.add(result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> batch) {
            results.addAll(batch);
        }

        @Override
        public void onScanFailed(int errorCode) {
            // A failed scan is reported the same way as a finished one, with whatever was
            // collected before the failure.
            finish(false);
        }
    };

    private final Runnable stopRunnable = () -> finish(false);

    public void scan(boolean forTest, List<ScanFilter> filters, IBleScanner listener) {
        // The previous listener gets onForceStop with what it had found before this scan takes
        // over.
        if (this.listener != null) finish(true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        scanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        this.listener = listener;
        listener.onStart(forTest);
        // onStart has already run, so with no adapter, or with Bluetooth off, the listener at once
        // gets onFinished with an empty list.
        if (scanner == null) {
            finish(false);
            return;
        }
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        scanner.startScan(filters, settings, scanCallback);
        handler.postDelayed(stopRunnable, SCAN_PERIOD);
    }

    public void destroy() {
        if (listener != null) finish(true);
    }

    private void finish(boolean forced) {
        // Cancels the pending timer, so it can't end a later scan early.
        handler.removeCallbacks(stopRunnable);
        if (scanner != null) {
            try {
                scanner.stopScan(scanCallback);
            } catch (IllegalStateException ignored) {
                // Bluetooth went off during the scan.
            }
            scanner = null;
        }
        IBleScanner done = listener;
        listener = null;
        // The listener gets its own copy, because results is reused by the next scan.
        ArrayList<ScanResult> found = new ArrayList<>(results);
        results.clear();
        // A second finish for the same scan finds no listener and ends here.
        if (done == null) return;
        if (forced) done.onForceStop(found); else done.onFinished(found);
    }
}
