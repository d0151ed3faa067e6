/*
 * Stand-in for Google Maps' UiSettings (Play services maps needs a device).
 */
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean allGestures = true;
    private boolean zoomControls;

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    /** True while every gesture is on. */
    public boolean isAllGesturesEnabled() {
        return allGestures;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGestures = enabled;
    }
}
