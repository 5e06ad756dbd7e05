/*
 * Keeps the logged-in member's state in shared preferences and exposes it through static companion
 * functions. parseMemberData takes a login response and stores its session id, token, card status,
 * member kind and messages. It then decrypts the Base64 payload with the stored AES key and IV,
 * and keeps the parsed MypageMemberData both as preference JSON and in the private memberinfo
 * field. Most later queries read preference strings directly, while memberType reloads memberinfo
 * from the stored JSON before reading it. getBrand is the only reader that checks whether
 * memberinfo has been set.
 */
package jp.or.tormetra.digitalmembercard.common.model

import android.util.Base64

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.MemberCardStatus
import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.MembersType
import jp.or.tormetra.digitalmembercard.activity.SimpleTopActivity
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.activity.E07LoginActivity
import jp.or.tormetra.digitalmembercard.common.activity.E08SecondLoginActivity
import jp.or.tormetra.digitalmembercard.common.util.CreateOnceData
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.util.AESUtil
import jp.or.tormetra.util.TOSVersionManager

class  MypageMemberModel :BaseModel() {

    companion object {
        /**
         * Cached parse of the member JSON, set only by setMemberInfo (via memberType) or
         * parseMemberData; reading it before either runs throws, which getBrand guards against and
         * getPlate avoids by calling memberType first.
         */
        private lateinit var memberinfo: MypageMemberData

        //セッションID
        fun sessionId(): String {
            // Returns the SSO session written by parseMemberData; isCouponWebViewScreenDisplayable
            // treats any non-empty value as an open session.
            return PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_SSO_SESSION)
        }

