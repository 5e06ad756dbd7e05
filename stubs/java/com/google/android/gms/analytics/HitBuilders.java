// Stand-in for Google Analytics v4 (play-services-analytics) (not served: GoogleAnalytics and Tracker
// live in play-services-analytics-impl, which this registry does not have). Sends nothing.
// HitBuilders: build a hit as a map of parameters ("&t" hit type, "&ec"/"&ea"/"&el" event fields,
// "&cd<index>" custom dimensions).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class HitBuilder<T extends HitBuilder<T>> {

        private final Map<String, String> map = new HashMap<>();

        @SuppressWarnings("unchecked")
        protected T set(String key, String value) {
            if (value != null) {
                map.put(key, value);
            }
            return (T) this;
        }

        public T setCustomDimension(int index, String dimension) {
            return set("&cd" + index, dimension);
        }

        public Map<String, String> build() {
            return new HashMap<>(map);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {

        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {

        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }
    }
}
