// Stand-in for Google Analytics v4 (play-services-analytics) (not served: GoogleAnalytics and Tracker
// live in play-services-analytics-impl, which this registry does not have). Sends nothing.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.UUID;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    /** This app install's client id, shared by its trackers. */
    private final String clientId = UUID.randomUUID().toString();

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** A tracker for the given tracker configuration (an XML resource). */
    public Tracker newTracker(int configResId) {
        return new Tracker(clientId);
    }
}
