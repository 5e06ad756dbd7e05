package jp.or.tormetra.digitalmembercard

import android.content.Intent
import android.os.SystemClock
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import jp.or.tormetra.coupon.PostingWebView
import jp.or.tormetra.digitalmembercard.common.activity.E30InformationListActivity
import jp.or.tormetra.digitalmembercard.common.activity.E31InformationDetailActivity
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.activity.E34MessageDetailActivity
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.digitalmembercard.view.PullToRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowTelephonyManager
import stubserver.StubServer
import java.io.File

/**
 * A new call-state listener is told the current state at once; the platform gives it an empty number
 * (never null) when the app may not read the call log. Robolectric's own gives null.
 */
@Implements(TelephonyManager::class)
class PlatformTelephony : ShadowTelephonyManager() {
    override fun initListener(listener: PhoneStateListener, flags: Int) {
        if (flags and PhoneStateListener.LISTEN_CALL_STATE != 0) listener.onCallStateChanged(getCallState(), "")
    }
}

@RunWith(RobolectricTestRunner::class)
class NewsAndMessagesTest {
    @Before
    fun fresh() {
        StubServer.start()
        StubServer.reset()
    }

    private fun visible(app: AppDriver, id: Int) = app.find<View>(id).visibility == View.VISIBLE

    /** The user pulls the list down and lets go. */
    private fun pull(app: AppDriver) {
        val layout = app.find<PullToRefreshLayout>(R.id.layout_refresh)
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 1500f, MotionEvent.ACTION_UP to 1500f)) {
            layout.onTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
        }
        app.settle()
    }

    @Test
    @Config(shadows = [PlatformTelephony::class, PostingWebView::class])
    fun memberReadsNewsThenMessagesAndTheBadgesGo() {
        StubServer.publishInformation("""{"id": "3", "date": "2026.12.15", "caption": "お知らせ", "title": "料金案内の窓口",
            "description": "料金のご相談は 0570000000 までお電話ください。", "modified": 1765756800, "emergency": false, "display": true,
            "tag": [{"name": "ご案内", "color": "208040"}], "coupon": [{"coupon_no": "C1001"}, {"coupon_no": "C1002"}]}""")
        val app = MemberTop.logIn(AppDriver().launch())

        // the top screen shows the emergency item in the important-news notice, and badges for unread news and messages
        assertTrue(app.screen(), app.texts().contains("年末年始のロードサービスについて"))
        assertTrue(visible(app, R.id.infoBadge) && visible(app, R.id.messageBadge))
        app.tapItem("年末年始のロードサービスについて")
        assertTrue(app.current is E31InformationDetailActivity)
        assertTrue(app.texts().contains("年末年始は混雑が予想されます。お出かけ前に車両の点検をお願いします。"))
        assertFalse(app.texts().contains("クーポン"))
        app.back()

        // the list: all three items with their tags; the second one's picture was cached under filesDir/imageCache
        app.click(R.id.info)
        assertTrue(app.current is E30InformationListActivity)
        assertTrue(app.screen(), app.texts().containsAll(listOf("料金案内の窓口", "ご案内", "冬のドライブの注意点", "安全運転", "年末年始のロードサービスについて")))
        val images = File(RuntimeEnvironment.getApplication().filesDir, "imageCache").walk().filter { it.isFile }.map { it.name }.toList()
        assertEquals(listOf("i_2"), images.map { it.substringBefore('.') })

        // the detail shows its coupons (the coupon site's pick-up page, posted the member's fields)
        app.tapText("料金案内の窓口")
        val detail = app.current
        assertTrue(app.texts().contains("クーポン"))
        val (couponPage, form) = PostingWebView.posted!!
        assertEquals("https://coupon.member-card.example/coupon-pickup/?cno=C1001&cno=C1002", couponPage)
        assertTrue(form, form.startsWith("User_type=0&Session_id=") && form.contains("&App_type=Android&Member_no="))

        // its phone number dials after asking, and the detail comes back when the call ends
        val text = app.find<TextView>(R.id.text_description)
        (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(text) }
        app.settle()
        app.clickText("はい")
        assertEquals(Intent.ACTION_DIAL, app.outside.last().action)
        assertEquals("tel:0570000000", app.outside.last().dataString)
        // the call ends: the system says so, and the phone state is idle again
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent("android.intent.action.PHONE_STATE").putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE))
        app.settle()
        assertTrue(app.current is E31InformationDetailActivity)
        assertNotSame(detail, app.current)
        assertTrue(app.texts().contains("料金案内の窓口"))
        app.back()

        // the last unread item: read it, and the news badge is gone
        app.tapText("冬のドライブの注意点").back().back()
        assertFalse(visible(app, R.id.infoBadge))
        assertTrue(visible(app, R.id.messageBadge))

        // messages need the login: the member's message, then its detail; the message badge goes too
        app.click(R.id.message)
        assertTrue(app.texts().contains("会員証の有効期限について"))
        app.tapText("会員証の有効期限について")
        assertTrue(app.current is E34MessageDetailActivity)
        assertTrue(app.texts().contains("会員証の有効期限は2029年12月31日です。"))
        app.back().back()
        assertFalse(visible(app, R.id.messageBadge))
    }

    @Test
    fun refreshBringsChangedItemsBackAsUnreadAndAnEmptyListShowsSo() {
        val app = MemberTop.logIn(AppDriver().launch())
        app.tapText("閉じる").click(R.id.info)
        app.tapText("冬のドライブの注意点").back()

        // nothing new: the read mark stays
        pull(app)
        assertTrue(app.texts().contains("冬のドライブの注意点"))
        assertEquals(View.INVISIBLE, unreadMarkOf(app, "冬のドライブの注意点"))

        // the item is changed on the server: after a refresh it is unread again
        StubServer.publishInformation("""{"id": "2", "date": "2026.12.16", "caption": "お知らせ", "title": "冬のドライブの注意点（更新）",
            "description": "チェーン規制の区間が増えました。", "modified": 1765843200, "emergency": false, "display": true}""")
        pull(app)
        assertEquals(View.VISIBLE, unreadMarkOf(app, "冬のドライブの注意点（更新）"))

        // the server has nothing: the list empties and says so
        StubServer.withdrawInformation()
        pull(app)
        assertFalse(app.texts().contains("冬のドライブの注意点（更新）"))
        app.back().click(R.id.info)
        assertTrue(visible(app, R.id.text_emplty_data))
    }

    @Test
    fun memberWithoutMessagesSeesTheNoMessageText() {
        val app = MemberTop.logIn(AppDriver().launch(), "123456780199", "kazoku99")
        if (app.dialog != null) app.tapText("閉じる")
        assertFalse(visible(app, R.id.messageBadge))
        app.click(R.id.message)
        assertTrue(visible(app, R.id.no_message_text))
    }

    @Test
    fun aNoticeGivingOnlyALinkOpensTheLinkWithoutADialog() {
        val app = MemberTop.logIn(AppDriver().launch()).tapText("閉じる")
        // the server's notices, kept at login, are shown when the top screen comes back
        PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_MESSAGE_ARRAY, """[{"url": "https://www.member-card.example/notice"}]""")
        app.leaveAndReturn()
        assertEquals(null, app.dialog)
        assertEquals("https://www.member-card.example/notice", app.outside.last().dataString)
    }

    /** The unread mark of the list row showing this title. */
    private fun unreadMarkOf(app: AppDriver, title: String): Int {
        var row: View = app.find<View>(R.id.layout_refresh)
        fun search(v: View): View? = when {
            v is TextView && v.text.toString() == title -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { search(v.getChildAt(it)) }
            else -> null
        }
        row = search(row)!!
        while (row.findViewById<View>(R.id.image_unread) == null) row = row.parent as View
        return row.findViewById<View>(R.id.image_unread).visibility
    }
}
