/*
 * Customizes how CCPush notifications are displayed and what they open. When a push arrives, the
 * default builder gets the app icons, title and text, and vibration and lights, plus sound only in
 * normal ringer mode. A "chat" entry in the "option" JSON also flags that order's rescue badge. A
 * tap fires a one-shot PendingIntent to SplashScreenActivity that carries the payload string under
 * CCPUSH_BUNDLE_KEY. intentOrNull turns that string into the screen to open, and rescue screens
 * first pass through a Realm lookup of the order number.
 */
package jp.or.tormetra.digitalmembercard.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat

import io.realm.Realm

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import jp.ccpush.CCPushDefaultPushReceiverService
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.SplashScreenActivity
import jp.or.tormetra.digitalmembercard.common.activity.E31InformationDetailActivity
import jp.or.tormetra.digitalmembercard.common.activity.E34MessageDetailActivity
import jp.or.tormetra.digitalmembercard.common.activity.E50TermsConfirmActivity
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.util.BadgeManager
import jp.or.tormetra.rescue.Model.ServiceRequestModel
import jp.or.tormetra.rescue.activity.RequestResultActivity
import jp.or.tormetra.rescue.activity.RescueCarPositionActivity
import jp.or.tormetra.rescue.activity.RescueChatActivity
import jp.or.tormetra.rescue.common.PreferenceRescueKey
import jp.or.tormetra.rescue.common.PreferencesRescueUtil

import kotlin.io.use

import org.json.JSONException
import org.json.JSONObject

class CCPushJAFPushReceiverService : CCPushDefaultPushReceiverService() {

