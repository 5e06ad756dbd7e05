/*
 * Receives Firebase Cloud Messaging token updates and messages, registers each token with Repro,
 * and posts its own notification for data messages that carry a "repro" key, unless Repro handles
 * them itself or has already recorded them. The notification opens SplashScreenActivity with the
 * message's "option" string, or its "extras" string, stored under REPRO_BUNDLE_KEY.
 * getTargetIntent turns such a JSON option string into the Intent to launch. It takes the first
 * matching key in the order oshirase, message, chat, map, detail, external, and checks rescue
 * order numbers against ServiceRequestModel rows in Realm. Otherwise it falls back to the top
 * page, and while the member terms are unapproved it always returns the terms screen instead.
 */
package jp.or.tormetra.digitalmembercard

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.net.Uri
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonSyntaxException

import io.realm.Realm
import io.repro.android.Repro

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import jp.or.tormetra.digitalmembercard.common.activity.E31InformationDetailActivity
import jp.or.tormetra.digitalmembercard.common.activity.E34MessageDetailActivity
import jp.or.tormetra.digitalmembercard.common.activity.E50TermsConfirmActivity
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.rescue.Model.ServiceRequestModel
import jp.or.tormetra.rescue.activity.RequestResultActivity
import jp.or.tormetra.rescue.activity.RescueCarPositionActivity
import jp.or.tormetra.rescue.activity.RescueChatActivity
import jp.or.tormetra.rescue.common.PreferenceRescueKey
import jp.or.tormetra.rescue.common.PreferencesRescueUtil

import kotlin.random.Random

import org.json.JSONException
import org.json.JSONObject

class FirebaseMessagingProxyService : FirebaseMessagingService() {

