/*
 * Requests a one-time authentication code for a login id from the web API and hands that code to
 * the caller. doGetAuthCode posts the login id through CommonWebApiAccessor, and fromJson parses
 * the reply into this model. isOk then checks the status field to choose between the success and
 * error callbacks.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.github.kittinunf.fuel.core.Request
import com.google.gson.Gson
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyGetAuthCode
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.WebApiStatus
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.util.CrashlyticsUtil

class GetAuthCodeModel: MypageAPIErrorInterface {
    companion object {
        private var mRequest: Request? = null
        fun doGetAuthCode(
            loginId: String,
            onCompletion: (String) -> Unit,
            onError: (MypageAPIErrorInterface?) -> Unit){
            val params = listOf(
                CommonWebApiKeyGetAuthCode.LOGIN_ID.rawValue to loginId
            )
            val url = CommonWebApiType.GET_AUTH_CODE

            mRequest = CommonWebApiAccessor.postRequest(url, params, onCompletion = {
                AppLog.d(it)
                val responseJson = fromJson(it) ?: GetAuthCodeModel()
                if (responseJson.isOk()) {
                    onCompletion(responseJson.onetime)
                } else {
                    // Non-OK replies pass the model itself, exposing its error fields, while a
                    // failed request passes null.
                    onError(responseJson)
                }
            }, onError = {
                onError(null)
            })

        }

        private fun fromJson(json: String): GetAuthCodeModel? {
            try {
                val gson = Gson()
                val model = gson.fromJson(json, GetAuthCodeModel::class.java)
                AppLog.d("！fromJson:\n$model")
                return model
            } catch (exc: Exception) {
                CrashlyticsUtil.errorLog("GetAuthCodeModel:::fromJson::json:$json", exc)
            }

            return null
        }
    }

    private fun isOk(): Boolean {
        return (this.status == WebApiStatus.OK.rawValue)
    }

    override var errorCode: String? = null
    override var errorText: String? = null
    override var errorMessage: String? = null
    override var errorBrowser: String? = null
    override var errorUrl: String? = null

    var status: String? = null
    /**
     * Stays an empty string when the reply has no onetime key, since Gson builds the object
     * through its no-argument constructor.
     */
    var onetime: String = ""

}
