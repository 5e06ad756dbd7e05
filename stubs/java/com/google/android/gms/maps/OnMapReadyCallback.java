// Stand-in for Google Maps (play-services-maps) (cannot run here: the map renderer needs Google Play
// services, which no machine here has, so onMapReady would never come). Draws nothing.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
