// Stand-in for Google Maps (play-services-maps) (cannot run here: the map renderer needs Google Play
// services, which no machine here has, so onMapReady would never come). Draws nothing.
// CameraUpdate: a change of camera position that GoogleMap applies.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Change {
        CameraPosition apply(CameraPosition position, View mapView);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition apply(CameraPosition position, View mapView) {
        return change.apply(position, mapView);
    }
}
