/*
 * Robolectric tests for SharedPrefsPlugin and the push path. The Dart helper attaches the plugin
 * to one end of a LocalBinaryMessenger pair. It records the calls the plugin sends on jaf_plugin
 * and invokes plugin methods the way the Dart side would. Pushes go through
 * MyFirebaseMessagingService, and posted notifications are read from the shadowed
 * NotificationManager. Building MainActivity from a notification's saved content intent reproduces
 * a tap. The tests cover the tap payload, moving values from another preference file, defaults for
 * missing keys, and which pushes are posted.
 */
package app.sharedprefs

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.LocalBinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import jp.co.renriza.JAFApp.MainActivity
import jp.co.renriza.JAFApp.MyFirebaseMessagingService
import jp.or.tormetra.digitalmembercard.AppDriver
import jp.or.tormetra.digitalmembercard.MemberTop
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File

/**
 * The Flutter app's native side. The test does the engine's part (attaches the plugin to a messenger
 * and to the activity) and plays the Dart side on the channel jaf_plugin.
 */
@RunWith(RobolectricTestRunner::class)
class SharedPrefsPluginTest {

    /** The Dart end of the channel; the plugin is attached to the engine's end. */
    private class Dart {
        private val engine = LocalBinaryMessenger()
        /**
         * The tests rely on this pairing: calls made on this channel reach the plugin attached to
         * engine below, and calls the plugin makes reach the handler set in init.
         */
        private val channel = MethodChannel(LocalBinaryMessenger(engine), "jaf_plugin")
        private val plugin = SharedPrefsPlugin().also { it.onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(engine)) }
        val heard = mutableListOf<MethodCall>()

        init {
            // Every incoming call is recorded in heard and answered with success(null).
            channel.setMethodCallHandler { call, result -> heard += call; result.success(null) }
        }

        fun attach(activity: Activity) = plugin.onAttachedToActivity { activity }

