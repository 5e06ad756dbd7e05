/*
 * Hosts the coupon web pages in a WebView. It decides whether the screen may open, builds a start
 * URL from the launch intent, and POSTs a form-encoded identity payload to that URL. onCreate runs
 * an SSO session check first only for linked, non-provisional individual or family members; then
 * startLoadPage leads to loadPage, which configures the WebView and its client, and loadPage calls
 * webview_post, which sends the body from getPostData. The WebViewClient routes navigation:
 * applink URLs go to startIntentFromApplink (map apps, member card, closing), tel: links go to a
 * dial prompt, and links outside the coupon domain go to an external-browser dialog.
 * shouldInterceptRequest makes its own HTTPS request for each resource to read status codes for
 * error dialogs and Crashlytics logs; it shares the isSendPostData flag, and onReceivedError uses
 * the isDialogShown flag.
 */
package jp.or.tormetra.coupon.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.github.kittinunf.fuel.Fuel

import com.google.gson.GsonBuilder

import io.repro.android.Repro

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import java.net.URLConnection
import java.net.URLDecoder
import java.net.URLEncoder

import javax.net.ssl.HttpsURLConnection

import jp.or.tormetra.coupon.model.CouponInfo
import jp.or.tormetra.coupon.model.FacilityInfo
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.MembersType
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.SplashScreenHelper
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity
import jp.or.tormetra.digitalmembercard.activity.B1MemberCardActivity
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.WebApiStatus
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.model.SessionCheckModel
import jp.or.tormetra.digitalmembercard.common.util.CipherSettings
import jp.or.tormetra.digitalmembercard.common.util.EncryptionUtil
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.digitalmembercard.databinding.ActivityC02CouponWebviewBinding
import jp.or.tormetra.util.CrashlyticsUtil
import jp.or.tormetra.util.DialogUtil
import jp.or.tormetra.util.NetworkUtil
import jp.or.tormetra.util.PlayStoreHelper
import jp.or.tormetra.util.UIUtil

/**
 * After onCreate, all work in this class is driven by WebView client callbacks and dialog button
 * actions.
 */
class C02CouponWebViewActivity : AppCommonActivity(), SplashScreenHelper {

    companion object {
        // intent key
        const val EXTRA_FROM_WHERE = "fromWhere"
        /**
         * Boolean extra that getLoginScreenIntent puts on the login intent, so the login screen
         * can tell it was opened from here.
         */
        const val FROM_C02_COUPON_WEB_VIEW_ACTIVITY = "from_c02_coupon_web_view_activity"
        // 画面遷移値
        const val TOP = "トップ"
        /**
         * These values arrive in EXTRA_FROM_WHERE. DETAIL_COUPON reads a CouponInfo from the
         * "data" extra, and any value that getDomainUrl does not match, DETAIL_SHOP included,
         * reads a FacilityInfo from it.
         */
        const val DETAIL_COUPON = "詳細_クーポン"
        const val BOOKMARK = "クリップ・お気に入り"
        const val DETAIL_SHOP = "詳細_施設"
        const val APP_LINKS = "アプリリンク"
        const val QR_APP_LINKS = "QRアプリリンク"
        const val TAG_COUPON_LIST_LINKS = "検索タグアプリリンク"
        /**
         * Also used as the Crashlytics info tag in onCreate; it maps to the same top/ path as TOP.
         */
        const val COUPON_TOP = "優待TOP"
        // IntentExtra値
        const val AREA = "エリア"
        /**
         * AREA and BRAND_ID are read only for QR_APP_LINKS, and TAG_ID only for
         * TAG_COUPON_LIST_LINKS.
         */
        const val BRAND_ID = "ブランドID"
        const val TAG_ID = "検索タグID"

        /**
         * Read only for the APP_LINKS route, where it becomes the coupondetail/ path segment.
         */
        const val COUPON_NO = "クーポン番号"
    }

    /**
     * Assigned in initBinding during onCreate; every later use of mBinding, including the progress
     * calls, depends on that having run first.
     */
    private lateinit var mBinding: ActivityC02CouponWebviewBinding

