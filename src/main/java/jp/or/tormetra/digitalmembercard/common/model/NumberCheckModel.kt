/*
 * Sends a member number to the mypage web API for checking and maps the JSON reply onto this model
 * and its MypageAPIInterface error and status fields. doCheckNumber posts the app version, OS
 * version and number, parses the reply with fromJson and routes it to onCompletion or onError by
 * isOk. The pending request is kept in one companion field shared by every caller, so
 * cancelConnection stops only the most recently started check.
 */
package jp.or.tormetra.digitalmembercard.common.model

import android.app.Activity

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyNumber
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.MypageAPIInterface
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.util.CrashlyticsUtil

class NumberCheckModel : BaseModel(),
        MypageAPIInterface{

    var version: String? = null

    var type: String? = null

    var number: String? = null

    override var messagearray: List<MypageMessage>? = null

    override var errorMessage: String? = null

    override var errorCode: String? = null

    override var errorBrowser: String? = null

    override var errorText: String? = null

    override var errorUrl: String? = null

    override  var status: String? = null

    /**
     * マイページ(checkNumber処理)成功.
     */
    override val isOk: Boolean
        get() = super.isOk
    /** 会員タイプ */
    val memberType: MemberType
        get() = MemberType.fromString(type)

    companion object {
        /**
         * fetch the request object returned by Fuel, so that we can cancel it if necessary.
         */
        private var mRequest: Request? = null

        /**
         * マイページ(checkNumber処理)
         * @param onCompletion チェック成功
         * @param onError チェック失敗・ネットワーク接続異常
         */
        fun doCheckNumber(activity: Activity,
                          memberNumber: String,
                          onCompletion: (NumberCheckModel) -> Unit,
                          onError: (NumberCheckModel?) -> Unit) {

            // Parameter keys come from CommonWebApiKeyNumber; the member number is sent exactly as
            // given, with no trimming or validation here.
            val parameters = listOf<Pair<String, Any?>>(
                    CommonWebApiKeyNumber.VERSION.rawValue to Application.appVersion,
                    CommonWebApiKeyNumber.OS.rawValue to Application.osVersion,
                    CommonWebApiKeyNumber.NUMBER.rawValue to memberNumber

            )

            // The returned request is kept so cancelConnection can stop it; a second call replaces
            // the reference, so the earlier request can no longer be cancelled from here.
            mRequest = CommonWebApiAccessor.postRequest(
                    webApiType = CommonWebApiType.CHECK_NUMBER,
                    parameters = parameters, onCompletion = { responseString ->
                val result = fromJson(responseString) ?: NumberCheckModel()
                if (result.isOk) {
                    // A reply that fromJson cannot parse is replaced by a fresh NumberCheckModel,
                    // so a received reply always reaches the callbacks as a non-null model; only a
                    // network error passes null.
                    onCompletion(result)
                } else {
                    // onError receives the parsed model before the stored member preferences are
                    // deleted.
                    onError(result)
                    MypageMemberModel.deletePreferences()
                }
            }, onError = { errorMessage ->
                AppLog.e("errorMessage:$errorMessage")
                onError(null)
            })
        }


        /**
         * fromJson.
         */
        internal fun fromJson(json: String): NumberCheckModel? {
            var model: NumberCheckModel? = null
            try {
                // Any exception from Gson, such as malformed JSON, is caught below, logged to
                // Crashlytics with the raw reply, and turned into a null result.
                model = Gson().fromJson<NumberCheckModel>(json, object : TypeToken<NumberCheckModel>() {}.type)
                AppLog.d("！fromJson:\n$model")
            } catch (e: Exception) {
                val message = "NumberCheckModel:::fromJson::json:"+json
                CrashlyticsUtil.errorLog(message,e)
                model = null
            }

            return model
        }

        /**
         * Cancel a Fuel request in progress.
         */
        fun cancelConnection() {
            // With no pending request the log shows an empty URL and the cancel call is skipped.
            AppLog.d("request cancel:" + (mRequest?.url ?: ""))
            mRequest?.tryCancel()
            // Clearing the field makes a repeated cancel do nothing until doCheckNumber stores a
            // new request.
            mRequest = null
        }

    }
}
