package jp.co.renriza.JAFApp

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.repro.android.Repro
import kotlinx.serialization.json.Json
import resources.R
import java.util.Random

open class MyFirebaseMessagingService : FirebaseMessagingService() {
    @JvmField
    val random = Random()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // Repro records each push it has seen, so a redelivered message is dropped instead of
        // being shown twice.
        if (Repro.isAlreadyReceivedPushNotification(this, data)) {
            return
        }
        Repro.markPushNotificationReceived(this, data)
        showNotification(data)
    }

    override fun onNewToken(token: String) {
        // Every new token is handed to Repro so pushes keep reaching this device.
        setRegistrationId(token)
    }

    fun showNotification(data: Map<String, String>) {
        // The rpr_ keys win over the custom_ keys when both are present.
        val body: String? = (data["rpr_body"] ?: data["custom_body"])
        val title: String? = (data["rpr_title"] ?: data["custom_title"])

        // A message without a title or a body posts nothing.
        if (title.isNullOrEmpty() || body.isNullOrEmpty()) {
            return
        }

        val intent = Intent(this, MainActivity::class.java)
        // Reuses an existing MainActivity so the tap reaches it through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        // Ensure data is properly passed using Json encoding
        val jsonData = Json.encodeToString(data) // Encode data as JSON
        intent.putExtra("data", jsonData) // Attach data as a string

        // Create pending intent for notification tap action
        val flags =
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // Each notification's id is its request code, so every notification keeps its own PendingIntent.
        // FLAG_UPDATE_CURRENT replaces its extras with the latest message's data.
        val notificationId = random.nextInt()
        val pendingIntent =
            PendingIntent.getActivity(this, notificationId, intent, flags)

        val notificationChannelId = getString(R.string.notification_channel_id)
        val notificationChannelName = getString(R.string.notification_channel_name)

        // Build the notification
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(this, notificationChannelId)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        // Notification manager and channel setup for Android O and above
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Android ignores later changes to the sound and importance of an existing channel, so
        // these settings only take effect the first time the channel is created.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                notificationChannelId,
                notificationChannelName,
                NotificationManager.IMPORTANCE_HIGH
            )

            // Setting channel attributes (sound, show on lock screen)
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            channel.setSound(soundUri, audioAttributes)
            channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC // Show on lock screen
            notificationManager.createNotificationChannel(channel)
        }

        // Show the notification
        notificationManager.notify(notificationId, notificationBuilder.build())
    }


    fun setRegistrationId(id: String) {
        Repro.setPushRegistrationID(id)
    }
}
