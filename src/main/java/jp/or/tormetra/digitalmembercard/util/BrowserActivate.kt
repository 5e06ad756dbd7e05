/*
 * Turns an incoming browser link or app-link URI into process-wide state held in this companion
 * object, then tells callers which activity to open next. getLinkDataFromBrowser, or
 * getSsnIdFromIntent for an intent extra, fills the fields and sets baseUri; isCustomURL then
 * reports whether any link data is pending, and shouldMoveActivityName or getNextScreenFromAppLink
 * picks the destination class. The param accessors read those fields, and several fall back to
 * values kept in preferences. Parsing has to run before any of these reads. The file also holds
 * length-and-charset checks for IDs, temporary numbers and passwords.
 */
package jp.or.tormetra.digitalmembercard.util

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import java.util.regex.Pattern
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.CUSTOM_URL_BOOKMARK_HOST
import jp.or.tormetra.digitalmembercard.CUSTOM_URL_COUPON_HOST
import jp.or.tormetra.digitalmembercard.CUSTOM_URL_COUPON_TOP_HOST
import jp.or.tormetra.digitalmembercard.CUSTOM_URL_QR_COUPON_HOST
import jp.or.tormetra.digitalmembercard.CUSTOM_URL_SPECIFIC_SCREEN_HOST
import jp.or.tormetra.digitalmembercard.CUSTOM_URL_TAG_COUPON_LIST_HOST
import jp.or.tormetra.digitalmembercard.CUSTOM_URL_TOP_HOST
import jp.or.tormetra.digitalmembercard.activity.B1MemberCardActivity
import jp.or.tormetra.digitalmembercard.activity.SimpleTopActivity
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.ScreenId
import jp.or.tormetra.digitalmembercard.common.activity.E07LoginActivity
import jp.or.tormetra.digitalmembercard.common.activity.E08SecondLoginActivity
import jp.or.tormetra.digitalmembercard.common.activity.E09PasswordInputActivity
import jp.or.tormetra.digitalmembercard.common.activity.E10PasswordRegistrationActivity
import jp.or.tormetra.digitalmembercard.common.activity.E16ReregisterPasswordActivity
import jp.or.tormetra.digitalmembercard.common.activity.E17PasswordRetransmissionActivity
import jp.or.tormetra.digitalmembercard.common.activity.E17PasswordRetransmissionActivity2
import jp.or.tormetra.digitalmembercard.common.activity.E17PasswordRetransmissionActivity3
import jp.or.tormetra.digitalmembercard.common.activity.E21RegisterPhoneNumberActivity
import jp.or.tormetra.digitalmembercard.common.activity.E35SettingAndHelpActivity
import jp.or.tormetra.digitalmembercard.common.activity.E39CarInformationEditActivity
import jp.or.tormetra.digitalmembercard.common.activity.E40PhoneNumberChangeActivity
import jp.or.tormetra.digitalmembercard.common.activity.WebViewActivity
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.rescue.activity.CarAccident2Activity
import jp.or.tormetra.rescue.activity.CarDetailEditActivity
import jp.or.tormetra.rescue.activity.PhonenumberInputActivity
import jp.or.tormetra.rescue.activity.RequestCancelCompleteActivity
import jp.or.tormetra.rescue.activity.RescueCarPositionActivity
import jp.or.tormetra.rescue.activity.TireTroubleActivity
import jp.or.tormetra.rescue.activity.TireTroubleIceActivity
import jp.or.tormetra.rescue.activity.TireTroubleOtherActivity
import jp.or.tormetra.rescue.activity.TroubleOtherInputActivity

