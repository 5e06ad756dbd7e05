/*
 * Feeds push messages to the app's services under Robolectric and follows the notifications they
 * post. Data messages go either to FirebaseMessagingProxyService or, as an Intent, to
 * CCPushJAFPushReceiverService. Posted notifications are read from the shadow NotificationManager,
 * and a tap is simulated by sending a notification's content intent and letting the driver settle.
 * The option JSON picks the target: an information item opens E31, a message opens E34, a known
 * rescue order opens ChatActivity, and an external URL becomes a VIEW intent. The unknown, unheld
 * and broken options tried here reopen the top page.
 */
package jp.or.tormetra.digitalmembercard

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.dordarex.spikachatmodule.ChatActivity
import com.google.firebase.messaging.RemoteMessage
import jp.or.tormetra.digitalmembercard.activity.SimpleTopActivity
import jp.or.tormetra.digitalmembercard.common.activity.E31InformationDetailActivity
import jp.or.tormetra.digitalmembercard.common.activity.E34MessageDetailActivity
import jp.or.tormetra.digitalmembercard.common.activity.E50TermsConfirmActivity
import jp.or.tormetra.digitalmembercard.common.util.BadgeManager
import jp.or.tormetra.digitalmembercard.service.CCPushJAFPushReceiverService
import jp.or.tormetra.rescue.RescueFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Pushes arrive as the push services deliver them; a tap opens the posted notification's intent. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    /**
     * Puts each pair in as a String extra; RemoteMessage takes its data from this Bundle.
     */
    private fun bundle(data: Map<String, String>) = Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }

    /** Firebase hands a Repro data message to the app's messaging service. */
    private fun reproPush(data: Map<String, String>) =
        Robolectric.buildService(FirebaseMessagingProxyService::class.java).create().get()
            .onMessageReceived(RemoteMessage(bundle(data)))

    /** The CCPush service hands a push Bundle to the app's receiver service. */
    private fun ccPush(app: AppDriver, data: Map<String, String>) {
        // The push fields travel as extras of the Intent that starts the receiver service.
        val push = Intent(app.current, CCPushJAFPushReceiverService::class.java).putExtras(bundle(data))
        // startCommand(0, 1) delivers the Intent with flags 0 and start id 1.
        Robolectric.buildService(CCPushJAFPushReceiverService::class.java, push).create().startCommand(0, 1)
    }

    /**
     * Lists every notification posted through the system NotificationManager in this test's
     * environment.
     */
    private fun notifications(): List<Notification> =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    private fun tap(app: AppDriver, n: Notification): AppDriver {
        // Fires the notification's PendingIntent as a user tap would; settle() then lets the
        // started activity come up before checks.
        n.contentIntent.send()
        return app.settle()
    }

    /** A Repro push (each one new to Repro) telling of the information item [id]. */
    private fun info(id: Int, option: String = """{"oshirase":{"id":$id}}""") =
        (++sent).let { mapOf("repro" to "r$it", "title" to "JAFからのお知らせ", "body" to "お知らせ$it", "option" to option) }

    /** The notification posted for this push. */
    private fun posted(data: Map<String, String>) =
        notifications().single { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == data["body"] }

    @Test
    fun memberOpensTheInformationOrMessageAPushTellsOf() {
        StubServer.reset()
        val app = MemberTop.logIn(AppDriver().launch())
        assertTrue(app.screen(), app.current is SimpleTopActivity)

        val push = info(1)
        reproPush(push)
        val n = posted(push)
        assertEquals("JAFからのお知らせ", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // Only this one push has been posted so far.
        assertEquals(1, notifications().size)

        tap(app, n)
        assertTrue(app.screen(), app.current is E31InformationDetailActivity)
        assertTrue(app.screen(), "年末年始のロードサービスについて" in app.texts())

        // The option is given explicitly here, so the id 0 has no effect; message 1 is the target.
        val message = info(0, """{"message":{"id":1}}""")
        reproPush(message)
        tap(app, posted(message))
        assertTrue(app.screen(), app.current is E34MessageDetailActivity)
        assertTrue(app.screen(), "会員証の有効期限は2029年12月31日です。" in app.texts())
    }

    @Test
    fun onlyNewReproPushesWithTitleAndBodyArePosted() {
        // No StubServer.reset: these pushes post nothing locally. A push without the repro key and
        // one without a body must both be ignored.
        reproPush(mapOf("title" to "t", "body" to "b"))                 // not from Repro
        reproPush(mapOf("repro" to "r-no-body", "title" to "t"))         // no body
        Robolectric.buildService(FirebaseMessagingServiceImpl::class.java).create().get()
            .onMessageReceived(RemoteMessage(bundle(info(9))))           // the other service only reads it
        assertEquals(0, notifications().size)
        val push = info(2)
        // The second delivery reuses the same repro id, so the count stays at one.
        reproPush(push)
        reproPush(push)                                                  // delivered again
        assertEquals(1, notifications().size)
    }

    @Test
    fun aTapBeforeTheTermsAreAgreedOpensTheTermsThenTheTarget() {
        StubServer.reset()
        val app = AppDriver().launch()
        val push = info(2)
        reproPush(push)
        // The app is only launched and the terms are not yet agreed, so the tap is expected to
        // show E50 first.
        tap(app, posted(push))
        assertTrue(app.screen(), app.current is E50TermsConfirmActivity)
        app.click(R.id.check_agree).click(R.id.button_start)
        // After agreeing, the app continues on to the item the push named (item 2).
        assertTrue(app.screen(), app.current is E31InformationDetailActivity)
        assertTrue(app.screen(), "冬のドライブの注意点" in app.texts())
    }

    @Test
    fun unknownOrBrokenOptionsOpenTheTopPageAndAnExternalUrlTheBrowser() {
        StubServer.reset()
        // Passes the tutorial and terms first, so taps are not routed to E50 as in the previous
        // test.
        val app = AppDriver().launch().click(R.id.button_skip).click(R.id.button_next)
            .click(R.id.check_agree).click(R.id.button_start)
        val options = listOf(
            """{"coupon":{"id":3}}""",                 // an option the app does not know
            """{"chat":{"id":"99999999"}}""",          // a rescue order this phone does not hold
            """{"oshirase":""",                        // broken JSON
        )
        options.forEach { option ->
            val before = app.current
            val push = info(0, option)
            reproPush(push)
            tap(app, posted(push))
            assertTrue(option + " -> " + app.screen(), app.current is SimpleTopActivity && app.current !== before)
        }
        val push = info(0, """{"external":{"url":"https%3A%2F%2Fwww.example.com%2Fnews%3Fa%3D1"}}""")
        reproPush(push)
        tap(app, posted(push))
        // Intents aimed outside the app are recorded in app.outside, and the last one is the
        // browser request.
        val browser = app.outside.last()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.example.com/news?a=1", browser.dataString)
    }

    @Test
    fun chatPushesForAnOrderSentOpenItsChatAndACcPushRaisesItsBadge() {
        StubServer.reset()
        val app = AppDriver().launch()
        // Sends a rescue request through the app and returns its order id, which the chat option
        // then names.
        val order = RescueFlow.sendFuelRequest(app)
        val chat = """{"chat":{"id":"$order"}}"""
        val push = info(0, chat)
        reproPush(push)
        tap(app, posted(push))
        assertTrue(app.screen(), app.current is ChatActivity && app.texts().any { "東京都千代田区丸の内1丁目" in it })   // the order's room
        // Opening the chat clears that order's badge.
        assertFalse(BadgeManager.isRescueChatBadgeVisible(order))     // read on opening

        // The receiver service reads its text from the message key, unlike the body key of the
        // Firebase pushes; the push must raise the order's chat badge.
        ccPush(app, mapOf("title" to "JAF", "message" to "隊員からメッセージ", "option" to chat))
        assertTrue(BadgeManager.isRescueChatBadgeVisible(order))
        val before = app.current
        // The tap must start a new ChatActivity even though one is already open.
        tap(app, notifications().single { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == "隊員からメッセージ" })
        assertTrue(app.screen(), app.current is ChatActivity && app.current !== before)
    }

    @Test
    fun pushSettingsOpenTheSystemSettingsOfTheApp() {
        StubServer.reset()
        val app = MemberTop.logIn(AppDriver().launch())
        // Path to the push setting: help, then the push entry, then its button to the system
        // settings.
        app.click(R.id.help).click(R.id.e35_setting_push).click(R.id.go_setting_button)
        val settings = app.outside.last()
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent names this app by a "package:" URI built from its package name.
        assertEquals("package:" + app.current.packageName, settings.dataString)
    }

    companion object {
        /**
         * Counter behind info(); it rises with every push built, so ids and bodies differ within a
         * test.
         */
        private var sent = 0
    }
}
