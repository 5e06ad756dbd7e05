package jp.or.tormetra.coupon

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import jp.or.tormetra.coupon.activity.C02CouponWebViewActivity
import jp.or.tormetra.coupon.fragment.CouponCardFragment
import jp.or.tormetra.digitalmembercard.AppDriver
import jp.or.tormetra.digitalmembercard.MemberTop
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.B1MemberCardActivity
import jp.or.tormetra.digitalmembercard.common.activity.E07LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import stubserver.StubServer
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.Duration
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** Robolectric's WebView loads nothing: this one keeps the page (URL and form body) it was asked to post. */
@Implements(WebView::class)
class PostingWebView : ShadowWebView() {
    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        posted = url to String(postData)
    }

    companion object {
        var posted: Pair<String, String>? = null
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PostingWebView::class])
class CouponTest {
    @Before
    fun fresh() {
        StubServer.reset()
        PostingWebView.posted = null
    }

    /** Logs in, closes the important-news notice and opens "member benefits and coupons" from the top screen. */
    private fun openCoupons(): AppDriver {
        val app = MemberTop.logIn(AppDriver().launch())
        if (app.dialog != null) app.tapText("閉じる")
        return app.click(R.id.infoSearch)
    }

    /** What the coupon page would navigate to: handed to the screen's WebViewClient as the WebView would. */
    private fun navigate(app: AppDriver, c02: C02CouponWebViewActivity, url: String): Boolean {
        val webView = c02.findViewById<WebView>(R.id.coupon_webview)
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val handled = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request)
        app.settle()
        return handled
    }

    @Test
    fun memberOpensCouponPageAndGoesToCardFromIt() {
        val app = openCoupons()
        val c02 = app.current as C02CouponWebViewActivity

        // the session was checked, then the coupon top page was posted the member's fields
        val (url, body) = PostingWebView.posted!!
        assertEquals("https://coupon.member-card.example/top/", url)
        val form = body.split("&").associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        assertEquals("0", form["User_type"])
        assertEquals("Android", form["App_type"])
        val session = form["Session_id"]!!
        assertEquals(40, session.length)
        val aes = Cipher.getInstance("AES/CBC/PKCS5Padding")
        aes.init(Cipher.DECRYPT_MODE, SecretKeySpec(("JA" + session.take(30)).toByteArray(), "AES"), IvParameterSpec(session.takeLast(16).toByteArray()))
        assertEquals("123456789012", String(aes.doFinal(java.util.Base64.getMimeDecoder().decode(form["Member_no"]))))
        val sha = MessageDigest.getInstance("SHA-256").digest("123456789012".toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals(sha, form["Hashed_member_no"])

        // the page's "member card" link opens the digital member card
        assertTrue(navigate(app, c02, "applink://membercard"))
        assertTrue(app.current is B1MemberCardActivity)
        assertTrue(app.screen(), app.texts().any { it.contains("山田") })
    }

    @Test
    fun pageLinksGoToPhoneMapsNavigationAndBrowserOnlyWhenConfirmed() {
        val app = openCoupons()
        val c02 = app.current as C02CouponWebViewActivity

        // pages of the coupon site stay in the view
        assertFalse(navigate(app, c02, "https://coupon.member-card.example/coupondetail/C1001"))

        // a phone number asks first, then dials
        assertTrue(navigate(app, c02, "tel:0312345678"))
        app.clickText("はい")
        assertEquals(Intent.ACTION_DIAL, app.outside.last().action)
        assertEquals("tel:0312345678", app.outside.last().dataString)

        // a map link opens the maps route to that point; one without a longitude is refused
        assertTrue(navigate(app, c02, "applink://googlemap?lat=35.681236&lon=139.767125"))
        assertEquals("http://maps.google.com/maps?daddr=35.681236,139.767125", app.outside.last().dataString)
        val opened = app.outside.size
        navigate(app, c02, "applink://googlemap?lat=35.681236")
        assertTrue(app.texts().contains("データの取得に失敗しました。"))
        app.clickText("OK")

        // the navigation link asks the navigation app's URL API; with no such app installed its store page opens
        navigate(app, c02, "applink://navicon?lat=35.681236&lon=139.767125&title=%E6%9D%B1%E4%BA%AC%E9%A7%85")
        assertEquals(opened + 1, app.outside.size)
        assertTrue(app.outside.last().dataString!!.contains("jp.co.denso.navicon.view"))

        // an outside link is opened in the browser only after the user agrees
        assertTrue(navigate(app, c02, "https://shop.example.org/sale"))
        app.clickText("いいえ")
        assertEquals(opened + 1, app.outside.size)
        navigate(app, c02, "https://shop.example.org/sale")
        app.clickText("はい")
        assertEquals(Intent.ACTION_VIEW, app.outside.last().action)
        assertEquals("https://shop.example.org/sale", app.outside.last().dataString)

        // "close" leaves the coupon page
        navigate(app, c02, "applink://viewclose")
        assertTrue(c02.isFinishing)
    }

    @Test
    fun appLinksOpenTheirPageOfTheCouponSite() {
        MemberTop.logIn(AppDriver().launch())
        for ((link, page) in listOf(
            "coupon/C1001.html" to "coupondetail/C1001",
            "coupon/?coupon_no=C1002" to "coupondetail/C1002",
            "couponlist/?area=tokyo&brand_id=B10" to "coupon-list/?area=tokyo&brand_id=B10",
            "couponlist/?brand_id=B20" to "coupon-list/?brand_id=B20",
            "tagcouponlist/?tag_id=7" to "tag-coupon-list/7",
            "bookmark/" to "bookmark/",
            "coupontop/" to "top/",
        )) {
            PostingWebView.posted = null
            val app = AppDriver().launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.member-card.example/$link")))
            assertTrue(app.screen(), app.current is C02CouponWebViewActivity)
            assertEquals("https://coupon.member-card.example/$page", PostingWebView.posted!!.first)
        }
    }

    @Test
    fun expiredSessionOffersLoginAgain() {
        val app = MemberTop.logIn(AppDriver().launch())
        if (app.dialog != null) app.tapText("閉じる")
        StubServer.reset()   // the server no longer knows the app's SSO session
        app.click(R.id.infoSearch)

        assertTrue(app.screen(), app.texts().contains("ログインの有効期限切れ"))
        assertEquals(null, PostingWebView.posted)
        app.clickText("再ログイン")
        assertTrue(app.current is E07LoginActivity || app.current.javaClass.simpleName.startsWith("E08"))
        assertTrue(app.current.intent.getBooleanExtra(C02CouponWebViewActivity.FROM_C02_COUPON_WEB_VIEW_ACTIVITY, false))
    }

    @Test
    fun couponCardShowsTheCouponFromTheCacheApi() {
        AppDriver().launch()   // the app is up (its providers installed); the card has no screen of its own, a plain host holds it
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = CouponCardFragment().apply { arguments = Bundle().apply { putString("couponNo", "C1002") } }
        var error: String? = null
        card.setOnErrorListener { msg, no -> error = "$no: $msg" }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        val texts = waitForTexts(host) { it.contains("サンプル温泉 箱根") }
        assertTrue(texts.toString(), texts.containsAll(listOf("サンプル温泉 箱根", "入館料500円引き", "おひとり様1回限り")))

        // a number the cache does not know reports an error to the host
        val unknown = CouponCardFragment().apply { arguments = Bundle().apply { putString("couponNo", "C9999") } }
        unknown.setOnErrorListener { msg, no -> error = "$no: $msg" }
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, unknown).commitNow()
        waitForTexts(host) { error != null }
        assertTrue(error, error!!.startsWith("C9999"))
    }

    private fun waitForTexts(host: FragmentActivity, done: (List<String>) -> Boolean): List<String> {
        var texts = listOf<String>()
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            texts = allTexts(host.window.decorView)
            if (done(texts)) break
            Thread.sleep(20)
        }
        return texts
    }

    private fun allTexts(v: android.view.View): List<String> =
        if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() })
}