  override fun createNotificationBuilderOnPushReceived(notificationId: Int, data: Bundle): NotificationCompat.Builder? {
      val context = Application.context

      val builder: NotificationCompat.Builder = super.createNotificationBuilderOnPushReceived(notificationId, data)

      builder.setSmallIcon(R.drawable.icon_notify)
      builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))

      // Title and text come from the inherited getters, so whatever they extract from the payload
      // is shown unchanged and reused as the ticker.
      val title = getNotificationTitle(notificationId, data)
      val text = getNotificationMessage(notificationId, data)

      builder.setContentTitle(title)
      builder.setContentText(text)

      // An empty string leaves no extra info text beside the notification.
      builder.setContentInfo("")
      builder.setWhen(System.currentTimeMillis())

      val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
      val ringerMode = audioManager.ringerMode

      // The pattern waits 1000 ms, vibrates for 500 ms, then pauses for 500 ms.
      builder.setVibrate(longArrayOf(1000, 500, 500))
      var defaults = (Notification.DEFAULT_VIBRATE
              or Notification.DEFAULT_LIGHTS)
      // Of the three ringer modes, only normal passes this check, so silent and vibrate-only
      // phones get no sound.
      if ( ringerMode != AudioManager.RINGER_MODE_SILENT && ringerMode != AudioManager.RINGER_MODE_VIBRATE) {
          defaults = defaults or Notification.DEFAULT_SOUND
      }
      builder.setDefaults(defaults)
      builder.setAutoCancel(true)
      builder.setTicker(title)

      // Private visibility hides the notification content on a secure lock screen.
      builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)

      // If "option" holds {"chat":{"id":"A1"}}, the rescue badge for order A1 is set. Malformed
      // JSON or a missing "id" is only logged, and the notification is still returned.
      val option = data.getString("option")
      if (option != null) {
          try {
              val obj = JSONObject(option)
              if(obj.has("chat")) {
                  var appordernumber = obj.getJSONObject("chat").getString("id") ?: ""
                  BadgeManager.setRescueBadgeCondition(appordernumber, true)
              }
          } catch (e: JSONException) {
              AppLog.e(e.toString())
          }
      }

      return builder
  }
  override fun createPendingIntentOnNotificationTapped(notificationId: Int, data: Bundle): PendingIntent?  {
      AppLog.d("Bundle:$data")
      // 通知を開く
      var body = data.getString("option") ?: data.getString("extras")
      val intent = Intent(Application.context, SplashScreenActivity::class.java).also {
          it.putExtra(CCPUSH_BUNDLE_KEY, body)
      }

      val pendingIntent: PendingIntent
      // Android 12 and later require an explicit mutability flag. Passing notificationId as the
      // request code keeps each notification's PendingIntent separate, and FLAG_ONE_SHOT lets it
      // fire only once.
      pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          PendingIntent.getActivity(
                  Application.context,
                  notificationId,
                  intent,
                  PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE
          )
      } else {
          PendingIntent.getActivity(
                  Application.context,
                  notificationId,
                  intent,
                  PendingIntent.FLAG_ONE_SHOT
          )
      }

      return pendingIntent
  }

  companion object {
      /**
       * This key is used both on the splash intent and on the terms-confirmation intent to carry
       * the raw payload string.
       */
      public const val CCPUSH_BUNDLE_KEY="CCPUSH_BUNDLE_KEY"

      /**
       * Only the first key present, checked in the order oshirase, message, chat, map, detail,
       * external, picks the target. For example, {"message":{"id":5}} opens
       * E34MessageDetailActivity with push_id 5. The result is null for a null payload, unparsable
       * JSON, no known key or an empty URL, unless the terms check below replaces it.
       */
      public fun intentOrNull(option: String?): Intent? {
          // This is the fallback screen for rescue pushes whose order number is not stored
          // locally.
          val topPageActivityName = MypageMemberModel.getTopPageActivityName()

          var openintent: Intent? = null
          if (option != null) {
              try {
                  val obj = JSONObject(option)
                  var appOrderNum = ""
                  if(obj.has("oshirase")) {
                      val pushId = obj.getJSONObject("oshirase").getInt("id")
                      openintent = Intent(Application.context, E31InformationDetailActivity::class.java).also {
                          it.putExtra("push_id", pushId)
                      }
                  } else if(obj.has("message")) {
                      val pushId = obj.getJSONObject("message").getInt("id")
                      openintent = Intent(Application.context, E34MessageDetailActivity::class.java).also {
                          it.putExtra("push_id", pushId)
                      }
                  } else if(obj.has("chat")) {
                      appOrderNum = obj.getJSONObject("chat").getString("id") ?: ""
                      openintent = checkAppOrderNum(appOrderNum, RescueChatActivity::class.java, topPageActivityName)
                  } else if(obj.has("map")) {
                      appOrderNum = obj.getJSONObject("map").getString("id") ?: ""
                      openintent = checkAppOrderNum(appOrderNum, RescueCarPositionActivity::class.java, topPageActivityName)
                  } else if(obj.has("detail")) {
                      appOrderNum = obj.getJSONObject("detail").getString("id") ?: ""
                      openintent = checkAppOrderNum(appOrderNum, RequestResultActivity::class.java, topPageActivityName)
                  } else if(obj.has("external")) {
                      var url = obj.getJSONObject("external").getString("url") ?: ""
                      // The URL is percent-decoded before use. An empty result creates no intent.
                      url = URLDecoder.decode(url, "UTF-8")
                      if(url.isNotEmpty()) {
                          openintent = Intent(
                              Intent.ACTION_VIEW,
                              Uri.parse(url)
                          ).also {
                              // NEW_TASK lets the view intent be started from a non-Activity
                              // context.
                              it.setFlags(
                                  Intent.FLAG_ACTIVITY_SINGLE_TOP
                                          or Intent.FLAG_ACTIVITY_NEW_TASK
                              )
                          }
                      }
                  }
              } catch (e: JSONException) {
              } catch (e: UnsupportedEncodingException) {
              }
          }

          // Only an explicit false redirects the user. Any chosen target is discarded for the
          // terms screen, which receives the original payload string.
          if(MypageMemberModel.isLicenseApproved == false) {
              openintent = Intent(Application.context, E50TermsConfirmActivity::class.java).also {
                  it.putExtra(CCPUSH_BUNDLE_KEY, option)
              }
          }

          AppLog.d("ccpush intent: $openintent")

          return openintent
      }

      /**
       * Counts the stored ServiceRequestModel rows whose appOrderNum matches. For example, "A1"
       * with one matching row opens the given activity with push_app_order_num "A1" and also saves
       * A1 to the rescue preferences. With zero matches, the top page opens and nothing is saved.
       */
      private fun checkAppOrderNum(appordernum: String, activity: Class<*>, topactivity: Class<*>): Intent {
          var request = 0
          // The count is taken inside use because the query results are only readable while this
          // Realm instance is open, and use closes it afterwards.
          Realm.getDefaultInstance().use { realm ->
              val datas = realm.where(ServiceRequestModel::class.java).findAll()
              request = datas.count { it.appOrderNum == appordernum }
          }
          var intent: Intent
          if(request > 0) {
              intent = Intent(Application.context, activity).also {
                  it.putExtra("push_app_order_num", appordernum)
              }
              PreferencesRescueUtil.putString(PreferenceRescueKey.APPORDERNUMBER, appordernum)
          } else {
              intent = Intent(Application.context, topactivity)
          }
          return intent
      }
  }
}
