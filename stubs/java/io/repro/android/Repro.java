// Stand-in for the Repro SDK (io.repro.android.Repro) (not served: no Maven coordinates). A marketing
// and push SDK: this keeps what the app gives it (user id, profile, events, URL filters and callback,
// push registration id, received pushes) and sends nothing.
package io.repro.android;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Repro {

    public interface OpenUrlCallback {
        void onOpened(Uri uri);
    }

    private static String token;
    private static boolean pushEnabled;
    private static String userId;
    private static String pushRegistrationId;
    private static OpenUrlCallback openUrlCallback;
    private static final List<String> openUrlFilters = new ArrayList<>();
    private static final Map<String, Object> userProfile = new HashMap<>();
    private static final List<String> events = new ArrayList<>();
    private static final Set<Map<String, String>> receivedPushes = new HashSet<>();

    private Repro() {
    }

    public static void setup(Application application, String sdkToken) {
        token = sdkToken;
    }

    public static void enablePushNotification() {
        pushEnabled = true;
    }

    public static void addOpenUrlFilterRegEx(String regex) {
        openUrlFilters.add(regex);
    }

    public static void setOpenUrlCallback(OpenUrlCallback callback) {
        openUrlCallback = callback;
    }

    public static void setPushRegistrationID(String id) {
        pushRegistrationId = id;
    }

    /** True for a push sent through Repro (it carries a "repro" or "rpr_" key): nothing here shows it. */
    public static boolean applicationShouldHandlePushNotification(Context context, Map<String, String> data) {
        for (String key : data.keySet()) {
            if (key.equals("repro") || key.startsWith("rpr_")) {
                return true;
            }
        }
        return false;
    }

    @Deprecated
    public static boolean isAlreadyReceivedPushNotification(Context context, Map<String, String> data) {
        synchronized (receivedPushes) {
            return receivedPushes.contains(data);
        }
    }

    @Deprecated
    public static void markPushNotificationReceived(Context context, Map<String, String> data) {
        synchronized (receivedPushes) {
            receivedPushes.add(new HashMap<>(data));
        }
    }

    public static void setStringUserProfile(String key, String value) {
        userProfile.put(key, value);
    }

    public static void setIntUserProfile(String key, int value) {
        userProfile.put(key, value);
    }

    public static void setUserID(String id) {
        userId = id;
    }

    public static void track(String eventName) {
        events.add(eventName);
    }

    /** The given client keeps handling the WebView's pages. */
    public static void startWebViewTracking(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }
}