        fun token(): String {
            return PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_TOKEN)
        }
        /**
         * UUID
         *
         * @return uuid
         */
        fun getUUID(): String {
            return CreateOnceData.getUUID()
        }
        /**
         * ADIDを取得
         */
        fun getAdvertisingID(): String {
            return CreateOnceData.getAdvertisingID()
        }

        /**
         *有効な会員であるか判定
         */
        fun isValidAccount(): Boolean {
            // Compares the card status string, copied by parseMemberData from the response's
            // membershipcard field, with VALID's raw value.
            return membercardStatus() == MemberCardStatus.VALID.rawValue
        }

        /**
         *
         * 暫定会員の成否
         *
         */
        fun isProvisoryMember(): Boolean {
            return memberTypeName() == MemberType.PROVISORY.rawValue
        }

        /**
         *
         * 暫定会員かつ未登録か判定
         *
         */
        val isNotRegisteredProvisoryMember: Boolean get() {
            // True when either the password flag or the mail address flag reads false, so both
            // must be true for the member to count as registered.
            return PreferencesSettingUtil.getBoolean(PreferenceSettingKey.SETTING_MEMBER_PASSWORD) == false || PreferencesSettingUtil.getBoolean(PreferenceSettingKey.SETTING_MEMBER_MAILADDR) == false
        }

        /**
         * merberdata
         */
        fun setMemberInfo() {
            // Re-parses the stored JSON on every call and replaces memberinfo; with no stored JSON
            // or malformed JSON it becomes a default MypageMemberData.
            memberinfo = getMemberData()
        }

        fun getMemberData(json: String? = null): MypageMemberData {
            // A null or empty argument falls back to the JSON saved under
            // SETTING_MEMBER_INFO_JSON; a non-empty argument is parsed as given without reading
            // preferences.
            val json = if (json.isNullOrEmpty()) PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_MEMBER_INFO_JSON) else json
            if (json.isEmpty()) {
                return MypageMemberData()
            }
            val type = object : TypeToken<MypageMemberData>() {}
            return try {
                val mypageMemberData: MypageMemberData =
                    Gson().fromJson(json, type.type)

                AppLog.d("mypgaeMemberData:" + mypageMemberData)
                mypageMemberData
            } catch (ex: JsonSyntaxException) {
                MypageMemberData()
            }
        }

        fun decryptData(data: String, key: String? = null, iv: String? = null): String? {
            // Null key or IV falls back to values from AESUtil; parseMemberData always passes the
            // strings read from preferences, so these defaults serve other callers.
            val key = key ?: AESUtil.createAesKey(false)
            val iv = iv ?: AESUtil.createAesIV(false)
        // Base64 からデコードしたデータを取得
            val decodedData = Base64.decode(data, Base64.DEFAULT)
            AppLog.d("decodedData:" + decodedData)
        // 復号処理を行う
            return AESUtil.decrypt(decodedData, key, iv)
        }


        /**
         * 会員情報取得
         */
        fun memberType(): String {
            // Reloads memberinfo first, so the type always reflects the JSON currently stored
            // rather than an older cached parse.
            this.setMemberInfo()
            return memberinfo.type
        }

        /**
         * 個人会員の成否
         */
        fun isIndividualMember(): Boolean {
            // The enum raw value is turned into a string so it can be compared with the type
            // string from the member JSON.
            return memberType() == MembersType.INDIVIDUAL.rawValue.toString()
        }

        /**
         * 家族同乗者会員の成否
         */
        fun isFamilyMember(): Boolean {
            return memberType() == MembersType.FAMILY.rawValue.toString()
        }

        /**
         * 法人会員の成否
         */
        fun isCompanyMember(): Boolean {
            return memberType() == MembersType.COMPANY.rawValue.toString()
        }

        /**
         * レンタカー会員の成否
         */
        fun isRentacarMember(): Boolean {
            return memberType() == MembersType.RENTACAR.rawValue.toString()
        }

        /**
         * ログイン判定
         */
        fun isLogin(): Boolean {
            // A non-empty token means logged in; parseMemberData only overwrites the token when
            // the response carries one, so a response without a token keeps the earlier login.
            return PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_TOKEN).length> 0
        }


        /**
         * メンバーシップカードステータス
         */
        fun membercardStatus(): String {
            return PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_MEMBERSHIP_EXPIRED)
        }

        val isLicenseApproved: Boolean get() {
            return TOSVersionManager.isAgreed()
        }
        /**
         * メンバーステータス
         */
        fun memberTypeName(): String {
            // This is the kind from the login response's type field (for example provisory or
            // mypage), unlike memberType, which reads the type inside the decrypted member JSON.
            return PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_KAIIN_TYPE)
        }

        /**
         * ログインActivity名を取得
         */
        fun getLoginActivityName(): Class<*> {
            // Once the first-login flag is true the second-login screen is returned; otherwise the
            // first-login screen.
            if(PreferencesSettingUtil.getBoolean(PreferenceSettingKey.SETTING_FIRST_LOGINED)) {
                return E08SecondLoginActivity::class.java
            } else {
                return E07LoginActivity::class.java
            }

        }
        /**
         * TOPページActivity名を取得
         */
        fun getTopPageActivityName(): Class<*> {
            return SimpleTopActivity::class.java
        }

        fun getPlate(): MypageMemberDataPlate? {
            // memberType reloads memberinfo, so plate below comes from freshly parsed data;
            // individual and family members get null.
            if ((memberType() == MembersType.COMPANY.rawValue.toString() || memberType() == MembersType.RENTACAR.rawValue.toString())) {
                AppLog.d("memberinfo:" + memberinfo)
                return memberinfo.plate
            }
            return null
        }

        fun isCouponWebViewScreenDisplayable(): Boolean {
            // Example: a member whose stored kind is not MYPAGE always gets true; a MYPAGE member
            // whose JSON type matches none of the four kinds gets true; a MYPAGE individual member
            // gets true only with a non-empty session id; each isXxx call re-parses the JSON.
            return memberTypeName() != MemberType.MYPAGE.rawValue || (!this.isIndividualMember() &&
                    !this.isFamilyMember() &&
                    !this.isCompanyMember() &&
                    !this.isRentacarMember())
                    || this.sessionId().length > 0;
        }


        /**
         * The kind is written before the payload is decrypted because memberTypeName is read below
         * to decide which key receives the member number.
         */
        fun parseMemberData(model: LoginBaseModel) {

            // Null or empty fields leave the stored values untouched, so a partial response keeps
            // earlier session data.
            if (model.snid.isNullOrEmpty() == false) {
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_SSO_SESSION, model.snid)
            }
            if (model.token.isNullOrEmpty() == false) {

                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_TOKEN,
                    model.token)
            }
            if (model.membershipcard.isNullOrEmpty() == false) {
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_MEMBERSHIP_EXPIRED,
                    model.membershipcard)
            }
            if (model.type.isNullOrEmpty() == false) {
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_KAIIN_TYPE,
                    model.type)
            }
            if (model.membershipcard.isNullOrEmpty() == false) {
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_MEMBERSHIP_EXPIRED,
                        model.membershipcard)
            }
            // The message list is always overwritten, with an empty JSON array when the response
            // has none, so MypageMessageArray works only on this response's messages.
            PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_MESSAGE_ARRAY,
                    Gson().toJson(model.messagearray ?: listOf<MypageMessage>()))

            // Records the time of this authentication in milliseconds since the epoch.
            PreferencesSettingUtil.putLong(PreferenceSettingKey.SETTING_AUTH_UNIXTIME, System.currentTimeMillis())
            // Key and IV are read from preferences and never written here, so they must be stored
            // before a login response arrives.
            val key = PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_AES_KEY)
            val iv = PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_AES_IV)
            // With an empty payload the stored JSON and memberinfo keep their earlier values; the
            // same holds when decryption returns null.
            if (model.data.length > 0) {
                // 受信データがある場合のみ処理

                AppLog.d("model.data:" + model.data)
                val data = decryptData(model.data, key, iv)
                AppLog.d("decryptdata:" + data)
                if (data != null) {
                    PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_MEMBER_INFO_JSON, data)
                    memberinfo = getMemberData(data)

                    // Provisory members store their number under the provisory key and mypage
                    // members under the member-number key; any other kind stores neither.
                    val chckProvisory = memberTypeName() == MemberType.PROVISORY.rawValue
                    if (chckProvisory) {
                        PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_PROVISORY_NUMBER, memberinfo.number)

                    } else if (memberTypeName() == MemberType.MYPAGE.rawValue) {
                        PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_MEMBER_NUMBER, memberinfo.number)
                    }
                    AppLog.d("memberinfo:" + memberinfo)
                }

            }
        }
        fun deletePreferences() {
            // Clearing is delegated to LogoutCheckModel; the memberinfo field is not reset here.
            LogoutCheckModel.deletePreferences()
        }
        /**
         * ブランドを取得
         */
        fun getBrand(): Int {
            // Returns 0 when no parse has happened yet in this process instead of throwing
            // UninitializedPropertyAccessException.
            if(!::memberinfo.isInitialized) {
                return 0
            }
            return memberinfo.brand
        }

    }
}