class BrowserActivate {
    companion object {

        /**
         * Set only by the couponlist branch of getLinkDataFromBrowser or by paramArea and
         * paramBrandId; the parser's reset step does not clear these two, so a value from an
         * earlier link stays until a caller overwrites it.
         */
        private var area: String? = null
        private var brandId: String? = null

        /**
         * Set to true by the "/top/" link branch; nothing in this class sets it back to false, so
         * it stays true until a caller resets it.
         */
        var isOpenTopLink = false
        /**
         * Records which kind of link was parsed last, for example "browser/input",
         * "ssologin/login" or one of the CUSTOM_URL_*_HOST constants; each later matching branch
         * overwrites it.
         */
        var baseUri: String? = null
        private var viewName: String? = null

        private var viewPass: String? = null

        private var viewId: String? = null

        private var viewRcod: String? = null

        private var viewTcod: String? = null

        private var viewTnam: String? = null
        private var couponNo: String? = null
        private var screenId: String? = null
        private var tagId: String? = null

        /**
         * Set to true by the "/bookmark/" and "/coupontop/" branches and never cleared here;
         * isCustomURL keeps returning true while it is set.
         */
        var FROM_COUPON_UNIVERSAL_LINK: Boolean = false

        private var ssoSession: String? = null

        /**
         * Lookup for screen ids taken from the sid query parameter. Several ids share one class:
         * E_15 and E_18 both open WebViewActivity, E_22_2 and E_39 both open
         * E39CarInformationEditActivity, and D_5 and D_31 both open CarDetailEditActivity.
         */
        private val screenIdMap = mapOf(
                ScreenId.E_7.rawValue to E07LoginActivity::class.java,
                ScreenId.E_8.rawValue to E08SecondLoginActivity::class.java,
                ScreenId.E_9.rawValue to E09PasswordInputActivity::class.java,
                ScreenId.E_10.rawValue to E10PasswordRegistrationActivity::class.java,
                ScreenId.E_15.rawValue to WebViewActivity::class.java,
                ScreenId.E_16.rawValue to E16ReregisterPasswordActivity::class.java,
                ScreenId.E_17.rawValue to E17PasswordRetransmissionActivity::class.java,
                ScreenId.E_17_2.rawValue to E17PasswordRetransmissionActivity2::class.java,
                ScreenId.E_17_3.rawValue to E17PasswordRetransmissionActivity3::class.java,
                ScreenId.E_18.rawValue to WebViewActivity::class.java,
                ScreenId.E_21.rawValue to E21RegisterPhoneNumberActivity::class.java,
                ScreenId.E_22_2.rawValue to E39CarInformationEditActivity::class.java,
                ScreenId.E_35.rawValue to E35SettingAndHelpActivity::class.java,
                ScreenId.E_39.rawValue to E39CarInformationEditActivity::class.java,
                ScreenId.E_40.rawValue to E40PhoneNumberChangeActivity::class.java,
                ScreenId.D_5.rawValue to CarDetailEditActivity::class.java,
                ScreenId.D_22.rawValue to CarAccident2Activity::class.java,
                ScreenId.D_24.rawValue to TireTroubleActivity::class.java,
                ScreenId.D_24_2.rawValue to TireTroubleOtherActivity::class.java,
                ScreenId.D_24_3.rawValue to TireTroubleIceActivity::class.java,
                ScreenId.D_25.rawValue to TroubleOtherInputActivity::class.java,
                ScreenId.D_30.rawValue to PhonenumberInputActivity::class.java,
                ScreenId.D_31.rawValue to CarDetailEditActivity::class.java,
                ScreenId.D_32.rawValue to RescueCarPositionActivity::class.java,
                ScreenId.D_33.rawValue to SimpleTopActivity::class.java,
                ScreenId.D_40.rawValue to RequestCancelCompleteActivity::class.java,
                ScreenId.B_1.rawValue to B1MemberCardActivity::class.java
        )

        /**
         * Overrides the default login screen per view name, used only when no token is stored; its
         * only entry sends "provisorylogin" to E08SecondLoginActivity.
         */
        private val activityNameList = HashMap<String, Class<*>>()

        init {
            activityNameList["provisorylogin"] = E08SecondLoginActivity::class.java
        }

        /**
         * Returns null when no view was parsed from a browser/input link. A webview caller always
         * gets the top page. Otherwise, with no stored token, it looks the view up in
         * activityNameList and falls back to the model's login activity. With a token it goes to
         * the top page. For example, view=provisorylogin with no token gives
         * E08SecondLoginActivity, while view=login with no token gives getLoginActivityName().
         */
        fun shouldMoveActivityName(isWebview: Boolean): Class<*>? {

            if (viewName == null)
                return null

            val token = PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_TOKEN)
            var activityName: Class<*>? = if (isWebview) {
                MypageMemberModel.getTopPageActivityName()//B-1トップ
            } else {
                if (token.isNullOrEmpty()) {
                    // viewName was checked for null at the start of the method, which the !!
                    // relies on.
                    activityNameList[viewName!!] ?: MypageMemberModel.getLoginActivityName()
                } else {
                    MypageMemberModel.getTopPageActivityName()//B-1トップ
                }
            }
            return activityName
        }

