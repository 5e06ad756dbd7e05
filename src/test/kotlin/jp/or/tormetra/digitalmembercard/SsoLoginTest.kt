/*
 * Robolectric tests of the ways a member reaches login from outside the normal form: the
 * registration WebView, SSO links with SsnId, seamless links, app links by screen id or coupon
 * number, and browser hand-over links. link() turns each address into an ACTION_VIEW intent that
 * is passed to AppDriver.launch. A link that starts the app first passes the terms screen through
 * agreeTerms(). Sessions come from StubServer.issueSession, and pageHandsSession() plays the web
 * page's part by calling the app's JavaScript bridge directly. A successful login is shown by
 * landing on E20PreRegisterConfirmationActivity with MypageMemberModel holding the expected
 * member.
 */
package jp.or.tormetra.digitalmembercard

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import jp.or.tormetra.coupon.activity.C02CouponWebViewActivity
import jp.or.tormetra.digitalmembercard.activity.SimpleTopActivity
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.activity.E07LoginActivity
import jp.or.tormetra.digitalmembercard.common.activity.E09PasswordInputActivity
import jp.or.tormetra.digitalmembercard.common.activity.E20PreRegisterConfirmationActivity
import jp.or.tormetra.digitalmembercard.common.activity.E50TermsConfirmActivity
import jp.or.tormetra.digitalmembercard.common.activity.WebViewActivity
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.util.MyJavaScriptInterface
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Log in through SSO, app links and custom URLs. */
@RunWith(RobolectricTestRunner::class)
class SsoLoginTest {

    private fun link(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    /**
     * Fails unless E50 is showing, then ticks agreement and starts; the returned driver is on the
     * screen that follows the terms.
     */
    private fun agreeTerms(app: AppDriver): AppDriver {
        assertEquals(app.screen(), E50TermsConfirmActivity::class.java, app.current.javaClass)
        return app.click(R.id.check_agree).click(R.id.button_start)
    }

    /** What the SSO page's script does once it has a session: hands SsnId to the app's bridge (off the UI thread). */
    private fun pageHandsSession(app: AppDriver, session: String) {
        // Robolectric's shadow WebView keeps the objects passed to addJavascriptInterface; the one
        // named HtmlViewer is cast to MyJavaScriptInterface.
        val bridge = shadowOf(app.find<WebView>(R.id.webview)).getJavascriptInterface("HtmlViewer") as MyJavaScriptInterface
        // join() waits until showHTML has returned on the other thread, so any work it posts to
        // the main looper is already queued when settle() runs.
        Thread { bridge.showHTML(session) }.apply { start(); join() }
        app.settle()
    }

    private fun assertOn(app: AppDriver, screen: Class<*>) = assertEquals(app.screen(), screen, app.current.javaClass)

    @Test
    fun registrationPageLogsInWithItsSession() {
        StubServer.reset()
        val app = AppDriver().launch()
        app.click(R.id.button_skip).click(R.id.button_next)
        agreeTerms(app)
        assertOn(app, E07LoginActivity::class.java)
        app.click(R.id.button_unregistered)   // E15: the SSO registration page in the app's WebView
        assertOn(app, WebViewActivity::class.java)
        // The shadow records the last URL the WebView loaded, and only its prefix is checked here.
        assertTrue(shadowOf(app.find<WebView>(R.id.webview)).lastLoadedUrl.startsWith("https://sso.member-card.example/regist"))
        // A session issued by the stub server for member 123456789012 is handed over the way the
        // page would hand it.
        pageHandsSession(app, StubServer.issueSession("123456789012"))
        assertOn(app, E20PreRegisterConfirmationActivity::class.java)
        assertEquals("山田 太郎", MypageMemberModel.getMemberData().name)
        // The SSO session is also stored in preferences, where the SSO-backed pages read it later.
        assertTrue(PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_SSO_SESSION).isNotEmpty())
    }

