/*
 * Puts two analytics back ends behind static calls. Screen views, events and custom dimensions go
 * to the GA tracker from Application. When that tracker is null, those calls only write a debug
 * log. Repro receives user profiles and events. The SSO-login flag is kept in settings
 * preferences, and getValueForIsLoginWithUserIdUserProfile reads it back together with the member
 * number and type. The nested enums hold the strings and indexes that callers pass in as rawValue.
 */
package jp.or.tormetra.util

import com.google.android.gms.analytics.HitBuilders
import io.repro.android.Repro
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.rescue.common.LoginUserData

/**
 * アナリティクス送信 (GA トラッカーと Repro)
 */
class AnalyticsUtil {
    companion object {

        /** GA のクライアントID */
        val clientId: String
            get() = Application.getDefaultTracker()?.get("&cid") ?: ""

        /**
         * 画面名送信
         */
        fun sendScreenName(screenName: String) {
            AppLog.d("sendScreenName:$screenName")
            Application.getDefaultTracker()?.let {
                // A screen name set on the tracker stays on it, so later hits from the same
                // tracker also carry the last name set here.
                it.setScreenName(screenName)
                it.send(HitBuilders.ScreenViewBuilder().build())
            }
        }

        /**
         * イベント送信
         */
        fun sendWithEvent(category: String, action: String, label: String?) {
            AppLog.d("sendWithEvent:$category/$action/$label")
            Application.getDefaultTracker()?.send(
                HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build()
            )
        }

        /**
         * カスタムディメンション送信
         */
        fun sendWithCustomDimension(index: Int, value: String?) {
            AppLog.d("sendWithCustomDimension:$index/$value")
            // The dimension is sent as a screen view hit, so it goes out with whatever screen name
            // was last set on the tracker.
            Application.getDefaultTracker()?.send(
                HitBuilders.ScreenViewBuilder().setCustomDimension(index, value).build()
            )
        }

        /**
         * Repro ユーザープロフィール送信
         */
        fun set(profile: ReproUserProfile) {
            profile.setValue()
        }

        /**
         * Repro イベント送信
         */
        fun track(event: ReproEvent) {
            Repro.track(event.rawValue)
        }

        /** SSOログインされたかを保存 */
        fun saveIsSSoLogin(isSSOLogin: Boolean) {
            PreferencesSettingUtil.putBoolean(PreferenceSettingKey.IS_SSO_LOGIN, isSSOLogin)
        }

        /** SSOログインされたかを削除 */
        fun removeIsSSOLogin() {
            PreferencesSettingUtil.removeKey(PreferenceSettingKey.IS_SSO_LOGIN)
        }

        /**
         * ReproUserProfile.LoginWithUserID の値 (会員番号, 会員種別, SSOログインされたか)
         */
        fun getValueForIsLoginWithUserIdUserProfile(): Triple<String, String, Boolean> {
            // The order is member number, member type name, then the SSO flag. After
            // removeIsSSOLogin, the flag is whatever PreferencesSettingUtil.getBoolean returns for
            // a missing key.
            return Triple(
                LoginUserData.getMemberNumber(),
                MypageMemberModel.memberTypeName(),
                PreferencesSettingUtil.getBoolean(PreferenceSettingKey.IS_SSO_LOGIN)
            )
        }
    }

    /**
     * rawValue is the name that sendScreenName sends. For example, RequestHistoryActivity passes
     * ScreenName.D_37.rawValue, so the tracker receives "D-37".
     */
    enum class ScreenName(val rawValue: String) {
        A_2_2("A-2-2"),
        B_1("B-1"), B_2("B-2"), B_3("B-3"), B_4("B-4"),
        D_1("D-1"), D_2("D-2"), D_2_1("D-2-1"), D_3("D-3"), D_3_2("D-3-2"), D_3_3("D-3-3"), D_3_4("D-3-4"),
        D_3_5("D-3-5"), D_4("D-4"), D_4_1("D-4-1"), D_5("D-5"), D_6("D-6"), D_7("D-7"), D_11("D-11"), D_12("D-12"),
        D_12_TWO_WHEELS("D-12-TWO-WHEELS"), D_13("D-13"), D_14("D-14"), D_15("D-15"), D_16("D-16"), D_17("D-17"),
        D_18("D-18"), D_19("D-19"), D_20("D-20"), D_21("D-21"), D_22("D-22"), D_22_FOUR_WHEELS("D-22-FOUR-WHEELS"),
        D_23("D-23"), D_24("D-24"), D_24_2("D-24-2"), D_24_3("D-24-3"), D_25("D-25"), D_25_1("D-25-1"),
        D_25_2("D-25-2"), D_25_3("D-25-3"), D_25_4("D-25-4"), D_25_5("D-25-5"), D_26("D-26"), D_27("D-27"),
        D_28("D-28"), D_29("D-29"), D_30("D-30"), D_31("D-31"), D_32("D-32"), D_33("D-33"), D_35("D-35"), D_36("D-36"),
        D_37("D-37"), D_38("D-38"), D_39("D-39"), D_40("D-40"), D_40_1("D-40-1"), D_40_2("D-40-2"),
        D_40_RESERVATION("D-40-RESERVATION"), D_41("D-41"), D_42("D-42"),
        E_1("E-1"), E_8("E-8"), E_9("E-9"), E_10("E-10"), E_11("E-11"), E_12("E-12"), E_13("E-13"), E_15("E-15"),
        E_16("E-16"), E_17("E-17"), E_18("E-18"), E_19("E-19"), E_20("E-20"), E_21("E-21"), E_22("E-22"),
        E_22_2("E-22-2"), E_24("E-24"), E_24_2("E-24-2"), E_28("E-28"), E_30("E-30"), E_31("E-31"), E_33("E-33"),
        E_34("E-34"), E_35("E-35"), E_35_1("E-35-1"), E_38("E-38"), E_38_2("E-38-2"), E_38_3("E-38-3"),
        E_38_4("E-38-4"), E_39("E-39"), E_39_2("E-39-2"), E_39_3("E-39-3"), E_40("E-40"), E_41("E-41"),
        E_42("E-42"), E_43("E-43"), E_45("E-45"), E_46("E-46"), E_49("E-49"), E_50("E-50"), E_51("E-51"),
        E_52("E-52"), E_53("E-53"), E_54("E-54"), E_61("E-61")
    }

    /**
     * These are the category strings for sendWithEvent, and ActionName below holds its action
     * strings. Callers pass rawValue.
     */
    enum class CategoryName(val rawValue: String) {
        COUPON_CLIP("coupon_clip"),
        EXTERNAL_LINK("external_link"),
        PREFERENTIAL_CLIP("preferential_clip"),
        REQUEST_CANCEL("request_cancel"),
        ROAD_SERVICE("road_service"),
        TEL_USE("tel_use")
    }

    enum class ActionName(val rawValue: String) {
        TAP("tap"),
        USE_TEL("use_tel"),
        USE_TEL_AFTER_SEND_LOCATION("use_tel_after_send_location")
    }

    /**
     * rawValue is the index passed to sendWithCustomDimension. For example, a value sent with CID
     * goes under index 3.
     */
    enum class CustomDimensionIndex(val rawValue: Int) {
        MEMBER_NUM(1),
        MEMBER_TYPE(2),
        CID(3),
        FACILITIES_ID(4),
        SHOP_NO(5)
    }

    enum class CustomDimensionMemberType(val rawValue: String) {
        INDIVIDUAL("individual"),
        FAMILY("family"),
        COMPANY("company"),
        RENTACAR("rentacar"),
        OTHER("other")
    }
}
