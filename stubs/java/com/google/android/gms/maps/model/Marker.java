// Stand-in for Google Maps (play-services-maps) (cannot run here: the map renderer needs Google Play
// services, which no machine here has). Draws nothing.
// Marker: what addMarker placed, taken from the options at that time.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;

    public Marker(MarkerOptions options) {
        position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }
}
