/*
 * Forwards notification taps to SharedPrefsPlugin: the intent's "data" extra, a JSON
 * string-to-string map, is wrapped with a flag saying whether the tap launched the activity, then
 * re-encoded by MapJsonEncoder. Every resume clears all posted notifications.
 */
package jp.co.renriza.JAFApp

import base.BaseActivity
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import app.sharedprefs.SharedPrefsPlugin
import kotlinx.serialization.json.Json

class MainActivity : BaseActivity() {
    fun cancelAllNotifications() {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    fun handleIntent(intent: Intent, isFromLaunch: Boolean) {
        // Intents without a "data" extra, such as a plain launcher start, end here and forward
        // nothing.
        val extra = intent.getStringExtra("data") ?: return
        val map: Map<String, String> = Json.decodeFromString(extra)
        val mapData: Map<String, Any?> = mapOf(
            "contentUser" to map,
            "isOpenAppFromNotification" to isFromLaunch
        )
        try {
            SharedPrefsPlugin.instance.notifyTapNotification(
                MapJsonEncoder.instance.encodeToString(
                    mapData
                )
            )
        } catch (e: Exception) {
            println("Caught exception in try-catch: ${e.message}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated, so the launch intent is not
        // reported twice.
        if (savedInstanceState == null) {
            handleIntent(intent, true)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The activity already exists here, so the tap is reported with isOpenAppFromNotification
        // false.
        handleIntent(intent, false)
    }

    override fun onResume() {
        super.onResume()
        cancelAllNotifications()
    }

}
