/*
 * Looks up addresses on a background thread with the platform Geocoder. execute is given one
 * listener, and doInBackground reads its GeocodeRequest and searches either by address text or by
 * coordinate. onPostExecute then hands the list to that same listener on the main thread.
 */
package fi.raltetec.mobiilikiho.utils.mapinterface;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the platform Geocoder off the main thread for one listener's request. A failed lookup gives
 * an empty list; a cancelled one calls nothing.
 */
public class AsyncGeocoder extends AsyncTask<OnGeocodeReadyListener, Void, List<Address>> {
    private static final int MAX_RESULTS = 5;

    private final Geocoder geocoder;
    /**
     * Set in doInBackground and read in onPostExecute, which AsyncTask runs after it.
     */
    private OnGeocodeReadyListener listener;

    public AsyncGeocoder(Context context) {
        geocoder = new Geocoder(context.getApplicationContext());
    }

    @Override
    protected List<Address> doInBackground(OnGeocodeReadyListener... listeners) {
        // Only the first listener is used; any further ones are ignored.
        listener = listeners[0];
        GeocodeRequest request = listener.getRequest();
        try {
            List<Address> found = request.isAddressSearch()
                    ? geocoder.getFromLocationName(request.getAddress(), MAX_RESULTS)
                    : geocoder.getFromLocation(request.getLat(), request.getLon(), MAX_RESULTS);
            // A null from the Geocoder becomes an empty list, so the listener never gets null.
            return found != null ? found : new ArrayList<>();
        } catch (IOException | IllegalArgumentException e) {
            return new ArrayList<>();
        }
    }

    @Override
    protected void onPostExecute(List<Address> addresses) {
        listener.onGeocodeDone(addresses);
    }
}
