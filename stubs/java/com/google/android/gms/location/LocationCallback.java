// Stand-in for play-services-location 17 (cannot run here: the fused location provider is part of
// Google Play services, which no machine here has). Hands on to android.location.LocationManager.
package com.google.android.gms.location;

import android.location.LocationListener;

public class LocationCallback {

    /** The LocationManager listener registered for this callback, while updates are requested. */
    LocationListener listener;

    public void onLocationResult(LocationResult locationResult) {
    }
}
