/*
 * Stand-in for Google Play services' fused location provider (play-services-location), which needs
 * the Google Play services app that Robolectric lacks. FusedLocationApi hands on the platform
 * LocationManager's GPS fixes (the shadow's simulated ones under Robolectric).
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public final class LocationServices {

    public static final Api<Api.ApiOptions.NoOptions> API =
            new Api<>("LocationServices.API", new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() { }, new Api.ClientKey<>());

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    private LocationServices() {
    }
}
