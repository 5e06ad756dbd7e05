// Stand-in for the CCPush SDK (jp.ccpush.CCPushDefaultLandingService) (not served: no public Maven
// coordinates). A Service started when a push notification is tapped, with the push Bundle as its
// extras; it hands them to onNotificationTapped.
package jp.ccpush;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class CCPushDefaultLandingService extends Service {

    /** Extra holding the tapped notification's id. */
    private static final String EXTRA_NOTIFICATION_ID = "notificationId";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle data = intent != null && intent.getExtras() != null ? intent.getExtras() : new Bundle();
        onNotificationTapped(data.getInt(EXTRA_NOTIFICATION_ID), data);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Opens the app's launcher activity with the push data. */
    public void onNotificationTapped(int notificationId, Bundle data) {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.putExtras(data);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
