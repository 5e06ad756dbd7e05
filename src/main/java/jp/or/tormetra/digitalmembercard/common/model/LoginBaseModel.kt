/*
 * Holds a login response that Gson builds from JSON and applies it to local settings. fromJson
 * creates the model; successTask then reads it to store membership flags, the authentication time
 * and the password and mail flags, passes it to MypageMemberModel.parseMemberData and starts a
 * message fetch whose callbacks do nothing. getMemberNumberFromResponse decrypts data with key and
 * iv through MypageMemberModel. The companion's mRequest is state shared by all instances, and
 * cancelConnection cancels it and clears it.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.google.gson.Gson

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.MypageAPIInterface
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.util.CrashlyticsUtil

/**
 * サーバーからログインをしてJAF会員である場合に存在する情報
 *
 */
open class LoginBaseModel : MypageAPIInterface {

    var version: String? = null
    var type: String? = null
    var token: String? = null
    var snid: String? = null
    var membershipcard: String? = null
    var mailaddress: Boolean = false
    var password: Boolean = false
    override var status: String? = null
    override var messagearray: List<MypageMessage>? = null
    var data: String = ""
    var key: String = ""
    /**
     * No code here assigns iv; Gson's reflection in fromJson fills it, and
     * getMemberNumberFromResponse uses it with data and key.
     */
    private var iv: String = ""

    val memberType: MemberType
        get() {
            // Computed from type on every read, so a later change to type shows in memberType at
            // once.
            return MemberType.fromString(type)
        }

    /**
     * data部から会員番号を取得
     */
    fun getMemberNumberFromResponse(): String? {
        // Gives null when data is empty or decryption returns null; otherwise it parses the
        // decrypted text and returns the member's number.
        if (data.isNotEmpty()) {
            val decryptData = MypageMemberModel.decryptData(this.data, this.key, this.iv)
            if (decryptData != null) {
                val member = MypageMemberModel.getMemberData(decryptData)
                return member.number
            }
        }
        return null
    }

    // error系
    override var errorUrl: String? = null
    override var errorBrowser: String? = null
    override var errorMessage: String? = null
    override var errorCode: String? = null
    override var errorText: String? = null

    /**
     * Token, data, key and iv are masked, so the debug log in fromJson never prints them.
     */
    override fun toString(): String {
        // 認証情報はログに出さない
        return "LoginBaseModel::#version:$version/" +
                "type:$type/" +
                "token:***/" +
                "snid:$snid/" +
                "membershipcard:$membershipcard/" +
                "mailaddress:$mailaddress/" +
                "password:$password/" +
                "status:$status/" +
                "messagearray:$messagearray/" +
                "data:***/" +
                "key:***/" +
                "iv:***/" +
                "errorUrl:$errorUrl/" +
                "errorBrowser:$errorBrowser/" +
                "errorMessage:$errorMessage/" +
                "errorCode:$errorCode/" +
                "errorText:$errorText/#"
    }

    companion object {

        // キャンセル用
        var mRequest: Request? = null
            set(value) {
                field = value
            }

        /**
         * jsonからLoginBaseModelを作成
         */
        fun fromJson(json: String): LoginBaseModel? {
            try {
                val gson = Gson()
                // JSON fields that are absent keep the defaults declared above; any parse
                // exception is caught below and turned into null.
                val model = gson.fromJson(json, LoginBaseModel::class.java)
                AppLog.d("！fromJson:\n$model")
                return model
            } catch (e: Exception) {
                // Only the JSON length is reported, so the response body stays out of crash logs.
                CrashlyticsUtil.errorLog("LoginBaseModel:::fromJson::json length:${json.length}", e)
                return null
            }
        }

        /**
         * 正常にJAF会員モデルを取得した場合
         */
        fun successTask(model: LoginBaseModel) {

            // お知らせの数をチェック
            val messageSize: Int
            // A null messagearray counts as zero messages.
            if (model.messagearray != null) {
                messageSize = model.messagearray!!.size
            } else {
                messageSize = 0
            }
            AppLog.d("messageSize:$messageSize")
            // お知らせがある場合は会員でないとする
            if (messageSize > 0) {
                // The two flags are always set as opposites. With one or more messages,
                // use-without-login becomes true and first-logined becomes false; with zero
                // messages the values are swapped.
                PreferencesSettingUtil.putBoolean(PreferenceSettingKey.SETTING_USE_WITHOUT_LOGIN, true)
                PreferencesSettingUtil.putBoolean(PreferenceSettingKey.SETTING_FIRST_LOGINED, false)
            } else {
                // お知らせがない場合は会員
                PreferencesSettingUtil.putBoolean(PreferenceSettingKey.SETTING_USE_WITHOUT_LOGIN, false)
                PreferencesSettingUtil.putBoolean(PreferenceSettingKey.SETTING_FIRST_LOGINED, true)
            }

            // 認証結果を保存
            val currentTime = System.currentTimeMillis()
            // Stored as epoch milliseconds.
            PreferencesSettingUtil.putLong(PreferenceSettingKey.SETTING_AUTH_UNIXTIME, currentTime)

            // パスワード・メールアドレスの登録状態を保存
            if(model.password){
                // This flag and the mail flag are only ever set to true; a false in the model
                // leaves the stored value unchanged.
                PreferencesSettingUtil.putBoolean(PreferenceSettingKey.SETTING_MEMBER_PASSWORD, true)
            }
            if(model.mailaddress){
                PreferencesSettingUtil.putBoolean(PreferenceSettingKey.SETTING_MEMBER_MAILADDR, true)
            }
            // 取得したモデルを保存する
            MypageMemberModel.parseMemberData(model)

            // 一括お知らせデータ取得
            MessageArrayModel.doGetUpdateOnes({ _: MessageArrayModel?, _: Boolean ->
                // resultLambda
            }, { _: MypageAPIErrorInterface? ->
                // failLambda
            })
        }

        /**
         * 処理中のリクエストを中止
         */
        fun cancelConnection() {
            AppLog.d("request cancel:" + (mRequest?.url ?: ""))
            // The safe call skips the cancel when no request is pending. Setting mRequest to null
            // afterwards means a repeat call cancels nothing.
            mRequest?.tryCancel()
            mRequest = null
        }
    }
}
