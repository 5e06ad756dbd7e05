/*
 * Builds an SSO my-page URL from intent extras and the stored session, then inflates the shared
 * WebView layout.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.MypageOpenPageWithSSO
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil

/**
 * E48 マイページ(SSO連携)画面
 * BUNDLE_KEY_SSO のURLにSSOセッションと BUNDLE_KEY_MYPAGE のページを付けて、WebView画面(WebViewFragment)で表示する
 */
class E48SSOActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // WebViewFragment が読む表示URL: base?session=<セッションチェック済みのSSOセッション>[&pageselect=<ページ>]
        val page = MypageOpenPageWithSSO.valueOf(intent.getStringExtra("BUNDLE_KEY_MYPAGE") ?: MypageOpenPageWithSSO.MYPAGE.name)
        var url = intent.getStringExtra("BUNDLE_KEY_SSO") + "?session=" +
                PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_SSO_SESSION)
        // An empty rawValue adds no page parameter, leaving only the session query.
        if (page.rawValue != "") {
            url += "&" + getString(R.string.mypage_with_sso_url_param_pageselect) + "=" + page.rawValue
        }
        // Stored before inflation so the layout's contents find the URL in the intent.
        intent.putExtra("webview_url", url)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
    }
}