    /**
     * Stays true until the first main-frame 400..599 response is logged. That first log carries
     * the POST payload, and later logs carry only the URL and status.
     */
    var isSendPostData = true
    /**
     * Set when onReceivedError shows the offline dialog. Nothing in this class clears it, so
     * within this class that dialog appears only once per activity instance.
     */
    var isDialogShown: Boolean = false

    /** 地図アプリの種別 */
    enum class MapType(val rawValue: Int) {
        /**
         * rawValue is not read in this class; the type only selects which checks isLocationValid
         * applies.
         */
        GOOGLE_MAP(rawValue = 1),
        NAVICON(rawValue = 2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        initBinding()
        CrashlyticsUtil.infoLog(COUPON_TOP)
        headerInitLayout()

        // Neither individual nor family members load directly. A member whose type name is not
        // provisional must pass checkSSOSessionId first. A provisional member loads directly. The
        // session-check failure paths do not call startLoadPage.
        if (!(MypageMemberModel.isIndividualMember() || MypageMemberModel.isFamilyMember())) {
            startLoadPage()
        } else if (MypageMemberModel.memberTypeName() != MemberType.PROVISORY.rawValue) { // 仮会員以外の場合。会員ID連携済の場合
            checkSSOSessionId { startLoadPage() }
        } else { // 仮会員の場合。会員ID連携未済の場合
            startLoadPage()
        }
    }

    /** 画面に遷移する **/
    private fun startLoadPage(){
        // Eligibility gate: if the model reports the coupon screen as not displayable, nothing
        // loads. The validation dialog's close button clears the back stack and restarts the top
        // activity.
        if(MypageMemberModel.isCouponWebViewScreenDisplayable()) {
            loadPage(getDomainUrl())
        } else {
            DialogUtil.showConfirmationDialog(this,
                getString(R.string.c02_validation_error),
                getString(R.string.c02_dialog_close),
                {clearStackAndRestartTopActivity()}
            )
        }
    }


