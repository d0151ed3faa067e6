/*
 * Stand-in for Google Maps' OnMapReadyCallback (Play services maps needs a device).
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
