/*
 * A service that can rebuild the beacon manager after a restart, run in the foreground when asked,
 * and start Wi-Fi scanning. When the system restarts it with a null intent, or the intent's
 * isRestoreAiBeaconManager flag is true, AIBeaconManager is restored from the application context.
 * On API 26 and later, a one-shot isForegroundService preference decides whether it calls
 * startForeground, using a notification that opens the app's settings page. Each normal start then
 * begins Wi-Fi scanning and runs the manager's completion callback. It returns START_STICKY so
 * that the system recreates it with a null intent. onDestroy stops beacon monitoring and Wi-Fi
 * scanning and clears the manager's serviceIntent.
 */
package jp.co.bradavio.AIBeaconSDK;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;

/**
 * BeaconService
 * <p>システムによるリスタート時のAIBeaconManager復元
 * <p>Android 8.0以上のバックグラウンド実行制限対策のためのフォアグラウンドサービス化
 * <p>Wifiスキャン
 */
public class AIBeaconService extends Service {

    @Override
    public void onCreate() {
        AILog.d("invoke");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AILog.d("invoke");
        AILog.d("intent = " + intent + ", flags = " + flags + ", startId = " + startId);
        boolean isRestoreAiBeaconManager = false;

        // A sticky service recreated by the system receives a null intent, so restoring here
        // rebuilds the manager's state after the process was killed.
        if (intent == null) {
            AILog.d("restart service by system");

            // システムによるサービスのリスタートは、インテントは渡されず、null
            isRestoreAiBeaconManager = true;

        } else {
            // Without the extra, the flag stays false and the existing manager instance is used as
            // it is.
            if (intent.hasExtra("isRestoreAiBeaconManager")) {
                // isRestoreAiBeaconManagerに値が存在する
                isRestoreAiBeaconManager = intent.getBooleanExtra("isRestoreAiBeaconManager", false);
            }
        }

        AILog.d("isRestoreAiBeaconManager = " + isRestoreAiBeaconManager);
        if (isRestoreAiBeaconManager) {
            AILog.d("restore AIBeaconManager");
            AIBeaconManager.restore(AIBeaconApplication.applicationContext);
        }

        AIBeaconManager aiBeaconManager = AIBeaconManager.sharedInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0以上のバックグラウンド実行制限対策
            AILog.d("background execution limits workaround");

            Context context = AIBeaconManager.getContext();
            // Without a context, the completion callback still runs before the service stops
            // itself. START_NOT_STICKY keeps the system from recreating it.
            if (context == null) {
                AILog.d("error: context is null");
                aiBeaconManager.performAiBeaconServeceRunCompletation();

                this.stopSelf();
                return Service.START_NOT_STICKY;
            }

            boolean isForegroundService = false;
            SharedPreferences pref = AIUtils.getSharedPreference(context);
            // The flag is read and then removed with a synchronous commit, so it applies to this
            // start only; a later start runs in the background unless the flag is set again.
            if (pref != null) {
                isForegroundService = pref.getBoolean("isForegroundService", false);
            }
            if (pref != null) {
                pref.edit().remove("isForegroundService").commit();
            }

            AILog.d("isForegroundService = " + isForegroundService);
            if (isForegroundService) {
                AILog.d("start foreground");

                // A fixed notification ID of 1 is used, so later startForeground calls replace the
                // same notification.
                int notificationId = 1;

                String appName = AIUtils.getAppName(context, "");

                String contentText = "「" + appName + "」のサービスが実行中です";

                String contentTapText = "タップして設定を表示";

                // 通知アイコンのリソースID
                int notificationSmallIconId = aiBeaconManager.notificationSmallIconId;

                // intent
                Intent settingIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = AIUtils.getPackageNameUri(context, "");
                settingIntent.setData(uri);

                // pending intent
                PendingIntent pi = PendingIntent.getActivity(context, 1, settingIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                String notificationChannelId = "aibeacon_foreground_service"; // ForegroundServiceの場合のみ
                String channelName = "フォアグラウンドサービス通知";
                // The channel is created before the notification is built, because on API 26 and
                // later a notification must name an existing channel.
                AIBeaconManager.createNotificationChannel(context, notificationChannelId, channelName);
                Notification foregroundNotification = AIBeaconManager.createNotification(context,
                        contentText, contentTapText, notificationSmallIconId, null, pi,
                        notificationChannelId);
                this.startForeground(notificationId, foregroundNotification);

            } else {
                AILog.d("not foreground service");
            }
        }

        // Wifi
        AIWiFiAdManager aiWiFiAdManager = AIWiFiAdManager.sharedInstance();
        // Wi-Fi scanning starts on every start, whether or not the service went into the
        // foreground.
        aiWiFiAdManager.startWifiScan();

        // completionBlock
        aiBeaconManager.performAiBeaconServeceRunCompletation();

        // START_STICKY leads the system to restart the service after it is killed, and it delivers
        // a null intent, which triggers the restore branch above.
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        AILog.d("invoke");
        // Returning null means clients cannot bind to a usable interface; the service is used only
        // through start commands.
        return null;
    }

    @Override
    public void onRebind(Intent intent) {
        AILog.d("invoke");
        AILog.d("intent = " + intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        AILog.d("invoke");
        AILog.d("intent = " + intent);

        // 再バインド時にonRebindを呼ばせる
        return true;
    }

    @Override
    public void onDestroy() {
        AILog.d("invoke");

        AIBeaconManager aiBeaconManager = AIBeaconManager.sharedInstance();
        AILog.d("AIBeaconManager.sharedInstance = " + aiBeaconManager);

        // Monitoring and Wi-Fi scanning are both stopped here so that neither keeps running after
        // the service is gone.
        aiBeaconManager.stopAiBeaconMonitoring(false);

        AIWiFiAdManager aiWiFiAdManager = AIWiFiAdManager.sharedInstance();
        aiWiFiAdManager.stopWifiScan();

        // サービスIntentの解除
        aiBeaconManager.serviceIntent = null;
    }
}
