// Stand-in for Google Analytics v4 (play-services-analytics) (not served: GoogleAnalytics and Tracker
// live in play-services-analytics-impl, which this registry does not have). Sends nothing.
// Tracker: keeps its parameters (client id "&cid", screen name "&cd") and every hit it is given, each
// hit merged with those parameters.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final Map<String, String> params = new HashMap<>();
    private final List<Map<String, String>> hits = new ArrayList<>();

    Tracker(String clientId) {
        params.put("&cid", clientId);
    }

    public String get(String key) {
        return params.get(key);
    }

    public void setScreenName(String screenName) {
        params.put("&cd", screenName);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> merged = new HashMap<>(params);
        merged.putAll(hit);
        hits.add(merged);
    }
}
