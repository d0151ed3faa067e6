/*
 * Stand-in for Google Maps' BitmapDescriptorFactory (Play services maps needs a device).
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Google Maps fails in these factory methods until its SDK is initialized; this stub never does.
 */
public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image, HUE_RED);
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(null, HUE_RED);
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(null, hue);
    }
}
