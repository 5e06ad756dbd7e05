/*
 * Receives Firebase Cloud Messaging callbacks, logging each new registration token and taking
 * incoming messages in onMessageReceived.
 */
package jp.or.tormetra.digitalmembercard

import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseMessagingServiceImpl : FirebaseMessagingService() {
    /**
     * The Firebase SDK calls this whenever a registration token is issued or refreshed.
     */
    override fun onNewToken(token: String) {
        Log.i("FIREBASE", "[SERVICE] Token = $token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.notification
        remoteMessage.data
    }
}
