// Stand-in for play-services-location 17 (cannot run here: the fused location provider is part of
// Google Play services, which no machine here has). Hands on to android.location.LocationManager.
// requestLocationUpdates listens on the GPS and network providers and passes each fix, wrapped in a
// LocationResult, to the callback on the given looper; a last known fix is passed on at once.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class FusedLocationProviderClient {

    private final LocationManager locationManager;

    public FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        callback.listener = listener;
        Location last = null;
        for (String provider : locationManager.getAllProviders()) {
            if (LocationManager.GPS_PROVIDER.equals(provider) || LocationManager.NETWORK_PROVIDER.equals(provider)) {
                locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
                Location known = locationManager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            }
        }
        if (last != null) {
            Location fix = last;
            new Handler(looper).post(() -> {
                if (callback.listener == listener) {
                    listener.onLocationChanged(fix);
                }
            });
        }
    }

    public void removeLocationUpdates(LocationCallback callback) {
        if (callback.listener != null) {
            locationManager.removeUpdates(callback.listener);
            callback.listener = null;
        }
    }
}
