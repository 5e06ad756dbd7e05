/*
 * Asks the server to delete one car insurance entry and reports the result through callbacks.
 * doInsuranceDelete checks that the device is online, builds form parameters from the stored
 * token, the member type name and the insurance id, and posts them. It then parses the reply with
 * Gson into an InsuranceDeleteModel, and the model's status decides whether onCompletion or
 * onError runs. The pending request is kept in the companion's single mRequest field so that
 * cancelConnection can abort it.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.google.gson.Gson

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyInformation
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyInsuranceDelete
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.WebApiStatus
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.util.CrashlyticsUtil

class InsuranceDeleteModel: BaseModel() ,MypageAPIErrorInterface {
    /** 自動車保険を削除
     */
    companion object {
        /**
         * This field is shared by every caller, and each new call overwrites it, so only the most
         * recent request can be cancelled.
         */
        private var mRequest: Request? = null
        /**
         * onError can receive three things: an empty model when offline, the parsed model when the
         * status is not OK, or null when the transport fails.
         */
        fun doInsuranceDelete(insuranceId:String, onCompletion: () -> Unit, onError: (InsuranceDeleteModel?) -> Unit): Unit {
            if (!CommonWebApiAccessor.isOnline()) {
                // インターネットに接続が無い場合エラー表示
                onError(InsuranceDeleteModel())
                return
            }
            val parameters = getParameters(insuranceId = insuranceId)
            // If the body cannot be parsed, the empty fallback model has a null status, so isOk is
            // false and the call reaches onError with no error message.
            mRequest = CommonWebApiAccessor.postRequest(webApiType = CommonWebApiType.INSURANCE_DELETE, parameters = parameters, onCompletion= { json ->
                val obj = fromJson(json = json) ?: InsuranceDeleteModel()
                if (obj.isOk) {
                    onCompletion()
                } else {
                    AppLog.e("errorMessage" + (obj.errorMessage ?: ""))
                    onError(obj)
                }
            }, onError= {errorMessage: String ->
                AppLog.e("errorMessage"+errorMessage)
                onError(null)
            })
        }
        /**
         * The pairs are sent in this order: type, token, insurance id.
         */
        private fun getParameters(insuranceId:String):List<Pair<String,String>> {
            val token = PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_TOKEN)
            return mutableListOf(
                Pair(CommonWebApiKeyInformation.TYPE.rawValue, MypageMemberModel.memberTypeName()),
                Pair(CommonWebApiKeyInformation.TOKEN.rawValue, token),
                Pair(CommonWebApiKeyInsuranceDelete.INSURANCE_ID.rawValue, insuranceId))
        }
        /**
         * Instead of throwing on malformed JSON, this returns null and logs the raw body.
         */
        internal fun fromJson(json: String): InsuranceDeleteModel? {
            var obj: InsuranceDeleteModel? = null
            try {
                obj = Gson().fromJson(json, InsuranceDeleteModel::class.java)
                AppLog.d("！fromJson:\n" + obj.toString())
            } catch (e: Exception) {
                CrashlyticsUtil.errorLog("InsuranceDeleteModel:::fromJson::json:" + json, e)
                obj = null
            }
            return obj
        }
        /**
         * With no request pending, this only logs an empty URL. Clearing the field also makes a
         * repeated call do nothing.
         */
        fun cancelConnection() {
            AppLog.d("request cancel:"+(mRequest?.url ?: ""))
            mRequest?.tryCancel()
            mRequest = null
        }
    }
    /**
     * A missing status counts as failure.
     */
    val isOk: Boolean get() = (status == WebApiStatus.OK.rawValue)
    var status: String? = null
    /**
     * Gson fills these fields from the response keys of the same names, and they stay null when
     * those keys are absent.
     */
    override var errorCode: String? = null
    override var errorText: String? = null
    override var errorMessage: String? = null
    override var errorBrowser: String? = null
    override var errorUrl: String? = null
}
