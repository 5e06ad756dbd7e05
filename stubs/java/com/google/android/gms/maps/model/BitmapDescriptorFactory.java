// Stand-in for Google Maps (play-services-maps) (cannot run here: the map renderer needs Google Play
// services, which no machine here has). Draws nothing.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