    @Test
    fun ssoLinkLogsInAfterTheTermsAndAnExpiredSessionIsRefused() {
        StubServer.reset()
        // This SsnId was never issued by the stub server, so after the terms it is refused as
        // expired.
        val app = AppDriver().launch(link("https://app.member-card.example/ssologin/login?SsnId=0123456789abcdef"))
        agreeTerms(app)
        assertTrue(app.screen(), app.texts().contains("ログインの有効期限が切れました。もう一度ログインしてください。"))
        app.pressDialog()
        assertOn(app, SimpleTopActivity::class.java)
        assertTrue(!MypageMemberModel.isLogin())
        val session = StubServer.issueSession("123456789012")
        // The second launch uses an issued session and, unlike the first, goes straight to E20
        // without agreeTerms.
        val next = AppDriver().launch(link("https://app.member-card.example/ssologin/login?SsnId=$session"))
        assertOn(next, E20PreRegisterConfirmationActivity::class.java)
        assertEquals("123456789012", MypageMemberModel.getMemberData().number)
    }

    @Test
    fun seamlessLinkIsExchangedForASessionAndAStaleOneIsRefused() {
        StubServer.reset()
        // a fresh start from a link whose seamless id has run out: the terms first, then the login screen says so
        val app = AppDriver().launch(link("https://link.member-card.example/app?Seamless=0123456789abcdef"))
        // This launch passes the first-run skip and next screens before E50, which the SsnId
        // launch above did not.
        app.click(R.id.button_skip).click(R.id.button_next)
        agreeTerms(app)
        assertOn(app, E07LoginActivity::class.java)
        assertTrue(app.screen(), app.texts().contains("リンクの有効期限が切れました。"))
        app.pressDialog()
        // a link with a live seamless id logs in directly
        val next = AppDriver().launch(link("https://link.member-card.example/app?Seamless=" + StubServer.issueSession("123456789012")))
        assertOn(next, E20PreRegisterConfirmationActivity::class.java)
        assertEquals("123456789012", MypageMemberModel.getMemberData().number)
    }

    @Test
    fun appLinksOpenTheirScreens() {
        StubServer.reset()
        // /screen/?sid=E-18: the SSO login page
        val app = AppDriver().launch(link("https://app.member-card.example/screen/?sid=E-18"))
        agreeTerms(app)
        assertOn(app, WebViewActivity::class.java)
        // sid=E-18 loads the SSO login page (frlogin), not the registration page used in the first
        // test.
        assertTrue(shadowOf(app.find<WebView>(R.id.webview)).lastLoadedUrl.startsWith("https://sso.member-card.example/frlogin"))
        // Handing over a session for 123456780199 logs that member in.
        pageHandsSession(app, StubServer.issueSession("123456780199"))
        assertOn(app, E20PreRegisterConfirmationActivity::class.java)
        assertEquals("123456780199", MypageMemberModel.getMemberData().number)
        // an unknown screen id: the top page
        assertOn(AppDriver().launch(link("https://app.member-card.example/screen/?sid=X-99")), SimpleTopActivity::class.java)
        // a coupon page by its number
        val coupon = AppDriver().launch(link("https://app.member-card.example/coupon/777.html"))
        assertOn(coupon, C02CouponWebViewActivity::class.java)
        // The coupon number is taken from the file name in the path and arrives as the クーポン番号
        // extra.
        assertEquals("777", coupon.current.intent.getStringExtra("クーポン番号"))
    }

    @Test
    fun browserHandOverFillsTheLoginScreens() {
        StubServer.reset()
        // key1 and key2 carry the member number and password that fill the login screens.
        val app = AppDriver().launch(link("https://app.member-card.example/browser/input?view=login&key1=123456789012&key2=pass1234"))
        agreeTerms(app)
        assertOn(app, E07LoginActivity::class.java)
        // button_next is pressed without any typing, so reaching E09 depends on the number already
        // filled in from key1.
        app.click(R.id.button_next)
        assertOn(app, E09PasswordInputActivity::class.java)
        // The same goes for the password, which came from key2.
        app.click(R.id.button_use_start)
        assertOn(app, E20PreRegisterConfirmationActivity::class.java)
        assertEquals("123456789012", MypageMemberModel.getMemberData().number)
    }
}
