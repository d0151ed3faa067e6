/*
 * Wraps BLEScanService for the repository as a singleton. Settings loading and tag registration
 * are queued on Retrofit and answer through the callback. The registered-tag lookup blocks,
 * fetches the company's whole tag list and keeps only the tags whose MAC was scanned.
 */
package fi.raltetec.mobiilikiho.data.entities.bluetooth.remote;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import fi.raltetec.mobiilikiho.data.entities.bluetooth.model.BLEScanSettings;
import fi.raltetec.mobiilikiho.data.entities.bluetooth.model.MobileTag;
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitResponse;
import fi.raltetec.mobiilikiho.network.retrofit.RetrofitResponseCallback;
import retrofit2.Response;

/**
 * The backend's BLE scan settings and mobile tags.
 */
public class RemoteDataSource {

    private static RemoteDataSource INSTANCE = null;

    private final BLEScanService service;

    private RemoteDataSource(BLEScanService service) {
        this.service = service;
    }

    /**
     * The first service passed is kept until destroy; later calls return that instance.
     */
    public static synchronized RemoteDataSource getInstance(BLEScanService service) {
        if (INSTANCE == null) {
            INSTANCE = new RemoteDataSource(service);
        }
        return INSTANCE;
    }

    public static void destroy() {
        INSTANCE = null;
    }

    public void getBleScanSettings(RetrofitResponseCallback<BLEScanSettings> callback) {
        service.getBleScanSettings().enqueue(callback);
    }

    /** Blocks: the registered tags among [bleAddresses]. */
    public List<MobileTag> getRegisteredBleTagsSync(List<String> bleAddresses) throws IOException {
        // execute blocks the calling thread until the server answers, so this must not run on the
        // main thread.
        Response<RetrofitResponse<List<MobileTag>>> response = service.getMobileTags().execute();
        List<MobileTag> registered = new ArrayList<>();
        // A failed status, an empty body or a missing result all throw, so the caller never gets a
        // partial list.
        if (!response.isSuccessful() || response.body() == null || response.body().getResult() == null) {
            throw new IOException("Mobile tags not loaded: " + response.code());
        }
        for (MobileTag tag : response.body().getResult()) {
            // Exact string match on the MAC: with server tags AA and BB and scanned addresses BB
            // and CC, only tag BB is returned.
            if (bleAddresses.contains(tag.getMac())) registered.add(tag);
        }
        return registered;
    }

    public void registerBleTag(MobileTag mobileTag, RetrofitResponseCallback<MobileTag> callback) {
        service.registerMobileTag(mobileTag).enqueue(callback);
    }
}
