/*
 * Holds one observation of a Wi-Fi access point (BSSID, SSID, signal level and a timestamp), built
 * from either a scan result or the current connection's WifiInfo. The array helpers convert whole
 * batches under one shared timestamp. Scheme supplies table and column names for storing these
 * records, and through BaseColumns also the _ID and _COUNT names.
 */
package jp.co.bradavio.AIBeaconSDK;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.provider.BaseColumns;

/**
 * WiFi情報を保持するクラス.
 *
 * 本クラスはライブラリ内部使用・外部非公開とする.
 */
class AIWiFiInfo {

    ////////////////////////////////////////////////////////////////////////////////
    // MARK: - Scheme

    public static class Scheme implements BaseColumns {
        public static final String TABLE_NAME = "wifi_info";
        public static final String COLUMN_NAME_BSSID = "bssid";
        public static final String COLUMN_NAME_SSID = "ssid";
        public static final String COLUMN_NAME_RSSI = "rssi";
        public static final String COLUMN_NAME_TIME = "time";
    }

    ////////////////////////////////////////////////////////////////////////////////
    // MARK: - Variable

    String bssid;
    String ssid;
    int rssi;
    /**
     * Comes from the caller or from AIUtils.getUnixTime, never from the scan result itself.
     */
    long time;

    ////////////////////////////////////////////////////////////////////////////////
    // MARK: - Initializer

    AIWiFiInfo() {
        // Uses empty strings rather than null, matching what the other constructors substitute for
        // missing values.
        bssid = "";
        ssid = "";
        rssi = 0;
        time = 0L;
    }

    AIWiFiInfo(final ScanResult result, final long time) {
        this.bssid = this.ValueOrDefault(result.BSSID, "");
        this.ssid = this.ValueOrDefault(result.SSID, "");
        // Signal level in dBm, as ScanResult reports it.
        this.rssi = result.level;
        this.time = time;
    }

    AIWiFiInfo(final WifiInfo wifiInfo, final long time) {
        this.bssid = this.ValueOrDefault(wifiInfo.getBSSID(), "");
        // getSSID returns a UTF-8 SSID wrapped in double quotes, which this removes, so a network
        // named Office is stored as Office. Any quote inside the name is removed too, while
        // ScanResult SSIDs are kept as given.
        this.ssid = this.ValueOrDefault(wifiInfo.getSSID(), "").replace("\"", "");
        this.rssi = wifiInfo.getRssi();
        this.time = time;
    }

    AIWiFiInfo(final ScanResult result) {
        this(result, AIUtils.getUnixTime());
    }

    ////////////////////////////////////////////////////////////////////////////////
    // MARK: - Method (public)

    static AIWiFiInfo[] array(final ScanResult[] results) {
        // Takes one timestamp for the whole batch, so every element gets the same time; an empty
        // input yields an empty array.
        return array(results, AIUtils.getUnixTime());
    }

    static AIWiFiInfo[] array(final ScanResult[] results, final long time) {
        int count = results.length;
        AIWiFiInfo[] wiFiInfos = new AIWiFiInfo[count];

        for (int i = 0; i < count; i++) {
            final ScanResult result = results[i];
            wiFiInfos[i] = new AIWiFiInfo(result, time);
        }

        return wiFiInfos;
    }

    static AIWiFiInfo[] array(final WifiInfo[] wifiInfos, final long time) {
        int count = wifiInfos.length;
        AIWiFiInfo[] wiFiInfoArray = new AIWiFiInfo[count];

        for (int i = 0; i < count; i++) {
            final WifiInfo wifiInfo = wifiInfos[i];
            wiFiInfoArray[i] = new AIWiFiInfo(wifiInfo, time);
        }

        return wiFiInfoArray;
    }

    @Override
    public String toString() {
        return "<" + this.getClass().getSimpleName() + "> {"
                + "bssid=\"" + bssid + "\""
                + ",ssid=\"" + ssid + "\""
                + ",rssi=" + rssi
                + ",time=" + time + "}";
    }

    ////////////////////////////////////////////////////////////////////////////////
    // MARK: - Method (private)

    private String ValueOrDefault(String value, String defaultValue) {
        return (value != null) ? value : defaultValue;
    }
}
