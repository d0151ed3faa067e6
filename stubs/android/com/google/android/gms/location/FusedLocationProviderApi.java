/*
 * Stand-in for Google Play services' FusedLocationProviderApi (see LocationServices): location
 * updates from the platform LocationManager's GPS provider, delivered on the given looper.
 */
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderApi {

    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    @SuppressLint("MissingPermission")
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationCallback callback, Looper looper) {
        if (!client.isConnected()) throw new IllegalStateException("GoogleApiClient is not connected yet.");
        removeLocationUpdates(client, callback);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }

            @Override
            public void onProviderEnabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(true));
            }

            @Override
            public void onProviderDisabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(false));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };
        listeners.put(callback, listener);
        // Only the GPS provider is asked, and the request's priority and fastest interval are not
        // passed on, unlike Play services' fused provider, which weighs both when choosing its
        // sources.
        locationManager(client).requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(),
                request.getSmallestDisplacement(), listener, looper);
    }

    /** The newest of the platform's last known GPS and network fixes, or null when it has none. */
    @SuppressLint("MissingPermission")
    public Location getLastLocation(GoogleApiClient client) {
        Location gps = locationManager(client).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        Location network = locationManager(client).getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (gps == null) return network;
        return network != null && network.getTime() > gps.getTime() ? network : gps;
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) locationManager(client).removeUpdates(listener);
    }

    private static LocationManager locationManager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }
}
