/*
 * Registers a car insurance entry on the server. It follows the same path as the delete model: an
 * online check, then parameter building, a POST, Gson parsing and a dispatch on the status. Unlike
 * the delete model, onCompletion receives the parsed model, whose insurancedata can carry the
 * returned insurance.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.google.gson.Gson

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyInsuranceRegister
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.WebApiStatus
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.util.CrashlyticsUtil

class InsuranceRegistModel :BaseModel(), MypageAPIErrorInterface {
    /** 自動車保険を登録
     */
    companion object {
        /**
         * This field is shared by every caller and replaced on each call.
         */
        private var mRequest: Request? = null
        /**
         * onError receives an empty model when offline, the parsed model when the status is not
         * OK, and null when the transport fails.
         */
        fun doInsuranceRegister(data: List<Pair<String,String>>, onCompletion: (InsuranceRegistModel) -> Unit, onError: (InsuranceRegistModel?) -> Unit) {
            if (!CommonWebApiAccessor.isOnline()) {
                // インターネットに接続が無い場合エラー表示
                onError(InsuranceRegistModel())
                return
            }
            val parameters = getParameters(data = data)
            // If parsing fails, the fallback model has a null status, so the call goes to onError.
            mRequest = CommonWebApiAccessor.postRequest(webApiType = CommonWebApiType.INSURANCE_REGIST, parameters = parameters, onCompletion= { json ->
                val obj = fromJson(json = json) ?: InsuranceRegistModel()
                if (obj.isOk) {
                    onCompletion(obj)
                    // This log line runs only after the caller's callback returns.
                    AppLog.d("json: "+obj.toString())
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
         * The token and type come first, and the caller's pairs are appended unchanged. Duplicate
         * keys are not removed.
         */
        private fun getParameters(data: List<Pair<String,String>>):List<Pair<String,String>> {
            val token = MypageMemberModel.token()
            val membertype = MypageMemberModel.memberTypeName()
            val parameter = mutableListOf(
                Pair(CommonWebApiKeyInsuranceRegister.TOKEN.rawValue, token),
                Pair(CommonWebApiKeyInsuranceRegister.TYPE.rawValue, membertype))
            parameter.addAll(data)
            return parameter
        }
        /**
         * Returns null instead of throwing on malformed JSON, after logging the body.
         */
        internal fun fromJson(json: String): InsuranceRegistModel? {
            var obj: InsuranceRegistModel? = null
            try {
                obj = Gson().fromJson(json, InsuranceRegistModel::class.java)
                AppLog.d("！fromJson:\n" + obj.toString())
            } catch (e: Exception) {
                CrashlyticsUtil.errorLog("InsuranceRegistModel:::fromJson::json:" + json, e)
                obj = null
            }
            return obj
        }
        /**
         * Clearing the field makes a repeated call only log an empty URL.
         */
        fun cancelConnection() {
            AppLog.d("request cancel:"+(mRequest?.url ?: ""))
            mRequest?.tryCancel()
            mRequest = null
        }
    }
    /**
     * A null status counts as failure.
     */
    val isOk: Boolean get() = (status == WebApiStatus.OK.rawValue)
    var status: String? = null
    /**
     * Gson fills this from the insurancedata key of the response, and it stays null when that key
     * is absent.
     */
    var insurancedata:InsuranceModel? = null

    override var errorCode: String? = null
    override var errorText: String? = null
    override var errorMessage: String? = null
    override var errorBrowser: String? = null
    override var errorUrl: String? = null
}
