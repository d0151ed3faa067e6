package fi.raltetec.mobiilikiho.utils.mapinterface;

import android.location.Address;

import java.util.List;

/**
 * Asks AsyncGeocoder for one lookup: getRequest says what to look up, onGeocodeDone gets the
 * addresses found, on the main thread.
 */
public interface OnGeocodeReadyListener {
    void onGeocodeDone(List<Address> addresslist);

    GeocodeRequest getRequest();
}
