/*
 * Opens URLs in the chosen browser type and prepares the coupon WebView. showUrl records an
 * analytics screen for a few known URLs, then routes to the store, an external browser, custom
 * tabs, an in-app WebView or a URL scheme. showUrlWithSSO appends a session value and then calls
 * showUrl. For coupons, getCouponListURL builds the URL, and createPostData and isValidAllPostData
 * assemble and check the same member fields from MypageMemberModel and preferences.
 * setupCouponWebView and getWebViewHeight then configure the view that receives them.
 */
package jp.or.tormetra.util

import android.app.Activity
import android.net.Uri
import android.util.TypedValue
import android.webkit.WebSettings
import android.webkit.WebView

import java.net.URLEncoder

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.Browser
import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.MembersType
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.model.SessionCheckModel
import jp.or.tormetra.digitalmembercard.common.util.CipherSettings
import jp.or.tormetra.digitalmembercard.common.util.EncryptionUtil
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.digitalmembercard.common.view.CouponWebViewClient

class WebViewUtil {

    companion object {
        private const val TAG = "WebViewUtil"

        /**
         * Web画面を表示する
         * @param activity FragmentのactivityからActivityContextを渡す
         * @param url URL
         * @param browser ブラウザの種別
         */
        fun showUrl(activity: Activity? = null, url: String?, browser: Browser) {

            // The analytics match is an exact string comparison against URLs built from resources,
            // so extra parameters or a null URL record nothing. It runs before the browser check,
            // so it also fires for STORE.
            when (url){
                "https://" + Application.getString(R.string.ssoDomain) + "/regist?qServiceId=MYP02&qUrl=&qAction=index_view" -> AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_15.rawValue)
                "https://" + Application.getString(R.string.ssoDomain) + "/frlogin?qServiceId=MYP02" -> AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_18.rawValue)
                Application.getString(R.string.price_url) -> AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_46.rawValue)
            }

            // STORE ignores url entirely and opens this app's own store page, which is why it is
            // handled before the null/empty check.
            if (browser == Browser.STORE) {
                showStore()
                return
            }

            if(url == null  || url.isEmpty())
                return

            // STORE has already returned, so any remaining Browser value falls to the else branch
            // and does nothing.
            when (browser) {
                Browser.DEFAULT -> {
                    UIUtil.showExternalBrowser(activity, url)
                }
                Browser.BROWSER -> {
                    UIUtil.showCustomTabs(url)
                }
                Browser.WEBVIEW -> {
                    UIUtil.showWebView(activity, url)
                }
                Browser.URL_SCHEME -> {
                    UIUtil.showUrlScheme(url)
                }
                else -> Unit
            }
        }

        /**
         * SSO指定のURL画面を表示する
         * @param activity FragmentのactivityからActivityContextを渡す
         * @param url URL
         * @param browser ブラウザの種別
         */
        fun showUrlWithSSO(activity: Activity? = null, url: String, browser: Browser = Browser.DEFAULT) {

            // SSOセッションチェックを行う
            // セッションチェック成功
            val onSuccess: (SessionCheckModel) -> Unit = { model ->
                val urlWithSSO = "$url${model.snid}"
                showUrl(activity, urlWithSSO, browser)
            }
            // セッションチェック失敗
            val onError: (SessionCheckModel?) -> Unit = { model ->
                val urlWithSSO = "$url${PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_SSO_SESSION)}"
                showUrl(activity, urlWithSSO, browser)
            }
            // Both callbacks append a session value directly to the end of url, so url must
            // already end where that value belongs. On success the value is the model's snid; on
            // error it is the one stored in preferences.
            SessionCheckModel.doCheckSSOSessionId(onSuccess, onError)
        }

        /**
         * ストアへ遷移を行う
         */
        private fun showStore() {

            //ストアtoURIへパッケージIDを渡す
            val uri = Uri.parse("market://details?id=${Application.packageName}")

            //URIでストアへ起動
            UIUtil.showUri(uri)
        }

        /**
         * スマートココクーポンURL取得
         *
         * @return スマートココクーポンURL
         */
        fun getCouponListURL(couponNumbers: Array<String>): String {
            val couponNumbersParam = StringBuilder()

            // Each number becomes a cno parameter joined with "&", so ["A","B"] gives
            // "cno=A&cno=B". An empty array leaves the URL ending in "?".
            couponNumbers.indices.forEach { idx ->
                if (idx == couponNumbers.size - 1) {
                    couponNumbersParam.append("cno=${couponNumbers[idx]}")
                } else {
                    couponNumbersParam.append("cno=${couponNumbers[idx]}&")
                }
            }

            return "${Application.getString(R.string.webview_smartcoco_domain)}coupon-pickup/?${couponNumbersParam}"
        }

        /*
        PostDataを生成する
        */
        fun createPostData(): String {
            val userType: String = getUserType()
            val sessionId: String = MypageMemberModel.sessionId()
            val uuid: String = MypageMemberModel.getUUID()
            val provisoryNumber: String = PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_PROVISORY_NUMBER)
            val memberNo: String = createEncryptedMemberNo()
            // Every value is URL-encoded as UTF-8, and the fields are joined as a form-encoded
            // string in a fixed order. App_type is the constant "Android".
            val postData = "User_type=${URLEncoder.encode(userType, "UTF-8")}" +
                    "&Session_id=${URLEncoder.encode(sessionId, "UTF-8")}" +
                    "&Uuid=${URLEncoder.encode(uuid, "UTF-8")}" +
                    "&Order_no=${URLEncoder.encode(provisoryNumber, "UTF-8")}" +
                    "&App_type=${URLEncoder.encode("Android", "UTF-8")}" +
                    "&Member_no=${URLEncoder.encode(memberNo, "UTF-8")}"

            return postData
        }

        /*
        PostDataが正しいか判断する
         */
        fun isValidAllPostData(): Boolean {
            // Checks the five variable fields that createPostData sends. The && chain stops at the
            // first failing field, so later values, including the encrypted member number, are not
            // computed once one fails.
            return validateData("User_type", getUserType()) &&
                    validateData("Session_id", MypageMemberModel.sessionId()) &&
                    validateData("Uuid", MypageMemberModel.getUUID()) &&
                    validateData("Order_no", PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_PROVISORY_NUMBER)) &&
                    validateData("Member_no", createEncryptedMemberNo())
        }

        /*
        仮会員の場合はMembersType.PROVISORY、会員種別がNONEの場合はMembersType.NONEの値、それ以外は会員種別IDを返す
         */
        private fun getUserType(): String{
            // The provisory case compares the raw member type name, while the NONE case goes
            // through MemberType.fromString. Every other member returns
            // MypageMemberModel.memberType() as is.
            return if(MypageMemberModel.memberTypeName() == MemberType.PROVISORY.rawValue) {
                MembersType.PROVISORY.rawValue.toString()
            }else if(MemberType.fromString(MypageMemberModel.memberTypeName()) == MemberType.NONE) {
                MembersType.NONE.rawValue.toString()
            }else{
                MypageMemberModel.memberType()
            }
        }

        /*
        セッションIDから得た値で会員番号を暗号化する
         */
        private fun createEncryptedMemberNo(): String{
            var memberNo = ""
            val sessionId: String = MypageMemberModel.sessionId()
            // Without a session ID no encryption is attempted and "" is returned. validateData
            // accepts that only for users who are not required to have a member number.
            if (sessionId.isNotEmpty()) {
                // Both the "JA"-prefixed prefix and the suffix are cut from the session ID, so the
                // encrypted member number changes with the session.
                val prefixStr = "JA" + EncryptionUtil.getSubstring(sessionId, CipherSettings.MEMBER_NO, true, true)
                val suffixStr = EncryptionUtil.getSubstring(sessionId, CipherSettings.MEMBER_NO, false, false)

                val memberNumber = PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_MEMBER_NUMBER)
                memberNo = EncryptionUtil.encryption(memberNumber, CipherSettings.MEMBER_NO, prefixStr, suffixStr)
                AppLog.d("memberNo:$memberNo")
            }
            return memberNo
        }

        /*
        ポストデータが設定されているかバリデーションする
        @param dataName 設定データ名
        @param value 値

        @returns 正常に設定されている場合はtrue
         */
        private fun validateData(dataName: String, value: String): Boolean{
            var result = false
            // A dataName not listed here leaves result false, so a misspelled field name fails
            // validation.
            when(dataName){
                "User_type", "Uuid" ->{
                    if(value.isNotEmpty()){
                        result = true
                    }
                }

                "Member_no", "Session_id" ->{
                    // マイページ会員かついずれかの会員資格を持つ場合は値が必須
                    if(MypageMemberModel.memberTypeName() == MemberType.MYPAGE.rawValue &&
                        (MypageMemberModel.isIndividualMember() ||
                         MypageMemberModel.isFamilyMember() ||
                         MypageMemberModel.isCompanyMember() ||
                         MypageMemberModel.isRentacarMember())){
                        if(value.isNotEmpty()){
                            result = true
                        }
                    }else{
                        // Non-MYPAGE users, and MYPAGE users with none of the four memberships,
                        // pass Session_id and Member_no even when the value is empty.
                        result = true
                    }
                }

                "Order_no" ->{
                    // 仮会員の場合
                    if(MypageMemberModel.memberTypeName() == MemberType.PROVISORY.rawValue){
                        if(value.isNotEmpty()){
                            result = true
                        }
                    }else {
                        // Outside provisory membership, Order_no passes even when empty.
                        result = true
                    }
                }
            }
            return result
        }

        /*
        WebViewを設定する
         */
        fun setupCouponWebView(activity: Activity, webView: WebView, postData: String, url: String, webViewHeight: Int) {
            // The height comes from the caller, for example the value from getWebViewHeight, so
            // the view matches the coupon grid.
            webView.layoutParams.height = webViewHeight

            val webSettings: WebSettings = webView.settings
            webSettings.javaScriptEnabled = true  //javascript有効化
            webSettings.setSupportZoom(true) // 画面をズーム可能する
            webSettings.loadWithOverviewMode = true // 画面が大きい場合は画面内に収まるように表示する
            webSettings.useWideViewPort = true // html側のviewportを有効化
            webSettings.domStorageEnabled = true // webstorage機能を有効化
            // The client receives postData and url, so both must be built before setup.
            // clearCache(true) also deletes cached disk files, so the page is fetched fresh.
            webView.webViewClient = CouponWebViewClient(activity, postData, url)
            webView.clearCache(true)
        }

        /*
        WebViewの高さを取得する
         */
        fun getWebViewHeight(numberOfCoupons: Int): Int {
            // クーポンを2列で表示する
            val cellWidth = (Application.context.resources.displayMetrics.widthPixels / 2)
            // Rounds up to whole rows of two: integer division of (numberOfCoupons + 1) / 2 gives
            // 2 rows for 3 coupons and 0 rows for 0.
            val rows = Math.floor(((numberOfCoupons + 1) / 2).toDouble()).toInt()
            val margin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                3f,
                Application.resources.displayMetrics
            ).toInt()

            // Each row is one cell width plus a 3dp margin. On a 1080-pixel-wide screen at density
            // 3, 3 coupons give 2 × (540 + 9) = 1098 pixels.
            return rows * (cellWidth + margin)
        }
    }
}
