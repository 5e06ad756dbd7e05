/*
 * Robolectric tests of how the logged-in app opens outside web services: the related-sites screen,
 * the drawer's related-sites and help groups, MyPage, and news items with different browser types.
 * @Before starts and resets StubServer, and top() logs in and closes the post-login dialog only if
 * one appears. session() reads the SSO session stored in preferences, which is expected inside the
 * URLs of the SSO-backed sites. opened() returns the address of the last ACTION_VIEW intent the
 * app sent out.
 */
package jp.or.tormetra.digitalmembercard

import android.content.Intent
import android.webkit.WebView
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.activity.E48SSOActivity
import jp.or.tormetra.digitalmembercard.common.activity.E53JafRelationSite
import jp.or.tormetra.digitalmembercard.common.activity.WebViewActivity
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")   // a tall display: the drawer shows every row of an opened group
class WebServicesTest {
    @Before
    fun fresh() {
        StubServer.start()
        StubServer.reset()
    }

    private fun top(): AppDriver {
        val app = MemberTop.logIn(AppDriver().launch())
        // The dialog after login is optional here, so it is closed only when it is present.
        if (app.dialog != null) app.tapText("閉じる")
        return app
    }

    private fun session() = PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_SSO_SESSION)

    /** The address the app last handed to the browser. */
    private fun opened(app: AppDriver): String {
        // Fails unless the last outside intent is ACTION_VIEW, and the !! below throws if that
        // intent has no data.
        assertEquals(Intent.ACTION_VIEW, app.outside.last().action)
        return app.outside.last().dataString!!
    }

    @Test
    fun memberOpensRelatedSitesFromTheTopAndTheDrawer() {
        val app = top()
        val snid = session()
        // The stored session id is 40 characters long, and this same value is embedded in the
        // expected URLs below.
        assertEquals(40, snid.length)

        // the top screen's "related sites": each row opens its site in the browser, the SSO ones with the checked session
        app.click(R.id.site)
        assertTrue(app.current is E53JafRelationSite)
        val rows = mapOf(
            R.id.e53_jaf_official to "https://www.member-card.example/",
            R.id.e53_jaf_mate to "https://navi.member-card.example/$snid",
            R.id.e53_jaf_stamprally to "https://drivestamp.member-card.example/$snid",
            R.id.e53_jaf_mypage to "https://mypage.member-card.example/sso?session=$snid",
            R.id.e53_jaf_parking to "https://mate.member-card.example/",
            R.id.e53_jaf_shopping to "https://shop.member-card.example/",
            R.id.e53_jaf_navi to "https://event.member-card.example/",
            R.id.e53_jaf_presents to "https://present.member-card.example/",
            R.id.e53_jaf_drive_info to "https://drive.member-card.example/",
            R.id.e53_jaf_mate_online to "https://jmo.member-card.example/",
            R.id.e53_jaf_motorsports to "https://motorsports.member-card.example/",
            R.id.e53_jaf_kuruma_qa to "https://qa.member-card.example/",
            R.id.e53_jaf_contact to "https://www.member-card.example/contact/",
        )
        // Each row opens its site in the browser and leaves E53 on top, so the next row can be
        // clicked directly.
        for ((row, url) in rows) {
            app.click(row)
            assertEquals(url, opened(app))
        }
        // back_button and then back() return to the top screen before the drawer is opened.
        app.click(R.id.back_button)
        app.back()

        // the drawer's related sites and the price guide
        app.click(R.id.headerMenu).frames().clickItem(R.id.drawer_list, "関連サイト")
        // Here the stamp rally link carries the session as a query parameter, while on E53 it is
        // part of the path.
        for ((item, url) in listOf(
            "公式サイト" to "https://www.member-card.example/",
            "会員誌" to "https://navi.member-card.example/$snid",
            "ナビ" to "https://event.member-card.example/",
            "プレゼント" to "https://present.member-card.example/",
            "ショッピング" to "https://shop.member-card.example/",
            "ドライブ情報" to "https://drive.member-card.example/",
            "ドライブスタンプラリー" to "https://drivestamp.member-card.example/?session=$snid",
            "駐車場" to "https://mate.member-card.example/",
            "交通安全情報" to "https://jmo.member-card.example/",
            "モータースポーツ" to "https://motorsports.member-card.example/",
            "クルマ何でも質問箱" to "https://qa.member-card.example/",
            "お問い合わせ" to "https://www.member-card.example/contact/",
        )) {
            // The item name is the assertion message, so a failure names its row.
            app.clickItem(R.id.drawer_list, item)
            assertEquals(item, url, opened(app))
        }
        // Opening the help group and then its price-guide item opens the price page in the
        // browser.
        app.clickItem(R.id.drawer_list, "ヘルプ").clickItem(R.id.drawer_list, "ロードサービス料金のご案内")
        assertEquals("https://www.member-card.example/rescue/price/", opened(app))

        // MyPage of an individual member opens in the app, signed in with the checked session
        app.clickItem(R.id.drawer_list, "マイページ")
        assertTrue(app.current is E48SSOActivity)
        val web = app.current.findViewById<WebView>(R.id.webview)
        assertEquals("https://mypage.member-card.example/sso?session=$snid", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun expiredSessionFallsBackToTheStoredOneInTheBrowser() {
        val app = top()
        val snid = session()
        StubServer.reset()   // the server no longer knows the session
        app.click(R.id.site).click(R.id.e53_jaf_mate)
        // The session-path link is still built from the stored session after the server has
        // forgotten it.
        assertEquals("https://navi.member-card.example/$snid", opened(app))
        app.click(R.id.back_button)
        app.back()

        // MyPage no longer opens in the app, but in the browser with the stored session
        app.click(R.id.headerMenu).frames().clickItem(R.id.drawer_list, "関連サイト").clickItem(R.id.drawer_list, "マイページ")
        // With the session unknown to the server, MyPage goes to the browser instead of E48, still
        // using the stored session.
        assertEquals("https://mypage.member-card.example/sso?session=$snid", opened(app))
    }

    @Test
    fun newsLinksOpenByBrowserTypeAndTheBrowserOnlyWhenConfirmed() {
        // The four %s slots take the id, title, URL and browser type in that order; the other
        // fields are the same for every item.
        val item = """{"id": "%s", "date": "2026.12.16", "caption": "リンク", "title": "%s", "description": "", "modified": 1765843200,
            "emergency": false, "display": false, "url": "%s", "browser": "%s"}"""
        // Four items, one for each browser type: default, browserview, webview and urlscheme.
        StubServer.publishInformation(item.format("11", "外部サイトのご案内", "https://partner.example.org/winter", "default"))
        StubServer.publishInformation(item.format("12", "アプリ内タブのご案内", "https://www.member-card.example/tab/", "browserview"))
        StubServer.publishInformation(item.format("13", "アプリ内ページのご案内", "https://www.member-card.example/inapp/", "webview"))
        StubServer.publishInformation(item.format("14", "地図アプリで開く", "geo:35.681236,139.767125", "urlscheme"))
        val app = top().click(R.id.info)

        // the default browser: asked first; declined, nothing opens
        val before = app.outside.size
        app.tapText("外部サイトのご案内")
        assertTrue(app.texts().contains("外部ブラウザでページを開きます。よろしいですか？"))
        app.clickText("いいえ")
        assertEquals(before, app.outside.size)
        // Tapping the item again and answering はい opens the page in the browser.
        app.tapText("外部サイトのご案内").clickText("はい")
        assertEquals("https://partner.example.org/winter", opened(app))

        // custom tabs: a browser tab over the app
        app.tapText("アプリ内タブのご案内")
        assertEquals("https://www.member-card.example/tab/", opened(app))
        // The custom-tabs session extra marks the intent as a tab opened over the app.
        assertTrue(app.outside.last().hasExtra("android.support.customtabs.extra.SESSION"))

        // a URL scheme goes to the app that takes it
        app.tapText("地図アプリで開く")
        // The URL-scheme item hands the geo: URI out unchanged.
        assertEquals("geo:35.681236,139.767125", opened(app))

        // the in-app WebView
        app.tapText("アプリ内ページのご案内")
        // The webview item opens WebViewActivity, which loads the item's URL itself.
        assertTrue(app.current is WebViewActivity)
        assertEquals("https://www.member-card.example/inapp/", shadowOf(app.current.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