        /**
         * answer is returned right after invokeMethod, so this only works if the reply arrives
         * before invokeMethod returns. An error becomes "error <code>", and notImplemented becomes
         * NOT_IMPLEMENTED.
         */
        fun call(method: String, args: Any? = null): Any? {
            var answer: Any? = null
            channel.invokeMethod(method, args, object : MethodChannel.Result {
                override fun success(result: Any?) { answer = result }
                override fun error(code: String, message: String?, details: Any?) { answer = "error $code" }
                override fun notImplemented() { answer = NOT_IMPLEMENTED }
            })
            return answer
        }
    }

    /**
     * Null key or value entries are dropped, but false or 0 are kept. For example, sp("jaf_app",
     * "token", "x") gives {spFileName=jaf_app, key=token, value=x}, while sp("newfilesetting")
     * gives only the file name.
     */
    private fun sp(file: String, key: String? = null, value: Any? = null) =
        listOfNotNull("spFileName" to file, key?.let { "key" to it }, value?.let { "value" to it }).toMap()

    private fun push(vararg data: Pair<String, String>) =
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))

    private fun notifications(): List<Notification> =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Returns the intent saved in the notification's PendingIntent, which is what a tap would
     * launch.
     */
    private fun tapped(n: Notification) = shadowOf(n.contentIntent).savedIntent

    @Test
    fun flutterAppHearsTheTapAndTakesOverTheMemberAppsData() {
        StubServer.reset()
        MemberTop.logIn(AppDriver().launch())   // the member app keeps its data in "newfilesetting"

        val dart = Dart()
        push("rpr_title" to "JAF", "rpr_body" to "新しいアプリのお知らせ", "campaign" to "c1")
        val n = notifications().single()
        assertEquals("新しいアプリのお知らせ", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The activity starts from the tapped intent before the plugin is attached to it, and
        // onTapNotification is found in heard after attach.
        val activity = Robolectric.buildActivity(MainActivity::class.java, tapped(n)).setup().get()
        dart.attach(activity)

        val tap = JSONObject(dart.heard.single { it.method == "onTapNotification" }.arguments as String)
        assertTrue(tap.getBoolean("isOpenAppFromNotification"))
        assertEquals("c1", tap.getJSONObject("contentUser").getString("campaign"))
        assertEquals(0, notifications().size)   // cleared when the screen came up

        assertEquals(activity.packageName, dart.call("getPackageName"))
        assertEquals(true, dart.call("spGetBool", sp("newfilesetting", "tutorialdone")))
        val tos = dart.call("spGetString", sp("newfilesetting", "tos_version")) as String
        val token = dart.call("spGetString", sp("newfilesetting", "token")) as String
        assertEquals("20250303", tos)
        assertTrue(token.isNotEmpty())
        assertEquals(true, dart.call("spSetString", sp("jaf_app", "token", token)))
        assertEquals(true, dart.call("spSetInt", sp("jaf_app", "tos_version", tos.toInt())))
        assertEquals(true, dart.call("spSetBool", sp("jaf_app", "migrated", true)))
        // After the delete, spGetString returns "" for the missing key, the same default checked
        // in the next test.
        assertEquals(true, dart.call("spDelete", sp("newfilesetting", "token")))
        assertEquals("", dart.call("spGetString", sp("newfilesetting", "token")))
        val old = File(activity.dataDir, "shared_prefs/newfilesetting.xml")
        assertTrue(old.exists())
        // Deleting the file removes newfilesetting.xml from the shared_prefs directory, not just
        // its keys.
        assertEquals(true, dart.call("spDeleteFile", sp("newfilesetting")))
        assertFalse(old.exists())

        // The moved values are checked straight through SharedPreferences, where mode 0 is
        // MODE_PRIVATE, independent of the plugin.
        val moved = activity.getSharedPreferences("jaf_app", 0)
        assertEquals(token, moved.getString("token", null))
        assertEquals(20250303, dart.call("spGetInt", sp("jaf_app", "tos_version")))
        assertTrue(moved.getBoolean("migrated", false))
    }

    @Test
    fun methodsAnswerDefaultsAndRefuseUnknownNamesAndMissingKeys() {
        val dart = Dart()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        dart.attach(activity)
        assertEquals("Android " + Build.VERSION.RELEASE, dart.call("getPlatformVersion"))
        val agent = dart.call("getUserAgent")
        assertTrue("$agent", agent is String && agent.startsWith("Dalvik/") && "Android " + Build.VERSION.RELEASE in agent)
        assertEquals("", dart.call("spGetString", sp("jaf_app", "none")))
        assertEquals(0, dart.call("spGetInt", sp("jaf_app", "none")))
        assertEquals(false, dart.call("spGetBool", sp("jaf_app", "none")))
        // Deleting a file that was never written still returns true.
        assertEquals(true, dart.call("spDeleteFile", sp("never_written")))

        assertEquals(NOT_IMPLEMENTED, dart.call("spGetLong", sp("jaf_app", "none")))
        // A missing key makes the call throw instead of answering with an error, and the next
        // check confirms that nothing was written.
        assertThrows(NullPointerException::class.java) { dart.call("spSetString", sp("jaf_app", value = "v")) }
        assertTrue(activity.getSharedPreferences("jaf_app", 0).all.isEmpty())
    }

    @Test
    fun onlyNewPushesWithTitleAndBodyArePostedAndALaterTapReachesTheRunningScreen() {
        // Neither push is posted because each lacks either a title or a body. The tests show that
        // the title can come from rpr_title or custom_title, and the body from rpr_body or
        // custom_body.
        push("custom_title" to "t")                                          // no body
        push("rpr_body" to "b")                                              // no title
        assertEquals(0, notifications().size)
        push("rpr_title" to "Repro", "custom_title" to "自社", "custom_body" to "本文", "id" to "1")
        // Sending the same id again adds no second notification, and the posted title comes from
        // rpr_title rather than custom_title.
        push("rpr_title" to "Repro", "custom_title" to "自社", "custom_body" to "本文", "id" to "1")   // again
        val first = notifications().single()
        assertEquals("Repro", first.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        val dart = Dart()
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()   // opened from the launcher
        assertTrue(dart.heard.isEmpty())
        push("custom_title" to "自社", "custom_body" to "二通目", "id" to "2")
        // No attach is done in this test, yet the tap delivered through newIntent still reaches
        // heard. It is flagged false for a screen that was already running.
        screen.newIntent(tapped(notifications().last()))
        val tap = JSONObject(dart.heard.single().arguments as String)
        assertFalse(tap.getBoolean("isOpenAppFromNotification"))
        assertEquals("二通目", tap.getJSONObject("contentUser").getString("custom_body"))
    }

    companion object {
        const val NOT_IMPLEMENTED = "not implemented"
    }
}