        /**
         * True while any parsed link value or flag is set. Reading paramSsoSession clears
         * ssoSession, so that read can change this result. area and brandId become "" rather than
         * null when their query parameters are missing, and an empty string still counts as set
         * here.
         */
        val isCustomURL: Boolean
            get() = viewName != null || viewId != null || viewPass != null ||
                    viewRcod != null || viewTcod != null || viewTnam != null ||
                    ssoSession != null || couponNo != null ||
                    area != null || brandId != null || isOpenTopLink || screenId != null || tagId != null || FROM_COUPON_UNIVERSAL_LINK

        /**
         * Picks the login screen for a custom URL from the SETTING_USE_WITHOUT_LOGIN preference:
         * true gives the second-login screen, false gives the normal login screen.
         */
        fun getLoginByCustomUrl(): Class<*> {
            return if (PreferencesSettingUtil.getBoolean(PreferenceSettingKey.SETTING_USE_WITHOUT_LOGIN)) {
                E08SecondLoginActivity::class.java
            } else {
                E07LoginActivity::class.java
            }
        }

        /**
         * The getter prefers the in-memory value and falls back to SETTING_WEBLINK_VIEW when that
         * value is null or empty. The setter is private and writes through to preferences as well.
         * In this class only clearWebLinkInfo uses it, because the parser assigns viewName
         * directly and so does not persist it.
         */
        var paramViewName: String?
            get() =
                if (viewName.isNullOrEmpty()) {
                    PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_WEBLINK_VIEW) //利用者情報、車両情報
                } else {
                    viewName
                }
            private set(value) {
                viewName = value
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_WEBLINK_VIEW, viewName)
            }

        /**
         * Follows the same pattern as paramViewName: memory first, then SETTING_WEBLINK_ID. The
         * parser fills viewId only for the number, login and provisorylogin views.
         */
        var paramId: String?
            get() =
                if (TextUtils.isEmpty(viewId)) {
                    PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_WEBLINK_ID)//電話番号、仮会員番号, ユーザ
                } else {
                    viewId
                }
            private set(value) {
                viewId = value
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_WEBLINK_ID, viewId)
            }

        /**
         * Memory first, then SETTING_WEBLINK_PASS. The parser fills viewPass only for the login
         * and provisorylogin views.
         */
        var paramPassword: String?
            get() =
                if (TextUtils.isEmpty(viewPass)) {
                    PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_WEBLINK_PASS)//パスワード
                } else {
                    viewPass
                }
            private set(value) {
                viewPass = value
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_WEBLINK_PASS, viewPass)
            }

        /**
         * Route, shop code and shop name share one pattern: the parser reads rcod, tcod and tnam
         * from every URI, and the getters fall back to their preference keys when the field is
         * empty.
         */
        var paramRouteCode: String?
            get() =
                if (TextUtils.isEmpty(viewRcod)) {
                    PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_WEBLINK_RCOD)//ルートコード
                } else {
                    viewRcod
                }
            private set(value) {
                viewRcod = value
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_WEBLINK_RCOD, viewRcod)
            }

        var paramSalesCode: String?
            get() =
                if (TextUtils.isEmpty(viewTcod)) {
                    PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_WEBLINK_TCOD)//専門店コード
                } else {
                    viewTcod
                }
            private set(value) {
                viewTcod = value
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_WEBLINK_TCOD, viewTcod)
            }

        var paramSalesName: String?
            get() =
                if (TextUtils.isEmpty(viewTnam)) {
                    PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_WEBLINK_TNAM)//専門店名
                } else {
                    viewTnam
                }
            private set(value) {
                viewTnam = value
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_WEBLINK_TNAM, viewTnam)
            }

        /**
         * Plain pass-throughs with no preference backing. Callers may write these directly, and
         * that is the only way to reset them, since the parser never clears them.
         */
        var paramCouponNo: String?
            get() = couponNo
            set(value) {
                couponNo = value
            }
        var paramArea: String?
            get() = area
            set(value) {
                area = value
            }
        var paramBrandId: String?
            get() = brandId
            set(value) {
                brandId = value
            }

        // 一度取得したセッションはクリアする
        var paramSsoSession: String?
            get() {
                // A one-shot read. A value of "abc" is returned on the first call and the field is
                // then nulled, so the second call returns null. An empty string returns null and
                // is left in place.
                if (ssoSession.isNullOrEmpty()) return null
                return ssoSession.also {
                    ssoSession = null
                }
            }
            private set(value) {
                ssoSession = value
            }

        var paramScreenId: String?
            get() = screenId
            set(value) {
                screenId = value
            }
        var paramTagId: String?
            get() = tagId
            set(value) {
                tagId = value
            }

        /**
         * A null, unknown or empty id falls back to SimpleTopActivity. A "/screen/" link without
         * sid sets screenId to "", which lands here as well.
         */
        fun getNextScreenFromAppLink(screenId: String?): Class<*> {
            return screenIdMap[screenId] ?: SimpleTopActivity::class.java
        }

        /**
         * Only a non-null SsnId extra changes state. When the extra is missing, both baseUri and
         * ssoSession keep whatever they held before.
         */
        fun getSsnIdFromIntent(intent: Intent) {
            val sessionId = intent.extras?.getString("SsnId")
            if (sessionId != null) {
                baseUri = "ssologin/login"
                ssoSession = sessionId
            }
        }

        /**
         * 設定項目を削除
         */
        fun clearWebLinkInfo() {
            // Goes through the private setters, so the six weblink preference keys are written
            // with null as well as the fields. ssoSession has no preference and only its field is
            // cleared. couponNo, area, brandId, screenId, tagId, the two flags and baseUri are
            // left unchanged.
            paramViewName = null
            paramId = null
            paramPassword = null
            paramRouteCode = null
            paramSalesCode = null
            paramSalesName = null
            paramSsoSession = null
        }

        /**
         * クエリ取得
         *
         * @param browserUri
         */
        fun getLinkDataFromBrowser(browserUri: Uri?) {
            // Resets only the login-related fields and ssoSession. Coupon, area, brand, screen and
            // tag values and the two flags survive from earlier calls unless a branch below
            // overwrites them.
            viewName = null
            viewId = null
            viewPass = null
            viewRcod = null
            viewTcod = null
            viewTnam = null
            ssoSession = null

            //URIから必要なようにパラメータ取得
            if (browserUri != null) {
                //ログイン・番号
                var contains = browserUri.toString().contains("browser/input")
                // The match is a substring test on the whole URI string, not on the host or path.
                // A URI that also contains "ssologin/login" or the coupon host runs the later
                // branches too, and the last match sets baseUri.
                if (contains) {
                    baseUri = "browser/input"

                    // Android's getQueryParameter throws on opaque URIs; each catch turns that
                    // into null instead of aborting the parse.
                    try {
                        viewName = browserUri.getQueryParameter("view")
                    } catch (ignored: Exception) {
                        viewName = null
                    }

                    try {
                        // For example, ".../browser/input?view=login&key1=X&key2=Y" gives viewName
                        // "login", viewId "X" and viewPass "Y". With view=number, key1 is kept and
                        // key2 is ignored.
                        viewId = when (viewName) {
                            "number", "login", "provisorylogin" -> browserUri.getQueryParameter("key1")
                            else -> null
                        }

                    } catch (ignored: Exception) {
                        viewId = null
                    }
                    try {
                        viewPass = when (viewName) {
                            "login", "provisorylogin" -> browserUri.getQueryParameter("key2")
                            else -> null
                        }
                    } catch (ignored: Exception) {
                        viewPass = null
                    }
                }
                //ssoログイン
                contains = browserUri.toString().contains("ssologin/login")
                if (contains) {
                    baseUri = "ssologin/login"

                    try {
                        ssoSession = browserUri.getQueryParameter("SsnId")
                    } catch (ignored: Exception) {
                        ssoSession = null
                    }
                }

                if (browserUri.toString().contains(CUSTOM_URL_COUPON_HOST)) {
                    //クーポン
                    if (browserUri.pathSegments.contains("coupon")) {
                        // "coupon" must be a whole path segment, so "/tagcouponlist/" does not
                        // match it. coupon_no takes precedence, and when it is missing or empty
                        // the last path segment is used instead.
                        baseUri = CUSTOM_URL_COUPON_HOST
                        AppLog.d("baseUri:$baseUri")
                        couponNo = browserUri.getQueryParameter("coupon_no")
                        if (couponNo.isNullOrEmpty()) {
                            browserUri.lastPathSegment?.let {
                                // For example, ".../coupon/123.html" gives "123". replace removes
                                // every ".html" occurrence, not only the suffix.
                                couponNo = if (it.endsWith(".html")) it.replace(".html", "") else it
                            }
                            AppLog.d("couponNo:$couponNo")
                        }
                    } else if (browserUri.pathSegments.contains("couponlist")) {
                        //クーポン紐づけQR
                        baseUri = CUSTOM_URL_QR_COUPON_HOST
                        AppLog.d("baseUri:$baseUri")

                        // orEmpty stores "" rather than null when the parameter is absent; this
                        // still makes isCustomURL true.
                        area = browserUri.getQueryParameter("area").orEmpty()
                        AppLog.d("area:$area")

                        brandId = browserUri.getQueryParameter("brand_id").orEmpty()
                        AppLog.d("brandId:$brandId")
                    } else if (browserUri.toString().contains("/top/")) {
                        // The else-if chain tests in a fixed order, so only the first matching
                        // marker is used. "/coupontop/" does not contain "/top/" because "coupon"
                        // comes before "top" with no slash between them.
                        isOpenTopLink = true
                        baseUri = CUSTOM_URL_TOP_HOST
                        AppLog.d("baseUri:$baseUri")
                    } else if (browserUri.toString().contains("/screen/")) {
                        baseUri = CUSTOM_URL_SPECIFIC_SCREEN_HOST
                        AppLog.d("baseUri:$baseUri")
                        // A missing sid gives "", which getNextScreenFromAppLink maps to
                        // SimpleTopActivity.
                        screenId = browserUri.getQueryParameter("sid").orEmpty()
                        AppLog.d("screenId:$screenId")
                    } else if (browserUri.toString().contains("/tagcouponlist/")) {
                        baseUri = CUSTOM_URL_TAG_COUPON_LIST_HOST
                        AppLog.d("baseUri:$baseUri")
                        tagId = browserUri.getQueryParameter("tag_id").orEmpty()
                        AppLog.d("tagId:$tagId")
                    } else if (browserUri.toString().contains("/bookmark/")) {
                        FROM_COUPON_UNIVERSAL_LINK = true
                        baseUri = CUSTOM_URL_BOOKMARK_HOST
                        AppLog.d("baseUri:$baseUri")
                    } else if (browserUri.toString().contains("/coupontop/")) {
                        FROM_COUPON_UNIVERSAL_LINK = true
                        baseUri = CUSTOM_URL_COUPON_TOP_HOST
                        AppLog.d("baseUri:$baseUri")
                    }
                }
                // These three are read for every non-null URI whatever branch matched; a missing
                // parameter gives null, and the getters then fall back to preferences.
                try {
                    viewRcod = browserUri.getQueryParameter("rcod")
                } catch (ignored: Exception) {
                    viewRcod = null
                }
                try {
                    viewTcod = browserUri.getQueryParameter("tcod")
                } catch (ignored: Exception) {
                    viewTcod = null
                }
                try {
                    viewTnam = browserUri.getQueryParameter("tnam")
                } catch (ignored: Exception) {
                    viewTnam = null
                }
            }
        }

        /**
         * IDバリデーチェック
         */
        fun isValidFormId(id: String?, min: Int, max: Int): Boolean {
            // Length bounds apply only when they are positive, so 0 or a negative value turns that
            // bound off. The "+" in the pattern means an empty string fails even with min 0.
            if (id == null) return false
            if (min > 0 && id.length < min) return false
            if (max > 0 && id.length > max) return false
            // Accepts only printable ASCII from 0x21 to 0x7e, so no spaces and no non-ASCII
            // characters. "abc def" fails because of the space (0x20).
            return Pattern.compile("^[\\x21-\\x7e]+$").matcher(id).find()
        }

        /**
         * 仮ID（電話番号）バリデーチェック
         */
        fun isValidFormKariNumber(number: String?, min: Int, max: Int): Boolean {
            // Uses the same bound rules as isValidFormId, but allows only ASCII letters and
            // digits, so "090-1" fails on the hyphen.
            if (number == null) return false
            if (min > 0 && number.length < min) return false
            if (max > 0 && number.length > max) return false
            return Pattern.compile("^[A-Za-z0-9]+$").matcher(number).find()
        }

        /**
         * パスワードバリデーチェック
         */
        fun isValidFormPassword(pass: String?, min: Int, max: Int): Boolean {
            // Applies the same rule as isValidFormId: the bounds, then printable ASCII with no
            // spaces.
            if (pass == null) return false
            if (min > 0 && pass.length < min) return false
            if (max > 0 && pass.length > max) return false
            return Pattern.compile("^[\\x21-\\x7e]+$").matcher(pass).find()
        }

        /**
         * Delegates to _validate. For example, ("ab12", 4, 4) is true and ("ab-1", 4, 4) is false.
         */
        fun isValidHalfAlphanumetical(number: String?, min: Int, max: Int): Boolean {
            return _validate(number, min, max, "^[A-Za-z0-9]+$")
        }

        /**
         * Digits only. ("0123", 4, 4) is true, ("012a", 4, 4) is false, and ("12345", 0, 4) is
         * false on length.
         */
        fun isValidHalfNumetical(number: String?, min: Int, max: Int): Boolean {
            return _validate(number, min, max, "^[0-9]+$")
        }

        /**
         * A shared helper that checks null first, then the positive-only min and max bounds, then
         * the anchored pattern against the whole string.
         */
        private fun _validate(number: String?, min: Int, max: Int, pattern: String): Boolean {
            if (number == null) return false
            if (min > 0 && number.length < min) return false
            if (max > 0 && number.length > max) return false

            return Pattern.compile(pattern).matcher(number).find()
        }

        /**
         * Counts display width for a string. A null or empty string gives 0.
         */
        private fun countZenhanNum(str: String?): Int {
            var count = 0
            if (!TextUtils.isEmpty(str)) {
                val strings = str!!.toCharArray()
                for (c in strings) {
                    // Kotlin's toByteArray defaults to UTF-8, so ASCII characters count 1 and
                    // other characters count 2. "aあ" gives 3.
                    if (c.toString().toByteArray().size < 2) {
                        count++
                    } else {
                        count += 2
                    }
                }
            }
            return count
        }
    }
}
