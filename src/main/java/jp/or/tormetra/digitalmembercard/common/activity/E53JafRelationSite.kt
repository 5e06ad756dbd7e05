/*
 * Shows a menu of related sites and opens each one through WebViewUtil when its button is tapped.
 * onCreate sends the screen name to analytics, inflates the layout through data binding and
 * attaches one click listener per button. Each listener reads a URL from string resources,
 * sometimes appends a stored session value, and opens the result. The my-page button may instead
 * route through openWithSSO, which opens nothing until SessionCheckModel calls back.
 * attachBaseContext fixes the font scale at 1.0.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Browser
import jp.or.tormetra.digitalmembercard.MembersType
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.MypageOpenPageWithSSO
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.model.SessionCheckModel
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.digitalmembercard.databinding.ActivityE53JafRelationSiteBinding
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.WebViewUtil

/**
 * JAF関連サイト画面
 */
class E53JafRelationSite : AppCompatActivity() {

    /**
     * onCreate
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // スクリーン名送信
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_53.rawValue)

        // DataBindingUtil both sets the content view and returns the generated binding, whose
        // fields are the buttons wired up below.
        val binding = DataBindingUtil.setContentView<ActivityE53JafRelationSiteBinding>(
            this,
            R.layout.activity_e53_jaf_relation_site
        )

        // JAF公式サイト
        binding.e53JafOfficial.setOnClickListener {
            AppLog.d("JAF公式サイトに遷移")
            val officialUrl = getString(R.string.URL_JAF01_OFFICIAL)
            WebViewUtil.showUrl(this, officialUrl, Browser.DEFAULT)
        }

        // JAFナビ
        binding.e53JafMate.setOnClickListener {
            AppLog.d("JAFナビに遷移")
            val naviUrl = getString(R.string.URL_JAF03_NAVI)
            // Unlike the other links, this one goes through showUrlWithSSO and passes only the
            // bare URL, with no browser choice.
            WebViewUtil.showUrlWithSSO(this, naviUrl)
        }

        // おでかけパーキング
        binding.e53JafParking.setOnClickListener {
            AppLog.d("おでかけパーキングに遷移")
            val parkingUrl = getString(R.string.URL_JAF09_SHOPPING)
            WebViewUtil.showUrl(this, parkingUrl, Browser.DEFAULT)
        }

        // オンラインショッピング
        binding.e53JafShopping.setOnClickListener {
            AppLog.d("オンラインショッピングに遷移")
            val shoppingUrl = getString(R.string.URL_JAF06_ONLINE_SHOPPING)
            WebViewUtil.showUrl(this, shoppingUrl, Browser.DEFAULT)
        }

        // ドライブスタンプラリー
        binding.e53JafStamprally.setOnClickListener {
            AppLog.d("ドライブスタンプラリーに遷移")
            val driveStampUrl = getString(R.string.URL_JAF08_DRIVE_STAMP)
            val ssoSession = PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_SSO_SESSION)
            // The stored SSO session is appended straight onto the resource URL with no separator.
            // For a base "B" and a stored value "abc", the opened URL is "Babc".
            val showUrl = driveStampUrl + ssoSession
            WebViewUtil.showUrl(this, showUrl, Browser.DEFAULT)
        }

        // JAFナビ予約システム
        binding.e53JafNavi.setOnClickListener {
            AppLog.d("JAFナビ予約システムに遷移")
            val eventUrl = getString(R.string.URL_JAF04_EVENT)
            WebViewUtil.showUrl(this, eventUrl, Browser.DEFAULT)
        }

        // プレゼント応募
        binding.e53JafPresents.setOnClickListener {
            AppLog.d("プレゼント応募に遷移")
            val presentUrl = getString(R.string.URL_JAF05_PRESENT)
            WebViewUtil.showUrl(this, presentUrl, Browser.DEFAULT)
        }

        // ドライブ情報
        binding.e53JafDriveInfo.setOnClickListener {
            val driveInfoUrl = getString(R.string.URL_JAF07_DRIVE)
            WebViewUtil.showUrl(this, driveInfoUrl, Browser.DEFAULT)
        }

        // JAFマイページ
        binding.e53JafMypage.setOnClickListener {
            AppLog.d("JAFマイページに遷移")
            val mypageUrl = getString(R.string.URL_JAF02_MYPAGE)
            // This is built before the branch but is used only when SSO mode stays false.
            val urlWithSession = mypageUrl + MypageMemberModel.sessionId()
            // SSO mode holds only for a logged-in member whose type string equals the individual
            // or family raw value. A logged-out user or any other member type falls back to the
            // plain URL with the session id appended.
            var ssoMode = false
            if (MypageMemberModel.isLogin()) {
                val memberType = MypageMemberModel.memberType()
                ssoMode = memberType == MembersType.INDIVIDUAL.rawValue.toString()
                        || memberType == MembersType.FAMILY.rawValue.toString()
            }
            when (ssoMode) {
                true -> openWithSSO(MypageOpenPageWithSSO.MYPAGE)
                else -> WebViewUtil.showUrl(this, urlWithSession, Browser.DEFAULT)
            }
        }

        // オンラインでJMATE会員になる
        binding.e53JafMateOnline.setOnClickListener {
            AppLog.d("オンラインでjafmateに移行する")
                WebViewUtil.showUrl(
                    this,
                    getString(R.string.jmo_url),
                    Browser.DEFAULT
                )
        }

        // JAFモータースポーツ
        binding.e53JafMotorsports.setOnClickListener {
            AppLog.d("JAFモータースポーツサイトに遷移")
            WebViewUtil.showUrl(this, getString(R.string.jaf_motorsports_url), Browser.DEFAULT)
        }

        // クルマ何でも質問箱
        binding.e53JafKurumaQa.setOnClickListener {
            AppLog.d("クルマ何でも質問箱に遷移")
            WebViewUtil.showUrl(this, getString(R.string.kuruma_qa_url), Browser.DEFAULT)
        }

        // お問い合わせ
        binding.e53JafContact.setOnClickListener {
            AppLog.d("お問い合わせに遷移")
            WebViewUtil.showUrl(this, getString(R.string.jaf_contact_url), Browser.DEFAULT)
        }

        // 戻るボタン
        binding.backButton.tag = "「戻る」ボタン"
        // Unlike the link buttons, the back button uses setSafeClickListener and simply hands off
        // to onBackPressed.
        binding.backButton.setSafeClickListener {
            AppLog.d("戻る")
            onBackPressed()
        }
    }

    /**
     * SSO連携
     * @param page
     */
    private fun openWithSSO(page: MypageOpenPageWithSSO) {
        // Asks SessionCheckModel for an SSO session and builds the URL in one of two callbacks.
        // The first uses the returned model's snid and may add a page selector; the second uses
        // the session stored in preferences. Both open in the default browser.
        val baseUrl = getString(R.string.mypage_with_sso_url)
        AppLog.d("baseUrl:$baseUrl")
        SessionCheckModel.doCheckSSOSessionId(
            { model ->
                var mypageUrlWithMpSSO = baseUrl + "?session=" + model.snid
                // For base B, snid S, page-select parameter name P and page value V, the result is
                // B?session=S&P=V. A page whose raw value is empty stops at B?session=S.
                if (page.rawValue != "") {
                    mypageUrlWithMpSSO += "&" + getString(R.string.mypage_with_sso_url_param_pageselect) + "=" + page.rawValue
                }
                WebViewUtil.showUrl(this, mypageUrlWithMpSSO, Browser.DEFAULT)
                AppLog.d("url:$mypageUrlWithMpSSO")
            },
            {
                // This path never adds the page-select parameter, so it opens the base page even
                // when a specific page was passed in.
                val urlWithSession =
                    baseUrl + "?session=" + PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_SSO_SESSION)
                WebViewUtil.showUrl(this, urlWithSession, Browser.DEFAULT)
                AppLog.d("url:$urlWithSession")
            }
        )
    }

    /**
     * フォントスケール設定
     */
    override fun attachBaseContext(newBase: Context?) {
        // The font scale is forced to 1.0 here, before resources are first used, so the system
        // font-size setting does not change this screen's text.
        super.attachBaseContext(newBase)
        val configuration = Configuration(newBase?.resources?.configuration)
        configuration.fontScale = 1.0f
        applyOverrideConfiguration(configuration)
    }
}
