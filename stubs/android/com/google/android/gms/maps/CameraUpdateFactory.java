/*
 * Stand-in for Google Maps' CameraUpdateFactory (Play services maps needs a device). Fitting bounds
 * picks the zoom at which the larger span fills a 256-pixel-wide world tile.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(current -> position);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(current -> new CameraPosition.Builder(current).target(target).build());
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(current -> new CameraPosition.Builder(current).target(target).zoom(zoom).build());
    }

    /**
     * The padding is ignored and no view size is used, unlike Google Maps, which fits the bounds
     * inside the laid-out map less the padding.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(current -> {
            double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude,
                    bounds.northeast.longitude - bounds.southwest.longitude);
            float zoom = span <= 0 ? 21f : (float) Math.min(21.0, Math.max(0.0, Math.log(360.0 / span) / Math.log(2)));
            return new CameraPosition.Builder(current).target(bounds.getCenter()).zoom(zoom).build();
        });
    }
}