    companion object {
        const val TAG = "FirebaseMessagingProxyService"
        /**
         * Extra key that holds the raw option JSON string, both on the splash intent built for a
         * notification and on the terms-confirmation intent.
         */
        const val REPRO_BUNDLE_KEY = "REPRO_BUNDLE_KEY"
        /**
         * Data key whose presence marks a message as one to handle here; its value also becomes
         * the notification tag, with this same string as the fallback.
         */
        const val ReproKeyName = "repro"

        // PUSHタップ時の遷移先取得
        fun getTargetIntent(option: String?): Intent {
            // Default destination is the top page activity that MypageMemberModel picks. It is
            // kept when option is null or malformed, when no key matches, or when the named rescue
            // order is not stored locally.
            var intern = Intent(
                Application.context,
                MypageMemberModel.getTopPageActivityName()
            )
            // A JSONException (bad JSON, missing key, wrong type) or a decoding failure is
            // swallowed, and intern keeps the top-page default because each branch assigns only
            // after its parsing succeeds.
            try {
                option?.let {
                    val ex = JSONObject(it)
                    // Only the first matching key is used, in this order; for example
                    // {"message":{"id":3},"chat":{...}} opens the message detail with push_id 3.
                    when {
                        //　お知らせ
                        ex.has("oshirase") -> {
                            val pushId = ex.getJSONObject("oshirase").getInt("id")
                            intern = Intent(
                                Application.context,
                                E31InformationDetailActivity::class.java
                            )
                            intern.putExtra("push_id", pushId)
                        }
                        // メッセージ
                        ex.has("message") -> {
                            val pushId = ex.getJSONObject("message").getInt("id")
                            intern = Intent(
                                Application.context,
                                E34MessageDetailActivity::class.java
                            )
                            intern.putExtra("push_id", pushId)
                        }
                        // 救援連絡票 - チャット
                        ex.has("chat") -> {
                            // The rescue screens open only if an order with this number exists in
                            // Realm; otherwise the top page default stays.
                            val appOrderNum = ex.getJSONObject("chat").getString("id") ?: ""
                            if (existAppOrderNum(appOrderNum))
                                intern = generateAppOrderNumNotificationIntent(RescueChatActivity::class.java, appOrderNum)
                        }
                        // 救援連絡票 - マップ
                        ex.has("map") -> {
                            val appOrderNum = ex.getJSONObject("map").getString("id") ?: ""
                            if (existAppOrderNum(appOrderNum))
                                intern = generateAppOrderNumNotificationIntent(RescueCarPositionActivity::class.java, appOrderNum)
                        }
                        // 救援連絡票 - 詳細
                        ex.has("detail") -> {
                            val appOrderNum = ex.getJSONObject("detail").getString("id") ?: ""
                            if (existAppOrderNum(appOrderNum))
                                intern = generateAppOrderNumNotificationIntent(RequestResultActivity::class.java, appOrderNum)
                        }
                        // 外部URL
                        ex.has("external") -> {
                            // The URL is percent-decoded as UTF-8 before parsing, and an empty
                            // result keeps the default intent.
                            val uri = URLDecoder.decode(ex.getJSONObject("external").getString("url") ?: "", "UTF-8")
                            if (uri.isNotEmpty()) {
                                intern = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(uri)
                                ).apply {
                                    try {
                                        // NEW_TASK is needed when this view intent is started from
                                        // a non-activity context.
                                        flags =
                                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    } catch (e: JSONException) {
                                    } catch (e: UnsupportedEncodingException) {
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
            } catch (e: UnsupportedEncodingException) {
            }

            // 会員規約未同意
            if (!MypageMemberModel.isLicenseApproved) {
                // This runs after all routing, so an unapproved member always reaches the terms
                // screen, which carries the original option string under REPRO_BUNDLE_KEY rather
                // than the routed target.
                intern = Intent(
                    Application.context,
                    E50TermsConfirmActivity::class.java
                )
                intern.putExtra(REPRO_BUNDLE_KEY, option)
            }
            AppLog.d("repro intent: $intern")
            return intern
        }

        // PUSH通知で救援連絡票が存在しているか判定
        private fun existAppOrderNum(appOrderNum: String?): Boolean {
            // Opens the default Realm, counts the ServiceRequestModel rows whose appOrderNum
            // equals the argument, and closes the instance through use; every row is loaded and
            // scanned in memory.
            return Realm.getDefaultInstance().use { r ->
                r.where(ServiceRequestModel::class.java)
                    .findAll().count { it.appOrderNum == appOrderNum }
            } > 0
        }

        // PUSH通知からのstart intent生成
        private fun generateAppOrderNumNotificationIntent(activity: Class<*>, appOrderNum: String?): Intent {
            // Besides putting the order number in the push_app_order_num extra, this writes it to
            // the rescue preferences under APPORDERNUMBER, so stored state changes even if the
            // intent is never started.
            return Intent(Application.context, activity).apply {
                putExtra("push_app_order_num", appOrderNum)
                PreferencesRescueUtil.putString(PreferenceRescueKey.APPORDERNUMBER, appOrderNum)
            }
        }

    }

    /*
     * Called if the FCM registration token is updated. This may occur if the security of
     * the previous token had been compromised. Note that this is called when the FCM
     * registration token is initially generated so this is where you would retrieve the token.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Registers each new token with Repro as its push registration ID.
        Repro.setPushRegistrationID(token)

        Log.i("FIREBASE", "[SERVICE] Token = $token")
    }

    /*
     * 1. If app is in the background, notification data are handled by OS.
     * Data messages in the background are handled here. Your app is responsible for displaying a notification.
     * 2. If app is in the foreground, all notification data are handled here.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val data = remoteMessage.data
        val from = remoteMessage.from
        val notification = remoteMessage.notification
        Log.d(
            TAG,
            "onMessageReceived data: $data, from: $from, notification: $notification"
        )

        val notificationData = remoteMessage.data

        //自分でpushを処理したときにrepro.cc側にreceived countをインクリメントしてaction logを残す
        if (isExistReproKey(notificationData)) {
            // Repro reports whether the app itself should display this push; if not, the method
            // stops here.
            if (!Repro.applicationShouldHandlePushNotification(this, notificationData)) {
                Log.d(
                    TAG,
                    "Ignore push notification: it will be handled by SDK: $notificationData"
                )
                return
            }

            @Suppress("DEPRECATION")
            if (Repro.isAlreadyReceivedPushNotification(this, notificationData)) {
                Log.d(
                    TAG,
                    "Ignore push notification: it is already received: $notificationData"
                )
                return
            }
            Log.d(
                TAG,
                "Mark push notification as received: $notificationData"
            )
            @Suppress("DEPRECATION")
            Repro.markPushNotificationReceived(this, notificationData)
            notifyReproCustomNotification(notificationData)
        }
    }

    private fun notifyReproCustomNotification(messageData: Map<String, String>) {
        // Common notification builder
        val builder: NotificationCompat.Builder = getNotificationBuilder(messageData) ?: return
        // Intent(if exists)
        val option = messageData["option"]
        // option takes priority and extras is used only when option is absent; the chosen value
        // may be null.
        val extras = option ?: messageData["extras"]
        val inboundIntent =
            Intent(Application.context, SplashScreenActivity::class.java)
        inboundIntent.putExtra(REPRO_BUNDLE_KEY, extras)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Create notification
        val notifyID = Random.nextInt()
        val tag = messageData[ReproKeyName] ?: ReproKeyName
        val pendingIntent = PendingIntent.getActivity(
            this, notifyID,
            inboundIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        builder.setContentIntent(pendingIntent)
        notificationManager.notify(tag, notifyID, builder.build())
    }



    private fun getNotificationBuilder(
        data: Map<String, String>
    ) : NotificationCompat.Builder? {
        try {
            val channelId = Application.context.getString(R.string.default_notification_channel_id)
            val builder = NotificationCompat.Builder(this,channelId).apply {
                setSmallIcon(R.drawable.icon_notify)
                setLargeIcon(
                    BitmapFactory.decodeResource(
                        Application.context.resources,
                        R.mipmap.ic_launcher
                    )
                )
                // Because apply is inline, return null here exits getNotificationBuilder itself,
                // so a message without a title or a body yields no builder.
                val title = if (data.containsKey("title")) data["title"].toString() else return null
                val body = if (data.containsKey("body")) data["body"].toString() else return null
                setContentTitle(title)
                setContentText(body)
                setContentInfo("")
                setWhen(System.currentTimeMillis())

                val am = Application.context.getSystemService(AUDIO_SERVICE) as AudioManager
                val ringerMode = am.ringerMode
                // Durations in milliseconds: wait 1000, vibrate 500, then pause 500.
                val mVibratePattern: LongArray = longArrayOf(1000, 500, 500)
                // In silent or vibrate ringer mode the defaults keep vibration and lights but drop
                // sound; in normal mode all three are used.
                val defaultNotify =
                    if(ringerMode == AudioManager.RINGER_MODE_SILENT || ringerMode == AudioManager.RINGER_MODE_VIBRATE) NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS else NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS
                setVibrate(mVibratePattern)
                setDefaults(defaultNotify)
                setAutoCancel(true)
                setTicker(title)
                // VISIBILITY_PRIVATE hides the title and text on a secure lock screen.
                setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            }
            return builder
        }catch (e: JsonSyntaxException){
            return null
        }
    }


    private fun isExistReproKey(notificationData: Map<String, String>): Boolean {
        // True whenever the key is present, even if its value is an empty string.
        return notificationData[ReproKeyName] != null
    }


}