    /** バインドの初期化 */
    private fun initBinding() {
        mBinding = ActivityC02CouponWebviewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    /** Page初期化 */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadPage(url:String) {
        //WebView初期設定
        val couponWebView = mBinding.couponWebview
        // All settings and the client are applied before webview_post starts the first load, so
        // the first page already runs with them.
        couponWebView.settings.javaScriptEnabled = true //javascript 有効
        couponWebView.settings.setSupportZoom(true) //Zoom 対応
        couponWebView.settings.loadWithOverviewMode = true //webview 画面大きさに合わせて表示
        couponWebView.settings.useWideViewPort = true //webview 画面に合わせて表示
        couponWebView.settings.domStorageEnabled = true
        //GPS, 位置情報利用許可 許可
        couponWebView.settings.setGeolocationEnabled(true)
        // CustomのUser-Agentを定義
        couponWebView.settings.userAgentString = "MY_CUSTOM_USER_AGENT " + couponWebView.settings.userAgentString
        couponWebView.webChromeClient = object : WebChromeClient() {}
        // This same client object is handed to Repro.startWebViewTracking at the end of loadPage.
        val client = object : WebViewClient() {
            // Only logs key events and keeps the default handling.
            override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
                AppLog.d("※event:$event")
                return super.shouldOverrideKeyEvent(view, event)
            }

            // リクエストのURLをコントロールすることができる
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                AppLog.d("※request:${request?.url}")
                // The offline check comes first. With no network every navigation is consumed and
                // only a notice is shown, so the current page stays and nothing moves.
                if (NetworkUtil.isOnline()) {
                    request?.url?.let {
                        // Any URL whose text starts with "applink" is consumed and passed to
                        // startIntentFromApplink; applink forms that its when does not match do
                        // nothing.
                        if(it.toString().startsWith("applink")){
                            startIntentFromApplink(request.url.toString())
                            return true
                        }
                    }
                    // Checks run in this order. A tel: URL goes to the dial prompt. Otherwise, a
                    // URL not prefixed with the coupon domain string gets the external-browser
                    // dialog. Only URLs on that domain fall to super and load inside the WebView;
                    // for example, domain + "coupondetail/1" stays in the app.
                    return if (!request?.url.toString().startsWith("tel:")) {
                        if(!request?.url.toString().startsWith(getString(R.string.webview_smartcoco_domain))) {
                            DialogUtil.showExternalWebDialog(
                                activity = this@C02CouponWebViewActivity,
                                url = request?.url.toString(),
                                title = getString(R.string.dialog_open_external_browser_title),
                            )
                            true
                        } else {
                            // The default returns false, letting the WebView load the URL itself.
                            super.shouldOverrideUrlLoading(view, request)
                        }
                    } else {
                        handleTelTag(request?.url.toString())
                        true
                    }
                } else {
                    DialogUtil.showConfirmationDialog(activity = this@C02CouponWebViewActivity,
                        title = getString(R.string.c02_network_error_title),
                        msg = getString(R.string.c02_network_error_msg),
                        positiveBtnString = getString(R.string.dialog_button_ok),
                        onPositive = {}
                    )
                    return true
                }
            }
            //HTTPステータス取得用
            override fun shouldInterceptRequest(webView: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                // WebView calls this off the UI thread for every resource, so the blocking
                // connection below does not stall the screen; for the same reason the alert goes
                // through runOnUiThread.
                val postParam = StringBuffer("")
                // A null request gives an empty URL; URL() then throws, and the catch only logs
                // it.
                val requestUrl = request?.url?.toString() ?: ""
                AppLog.d("request Url:$requestUrl")
                //読み込むURLを指定
                var httpsUrlConnection: HttpsURLConnection? = null
                try {
                    val urlConnection: URLConnection = URL(requestUrl).openConnection()
                    // The cast succeeds only for https URLs. Any other scheme throws
                    // ClassCastException into the catch, and the resource still loads through
                    // super.
                    httpsUrlConnection = urlConnection as HttpsURLConnection
                    httpsUrlConnection.connect()
                    val responseCode: Int = httpsUrlConnection.responseCode
                    AppLog.d("StatusCode:$responseCode")
                    // Any code other than 200 on a main-frame request shows the alert; only codes
                    // from 400 to 599 are also sent to Crashlytics.
                    if (responseCode == 200) {
                        //responseMsgが欲しかったらこちらを利用
                        val responseHeader = httpsUrlConnection.headerFields
                        AppLog.d("responseMsg:$responseHeader")
                        val streamReader = InputStreamReader(httpsUrlConnection.inputStream, "Shift_JIS")
                        val buffReader = BufferedReader(streamReader)
                        // use closes the reader, and the stream under it, when the loop ends or
                        // throws.
                        buffReader.use {
                            while ((buffReader.readLine()) != null) {
                                postParam.append(buffReader.readLine())
                            }
                        }
                    } else if (request != null && request.isForMainFrame) {
                        if (responseCode in 400..599) {
                            if (isSendPostData) {
                                // Cleared before logging, so only the first error log includes the
                                // payload.
                                isSendPostData = false
                                // The & separators become " / " so the fields read as one line,
                                // e.g. "User_type=80 / Session_id=… / URL=… / HttpStatusCode=500".
                                CrashlyticsUtil.errorlog("${getPostData().replace("&", " / ")} / URL=$requestUrl / HttpStatusCode=$responseCode", "statusError")
                            } else {
                                CrashlyticsUtil.errorlog("URL=$requestUrl / HttpStatusCode=$responseCode", "statusError")
                            }
                        }
                        //アラート
                        runOnUiThread {
                            // Dialogs must be created on the UI thread, and this callback runs on
                            // a background thread.
                            DialogUtil.showConfirmationDialog(activity = this@C02CouponWebViewActivity,
                                title = getString(R.string.c02_system_error_title),
                                msg = "${getString(R.string.c02_respons_error_msg)}(${responseCode})"
                                , positiveBtnString = getString(R.string.dialog_button_ok),
                                onPositive = {})
                        }
                    }
                } catch (e: Exception) {
                    // Any failure (bad URL, non-HTTPS cast, I/O) is only logged; the request still
                    // proceeds through super.
                    AppLog.d("エラーメッセージ：${e.message}")
                } finally {
                    // Runs on every path, whether the request succeeded or threw.
                    httpsUrlConnection?.disconnect()
                }
                // Returning the default lets the WebView fetch the resource itself; the connection
                // above was used only to read the status.
                return super.shouldInterceptRequest(webView, request)
            }

            // webの読み込みが開始された時に呼ばれる
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                AppLog.d("onPageStarted:$url")
            }

