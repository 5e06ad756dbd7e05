// Stand-in for the CCPush SDK (jp.ccpush.CCPushDefaultPushReceiverService) (not served: no public
// Maven coordinates). A Service that receives a push as an Intent whose extras are the push Bundle,
// builds the notification through the overridable methods and posts it.
package jp.ccpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class CCPushDefaultPushReceiverService extends Service {

    private static final AtomicInteger nextNotificationId = new AtomicInteger(1);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle data = intent != null && intent.getExtras() != null ? intent.getExtras() : new Bundle();
        int notificationId = nextNotificationId.getAndIncrement();
        NotificationCompat.Builder builder = createNotificationBuilderOnPushReceived(notificationId, data);
        if (builder != null) {
            builder.setContentIntent(createPendingIntentOnNotificationTapped(notificationId, data));
            NotificationManagerCompat.from(this).notify(notificationId, builder.build());
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Title and message from the push, the app's icon, on the app's first notification channel. */
    public NotificationCompat.Builder createNotificationBuilderOnPushReceived(int notificationId, Bundle data) {
        String channelId = "default";
        List<NotificationChannel> channels =
                ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannels();
        if (!channels.isEmpty()) {
            channelId = channels.get(0).getId();
        }
        return new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(getNotificationTitle(notificationId, data))
                .setContentText(getNotificationMessage(notificationId, data));
    }

    /** Opens the app's launcher activity with the push data. */
    public PendingIntent createPendingIntentOnNotificationTapped(int notificationId, Bundle data) {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent == null) {
            return null;
        }
        intent.putExtras(data);
        return PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public String getNotificationTitle(int notificationId, Bundle data) {
        return data.getString("title");
    }

    public String getNotificationMessage(int notificationId, Bundle data) {
        return data.getString("message");
    }
}
