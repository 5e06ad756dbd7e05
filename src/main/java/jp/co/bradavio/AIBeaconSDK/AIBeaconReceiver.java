/*
 * Routes three kinds of broadcasts to the SDK's shared managers: a custom action that carries
 * batched BLE scan results, Bluetooth adapter state changes, and network connectivity changes.
 * Scan results are unpacked into device, RSSI and raw scan record bytes and handed one at a time
 * to AIBeaconManager.bleScanResult. When the adapter reaches ON, monitoring is restarted, and when
 * it starts TURNING_OFF, detection is stopped. A Wi-Fi connection stops AIWiFiAdManager's
 * connection timer and then runs its pending completion block. No state is kept in the receiver;
 * each handler fetches the singleton it needs on every call.
 */
package jp.co.bradavio.AIBeaconSDK;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * BroadcastReceiver
 */
public class AIBeaconReceiver extends BroadcastReceiver {

    /** BroadcastReceiver.onReceive */
    @Override
    public void onReceive(Context context, Intent intent) {
        AILog.d("invoke");
        // A null intent or a null action ends processing before the switch, so the handlers below
        // can assume both are present.
        if (intent == null) {
            AILog.d("error: intent is null");
            return;
        }
        String action = intent.getAction();
        AILog.d("action = " + action);

        if (action == null) {
            AILog.d("action is null");
            return;
        }

        // The first case matches a literal action string, so the broadcast's action must equal it
        // exactly; any action not listed falls to default and is ignored.
        switch (action) {
        case "jp.co.bradavio.AIBeaconSDK.action.BLE_RECEIVED":
            // Bluetooth LE受信
            this.bleReceivedAction(intent);
            break;

        case BluetoothAdapter.ACTION_STATE_CHANGED:
            // BluetoothOnOff
            this.bluetoothStateChangedAction(intent);
            break;

        case ConnectivityManager.CONNECTIVITY_ACTION:
            // Wi-Fi接続
            this.internetConnectivityAction(context);
            break;

        default:
            break;
        }
    }

    /**
     * Bluetooth LE受信
     *
     * @param intent
     */
    private void bleReceivedAction(Intent intent) {
        AILog.d("invoke");

        // ScanCallbackから通知されてきたPendingIntentを受け取る
        AIBeaconManager aiBeaconManager = AIBeaconManager.sharedInstance();
        AILog.d("aiBeaconManager = " + aiBeaconManager);

        // The scanner extras read below exist only from API 26, so on older devices the broadcast
        // is logged and dropped without touching the manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // PendingIntentは Android 8.0以上で有効
            int errorCode = intent.getIntExtra(BluetoothLeScanner.EXTRA_ERROR_CODE, -1);
            // -1 is the default for a missing extra, so any error code that is present stops
            // processing before the result list is read.
            if (errorCode != -1) {
                AILog.d("error: errorCode = " + errorCode);
                return;
            }

            // The callback type is only logged; results are treated the same whatever its value.
            int callbackType = intent.getIntExtra(BluetoothLeScanner.EXTRA_CALLBACK_TYPE, -1);
            AILog.d("callbackType = " + callbackType);

            ArrayList<ScanResult> scanResults = intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT);
            // scanResultsは見つかったデバイスのList
            AILog.d("scanResults.size = " + scanResults.size());

            for (ScanResult scanResult : scanResults) {
                byte[] scanRecord;
                // A result without a scan record still gets forwarded, with an empty array, so
                // bleScanResult always receives a non-null byte array.
                if (scanResult.getScanRecord() != null) {
                    // nullが返ってくることがある
                    scanRecord = scanResult.getScanRecord().getBytes();
                } else {
                    // nullの場合は空配列
                    scanRecord = new byte[0];
                }

                // Results are forwarded in list order, one call per device sighting.
                aiBeaconManager.bleScanResult(scanResult.getDevice(), scanResult.getRssi(), scanRecord);
            }
        } else {
            // Android 8.0未満は未サポート
            AILog.d("error: PendingIntent is not supported under Android 8.0");
        }
    }

    /**
     * Wi-Fi接続
     *
     * @param context Context
     */
    private void internetConnectivityAction(Context context) {
        AILog.d("invoke");
        if (context == null) {
            AILog.d("context is null");
            return;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            AILog.d("connectivityManager is null");
            return;
        }
        NetworkInfo networkInfo = null;
        // A SecurityException leaves networkInfo null, so it is handled the same way as having no
        // active network.
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();

        } catch (SecurityException e) {
            AILog.d("SecurityException: message = " + e.getMessage());
        }
        if (networkInfo == null) {
            AILog.d("networkInfo is null");
            return;
        }
        // Only a Wi-Fi network type triggers the completion path; mobile or other active networks
        // are only logged.
        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            // connected to Wi-Fi
            AILog.d("connected to Wi-Fi");

            // WiFi接続確認
            AIWiFiAdManager aiWiFiAdManager = AIWiFiAdManager.sharedInstance();
            // The timer is stopped before the block runs. The block is not cleared here, so
            // another Wi-Fi broadcast would run it again unless it is reset elsewhere.
            if (aiWiFiAdManager.connectWiFiAdCompletionBlock != null) {
                AILog.d("perform connectWiFiAdCompletionBlock");
                aiWiFiAdManager.stopWiFiAdConnectionTimer();
                aiWiFiAdManager.connectWiFiAdCompletionBlock.call();
            } else {
                AILog.d("connectWiFiAdCompletionBlock is null");
            }

        } else {
            // not connected to Wi-Fi
            AILog.d("not connected to Wi-Fi");
        }
    }

    /**
     * BluetoothOnOff
     *
     * @param intent
     */
    private void bluetoothStateChangedAction(Intent intent) {
        AILog.d("invoke");
        Bundle extras = intent.getExtras();
        if (extras == null) {
            AILog.d("extras is null");
            return;
        }

        AIBeaconManager aiBeaconManager = AIBeaconManager.sharedInstance();
        AILog.d("aiBeaconManager = " + aiBeaconManager);

        // getInt returns 0 when EXTRA_STATE is missing, and 0 matches neither case below, so
        // nothing happens.
        int state = extras.getInt(BluetoothAdapter.EXTRA_STATE);
        AILog.d("BluetoothAdapter: state = " + state);
        // Only ON and TURNING_OFF act; OFF and TURNING_ON are ignored, so detection stops as the
        // adapter begins shutting down rather than after it is off.
        switch (state) {
        case BluetoothAdapter.STATE_ON:
            aiBeaconManager.restartAiBeaconMonitoring();
            break;
        case BluetoothAdapter.STATE_TURNING_OFF:
            aiBeaconManager.stopAiBeaconDetection();
            break;
        default:
            break;
        }
    }
}