            // webの読み込みが完了した時に呼ばれる
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                AppLog.d("onPageFinished:$url")
            }

            // リソースのロードでエラーが発生した時に呼ばれる
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                request?.let {
                    // Reacts only to main-frame failures while the device is offline; all other
                    // errors just pass to super.
                    if (it.isForMainFrame) {
                        if (!isDialogShown) {
                            if (!NetworkUtil.isOnline()) {
                                // Set before showing, so another failing load cannot stack a
                                // second dialog.
                                isDialogShown = true
                                // OK here moves to the simple top screen, unlike the offline
                                // notice in shouldOverrideUrlLoading, which leaves the user on the
                                // page.
                                DialogUtil.showConfirmationDialog(
                                    activity = this@C02CouponWebViewActivity,
                                    title = getString(R.string.c02_network_error_title),
                                    msg = getString(R.string.c02_network_error_msg),
                                    positiveBtnString = getString(R.string.dialog_button_ok),
                                    onPositive = { moveToSimpleTop() }
                                )
                            }
                        }
                    }
                }
                super.onReceivedError(view, request, error)
            }

            // SSLエラーが発生した時に呼ばれる（読み込みは続行しない）
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?,
            ) {
            }
        }
        couponWebView.webViewClient = client
        Repro.startWebViewTracking(couponWebView, client)
        // Passing true also clears disk-cached files, so each opening fetches the pages fresh.
        couponWebView.clearCache(true)
        //webview post開始
        webview_post(url)
    }

    //webview post
    private fun webview_post(url:String) {
        // The start page is loaded with an HTTP POST: the body from getPostData is encoded as
        // UTF-8 bytes and handed to postUrl.
        val couponWebView = mBinding.couponWebview

        //postデータ
        val postData = getPostData()
        // Crashlytics breadcrumb of the payload, with separators turned into " / ".
        CrashlyticsUtil.infoLog(postData.replace("&", " / "))
        val data = postData.toByteArray(Charsets.UTF_8)
        AppLog.d("coupon post URL:${url},param:${postData}")
        //画面表示メソッド呼び出し
        couponWebView.postUrl(url, data)
    }

    /** アプリリンクの処理 **/
    private fun startIntentFromApplink(url: String) {
        when {
            url.startsWith("applink://navicon") -> {
                val location = url.substring(
                    startIndex = url.indexOf("?") + 1,
                    endIndex = url.length
                )
                if (isLocationValid(location, MapType.NAVICON)) {
                    val title = getTitleFromLocation(location)
                    val lat = getLatFromLocation(location).toDouble()
                    val lng = getLonFromLocation(location).toDouble()
                    // The callback's error text is ignored; only whether a Uri came back decides
                    // between launching and the failure dialog. After an interrupt the callback is
                    // not called, so nothing is shown.
                    fetchNaviConSchema(title, lat, lng) { _, uri ->
                        if (uri != null) {
                            val naviConViewIntent = Intent(Intent.ACTION_VIEW, uri)
                            // Falls back to the store page for this package when no installed app
                            // can take the intent.
                            launchExternalApp(naviConViewIntent, "jp.co.denso.navicon.view")
                        } else {
                            DialogUtil.showConfirmationDialog(this,
                                getString(R.string.c02_get_data_failed),
                                getString(R.string.dialog_button_ok),
                                {}
                            )
                        }
                    }
                } else {
                    DialogUtil.showConfirmationDialog(this,
                        getString(R.string.c02_get_data_failed),
                        getString(R.string.dialog_button_ok),
                        {}
                    )
                }
            }
            url.startsWith("applink://googlemap") -> {
                val location = url.substring(
                    startIndex = url.indexOf("?") + 1,
                    endIndex = url.length
                )
                if (isLocationValid(location, MapType.GOOGLE_MAP)) {
                    // Worked example: "lat=35.6&lon=139.7" becomes "35.6&lon=139.7", then
                    // "35.6,139.7", giving daddr=35.6,139.7 as the destination.
                    val gmmIntentUri: Uri =
                        Uri.parse("http://maps.google.com/maps?daddr=${location.replace("lat=", "").replace("&lon=", ",")}")
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    // Unlike the navigation-app branch, there is no handler check or store
                    // fallback; the http maps URI is sent as a plain VIEW intent.
                    this.startActivity(mapIntent)
                } else {
                    DialogUtil.showConfirmationDialog(this,
                        getString(R.string.c02_get_data_failed),
                        getString(R.string.dialog_button_ok),
                        {}
                    )
                }
            }
            url.startsWith("applink://membercard") -> {
                // Only member types "0" and "1" open the member card; any other value leaves the
                // link with no effect.
                when (MypageMemberModel.memberType()) {
                    "0", "1" -> {
                        startActivity(Intent(this, B1MemberCardActivity::class.java))
                    }
                }
            }
            url.startsWith("applink://viewclose") -> {
                // Gets two alternatives, moving to the simple top screen or finishing this
                // activity, and handleActionBasedOnActivityStackState picks between them.
                handleActionBasedOnActivityStackState(
                    { moveToSimpleTop() },
                    { finish() }
                )
            }
        }
    }

    /*
    * tel電話取扱い
    * */
    fun handleTelTag(url: String) {
        // The tel: URI goes unchanged to ACTION_DIAL, which opens the dialer with the number
        // filled in but does not place the call, and only after the user confirms.
        DialogUtil.showCallConfirmDialog(activity = this,
            message = getString(R.string.c02_dial_dialog_message),
            onOkClick = { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url))) }
        )
    }

    /**
     * Appends one path to the domain resource according to EXTRA_FROM_WHERE. Example: QR_APP_LINKS
     * with area "tokyo" and no brand gives domain + "coupon-list/?area=tokyo"; with both empty it
     * gives domain + "coupon-list/".
     */
    private fun getDomainUrl(): String {
        val domain = getString(R.string.webview_smartcoco_domain)
        var domainUrl = ""
        when {
            // クーポントップページの処理
            intent.getStringExtra(EXTRA_FROM_WHERE) == TOP -> { domainUrl += "top/" }
            // アプリリンクからの処理
            intent.getStringExtra(EXTRA_FROM_WHERE) == APP_LINKS -> {
                val couponNo = intent.getStringExtra(COUPON_NO)
                AppLog.d("couponNo:$couponNo")
                domainUrl += "coupondetail/$couponNo"
            }
            // QRアプリリンクからの処理
            intent.getStringExtra(EXTRA_FROM_WHERE) == QR_APP_LINKS -> {
                // safe_string yields a non-null String here, so a missing extra is handled by the
                // isNotEmpty checks below.
                val area = UIUtil.safe_string(intent.getStringExtra(AREA))
                AppLog.d("area:$area")
                val brandId = UIUtil.safe_string(intent.getStringExtra(BRAND_ID))
                AppLog.d("brandId:$brandId")
                // Four combinations: both parameters, area only, brand only, or the bare list
                // path.
                domainUrl += if (area.isNotEmpty() && brandId.isNotEmpty()) {
                    "coupon-list/?area=${area}&brand_id=${brandId}"
                } else if (area.isNotEmpty()) {
                    "coupon-list/?area=$area"
                } else if (brandId.isNotEmpty()) {
                    "coupon-list/?brand_id=$brandId"
                } else {
                    "coupon-list/"
                }
            }
            // タグアプリリンクからの処理
            intent.getStringExtra(EXTRA_FROM_WHERE) == TAG_COUPON_LIST_LINKS -> {
                val tagId = UIUtil.safe_string(intent.getStringExtra(TAG_ID))
                AppLog.d("tagId:$tagId")
                domainUrl += "tag-coupon-list/${tagId}"
            }
            // 詳細_クーポンからの処理
            intent.getStringExtra(EXTRA_FROM_WHERE) == DETAIL_COUPON -> {
                // Callers using DETAIL_COUPON must put a CouponInfo under "data"; the unchecked
                // as-cast throws otherwise.
                val couponInfo = intent.getSerializableExtra("data") as CouponInfo
                domainUrl += "coupondetail/${couponInfo.couponNo}"
            }
            // クリップ・お気にいりからの処理
            intent.getStringExtra(EXTRA_FROM_WHERE) == BOOKMARK -> {
                domainUrl += "bookmark/"
            }
            // 優待TOPからの処理
            intent.getStringExtra(EXTRA_FROM_WHERE) == COUPON_TOP -> {
                domainUrl += "top/"
            }
            // 詳細_施設からの処理
            else -> {
                // Reached for DETAIL_SHOP, for any unmatched value, and when EXTRA_FROM_WHERE is
                // missing; each case requires a FacilityInfo under "data".
                val facilityInfo = intent.getSerializableExtra("data") as FacilityInfo
                domainUrl += "coupondetail/${facilityInfo.couponNo}"
            }
        }
        val url = "${domain}${domainUrl}"
        AppLog.d("domainUrl:$url")
        return url
    }

    /** 渡すパラメーターメソッド get **/
    private fun getPostData(): String {
        // A provisional member sends "80". A type name that maps to MemberType.NONE sends
        // MembersType.NONE's raw value as text. Any other member sends memberType() as stored.
        val userType = if (MypageMemberModel.memberTypeName() == MemberType.PROVISORY.rawValue) {
            "80"
        } else if (MemberType.fromString(
                MypageMemberModel.memberTypeName()
            ) == MemberType.NONE
        ) {
            MembersType.NONE.rawValue.toString()
        } else {
            MypageMemberModel.memberType()
        }

        // Session ID
        val session = MypageMemberModel.sessionId()

        // UUID
        val uuId = MypageMemberModel.getUUID()

        // Order Number
        val orderNo = PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_PROVISORY_NUMBER)

        // 会員番号をSession IDから得た鍵で暗号化
        var memberNo = ""
        // Member_no is encrypted only when a session ID exists; with no session it stays empty and
        // is still sent as an empty field.
        if (session.isNotEmpty()) {

            // The key and IV are both slices of the session ID chosen by getSubstring's flags, so
            // the encrypted member number depends on the current session; "JA" is prepended to the
            // key before encryption.
            val key = EncryptionUtil.getSubstring(session,
                CipherSettings.MEMBER_NO, true, true)
            val iv = EncryptionUtil.getSubstring(session,
                CipherSettings.MEMBER_NO, false, false)

            val memberNumber = PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_MEMBER_NUMBER)
            AppLog.d("会員番号:$memberNumber")
            memberNo = EncryptionUtil.encryption(memberNumber, CipherSettings.MEMBER_NO,
                "JA" + key, iv)
            AppLog.d("memberNo:$memberNo")
        }

        // Hashed Member no
        val hashedMemberNo = MypageMemberModel.getMemberData().encrypt

        // Seven fields, each URL-encoded as UTF-8 and joined with &, in form-encoded style;
        // App_type is fixed to "Android".
        val sendParam = "User_type=${URLEncoder.encode(userType, "UTF-8")}&" +
                "Session_id=${URLEncoder.encode(session, "UTF-8")}&" +
                "Uuid=${URLEncoder.encode(uuId, "UTF-8")}&" +
                "Order_no=${URLEncoder.encode(orderNo, "UTF-8")}&" +
                "App_type=${URLEncoder.encode("Android", "UTF-8")}&" +
                "Member_no=${URLEncoder.encode(memberNo, "UTF-8")}&" +
                "Hashed_member_no=${URLEncoder.encode(hashedMemberNo, "UTF-8")}"
        AppLog.d("postData:$sendParam")
        return sendParam
    }

    /**
     * 位置情報パラメータの妥当性チェック
     */
    private fun isLocationValid(
        location: String,
        type: MapType
    ): Boolean {
        // Needs both key markers and non-empty extracted coordinates; the navigation-app type also
        // needs a non-empty decoded title. E.g. "lat=35.6&lon=139.7" passes for GOOGLE_MAP but
        // fails for NAVICON.
        val isLatLngValid: Boolean = location.contains("lat=") && location.contains("&lon=") &&
                getLatFromLocation(location).isNotEmpty() &&
                getLonFromLocation(location).isNotEmpty()
        return when (type) {
            MapType.GOOGLE_MAP -> {
                isLatLngValid
            }
            MapType.NAVICON -> {
                isLatLngValid && (location.contains("title=") && getTitleFromLocation(location).isNotEmpty())
            }
        }
    }

    private fun getLatFromLocation(location: String): String {
        // Assumes the string starts with "lat=": it skips those 4 characters and stops at the
        // first &. For "lat=35.6&lon=139.7" that is index 4 to 8, giving "35.6".
        return location.substring(startIndex = 4, endIndex = location.indexOf("&"))
    }

    private fun getLonFromLocation(location: String): String {
        // Adding 5 skips "&lon=". The end is the "&t" of "&title=" if a title is present,
        // otherwise the string end. For "lat=35.6&lon=139.7&title=A" this takes index 13 to 18,
        // giving "139.7".
        val indexFrom = location.indexOf("&lon=") + 5
        val indexTo = if (location.contains("title=")) location.indexOf("&t") else location.length
        return location.substring(startIndex = indexFrom, endIndex = indexTo)
    }

    private fun getTitleFromLocation(location: String): String {
        // Everything after "title=" is URL-decoded, so the title must be the last parameter;
        // "title=A%20B" gives "A B".
        return URLDecoder.decode(
            location.substring(
                startIndex = location.indexOf("title=") + 6,
                endIndex = location.length
            ),
            "UTF-8"
        )
    }

    /**
     * Posts form fields (credentials from string resources, version "2.0", the title, and
     * "lat,lng") to the navigation API. Through callback it reports either an error text or the
     * launch Uri decoded from the response's urlschema.
     */
    private fun fetchNaviConSchema(
        title: String,
        lat: Double,
        lng: Double,
        callback: (error: String?, uri: Uri?) -> Unit
    ) {
        // Set by the interrupt handler; a failure after an interrupt is only logged, and callback
        // is not invoked.
        var interruptedDueToTimeout = false
        Fuel.post(getString(R.string.navicon_api_url), listOf(
            "apikey" to getString(R.string.denso_navicon_api_key),
            "regid" to getString(R.string.denso_navicon_regid),
            "ver" to "2.0",
            "name1" to title,
            "coordinates1" to "${lat},${lng}"
        )).interrupt {
            interruptedDueToTimeout = true
        }.responseString { _, _, result ->
            result.fold(success = {
                try {
                    // Gson fills the private result class by field name; a body that does not
                    // parse throws into the catch below, which reports an error text.
                    val response = GsonBuilder().serializeNulls().create().fromJson(it, NaviConUrlResult::class.java)
                    // Success requires both ret == 1 and code == 200 in the JSON body; any other
                    // pair is reported with the whole response object.
                    if (response.ret.toInt() == 1 && response.code == 200) {
                        // urlschema is URL-decoded before being parsed as the launch Uri.
                        val decodedUrl = URLDecoder.decode(response.urlschema, "utf-8")
                        AppLog.d("Navicon result: $decodedUrl")
                        callback(null, Uri.parse(decodedUrl))
                    } else {
                        callback("Navicon response: $response", null)
                    }
                } catch (e: Exception) {
                    callback("Exception while parsing STAPI response: $e", null)
                }
            }, failure = { ex ->
                if (interruptedDueToTimeout) {
                    AppLog.d("Interrupted due to timeout")
                } else {
                    callback("STAPI error: $ex", null)
                }
            })
        }
    }

    private fun launchExternalApp(intent: android.content.Intent, packageName: String) {
        // Starts the intent only if some activity matches it with MATCH_DEFAULT_ONLY. If none
        // matches, or if the query or the start throws, the store detail page for packageName
        // opens instead.
        try {
            val packageManager = packageManager
            val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (list.isNotEmpty()) {
                startActivity(intent)
            } else {
                PlayStoreHelper.openAppDetail(this, packageName)
            }
        } catch (e: Exception) {
            PlayStoreHelper.openAppDetail(this, packageName)
        }
    }

    /**
     * session IDのチェック処理を行う
     * (1)チェックOKの場合
     *      画面表示
     * (2)HOLD or 通信エラーの場合
     *      Dialog表示　-> タッチでトップ画面へ遷移
     * (3)NGの場合
     *      Dialog表示　-> 再ログインタッチで元画面閉じて、ログイン画面へ遷移　戻るタッチで元画面へ戻り
     */
    private fun checkSSOSessionId(onSuccess: () -> Unit) {
        // The progress indicator starts here and stops in both callbacks, and onSuccess runs only
        // on completion. A null error means a communication failure. Statuses other than HOLD and
        // NG match no branch, so neither a dialog nor the page appears.
        onStartProgress()
        SessionCheckModel.doCheckSSOSessionId(
            onCompletion = {
                onStopProgress()
                onSuccess.invoke()
            },
            onError = {
                onStopProgress()
                if (it == null) {
                    // 通信エラー
                    showSessionCheckHoldOrNetworkErrorDialog()
                } else {
                    when (it.status) {
                        WebApiStatus.HOLD.rawValue -> {
                            // HOLD
                            showSessionCheckHoldOrNetworkErrorDialog()
                        }
                        // Re-login starts the login screen and then closes this activity; the back
                        // button only closes it.
                        WebApiStatus.NG.rawValue -> {
                            // NG
                            DialogUtil.showConfirmationDialog(activity = this,
                                title = getString(R.string.c02_session_check_ng_error_dialog_title),
                                msg = getString(R.string.c02_session_check_ng_error_dialog_message),
                                positiveBtnString = getString(R.string.c02_session_check_ng_error_dialog_re_login_button),
                                negativeBtnString = getString(R.string.c02_session_check_ng_error_dialog_re_back_button),
                                onPositive = {
                                    startActivity(getLoginScreenIntent())
                                    finish()
                                },
                                onNegative = { finish() }
                            )
                        }
                    }
                }
            }
        )
    }

    /** ログイン画面の intent を取得する */
    internal fun getLoginScreenIntent(): Intent =
        Intent(this, MypageMemberModel.getLoginActivityName()).apply { putExtra(FROM_C02_COUPON_WEB_VIEW_ACTIVITY,true) }

    private fun showSessionCheckHoldOrNetworkErrorDialog() {
        // Dialog表示
        DialogUtil.showDialog(activity = this,
            message = getString(R.string.c02_session_check_hold_and_network_error_dialog_message)) {

            // Goes to the top page activity named by MypageMemberModel; the coupon page is not
            // loaded on this path.
            nextPage(this, MypageMemberModel.getTopPageActivityName())
        }
    }

    /**
     * Holds the API's JSON keys ret, code, message and urlschema; only ret, code and urlschema are
     * read, and the object's string form goes into error texts.
     */
    private class NaviConUrlResult(
        val ret: Int,
        val code: Int,
        val message: String,
        val urlschema: String
    )

    /** POPの処理  */
    override fun onBackPressed() {}

    /** Progress表示処理  */
    fun onStartProgress() {
        // Paired with onStopProgress, which both checkSSOSessionId callbacks call.
        mBinding.progress.startProgress()
    }

    /** Progress非表示処理  */
    fun onStopProgress() {
        mBinding.progress.stopProgress()
    }

}
