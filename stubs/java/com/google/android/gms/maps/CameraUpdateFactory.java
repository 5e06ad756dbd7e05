// Stand-in for Google Maps (play-services-maps) (cannot run here: the map renderer needs Google Play
// services, which no machine here has, so onMapReady would never come). Draws nothing.
// CameraUpdateFactory: the camera changes the code asks for. Zoom stays within 2..21.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((p, v) -> new CameraPosition(latLng, p.zoom));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((p, v) -> new CameraPosition(p.target, clamp(zoom)));
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate((p, v) -> new CameraPosition(p.target, clamp(p.zoom + 1)));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate((p, v) -> new CameraPosition(p.target, clamp(p.zoom - 1)));
    }

    /**
     * Centres on the bounds; when the map view has a size, zooms so the bounds fit inside it less
     * the padding (256 px per world width at zoom 0).
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((p, v) -> {
            float zoom = p.zoom;
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            double latSpan = bounds.northeast.latitude - bounds.southwest.latitude;
            if (v != null && v.getWidth() > 2 * padding && v.getHeight() > 2 * padding && (lngSpan > 0 || latSpan > 0)) {
                double zx = lngSpan > 0 ? log2((v.getWidth() - 2 * padding) * 360.0 / (256 * lngSpan)) : MAX_ZOOM;
                double zy = latSpan > 0 ? log2((v.getHeight() - 2 * padding) * 180.0 / (256 * latSpan)) : MAX_ZOOM;
                zoom = clamp((float) Math.min(zx, zy));
            }
            return new CameraPosition(bounds.getCenter(), zoom);
        });
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }

    private static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
