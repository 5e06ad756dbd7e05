/*
 * Sends the reset-password request after prepending the app and OS versions to the caller's
 * parameters, and reports the parsed reply through callbacks. doCheckResetPassword builds the list
 * with getParameters and posts it. A reply whose status equals the OK value goes to onCompletion
 * with the model. Other replies go to onError with the model, or with an empty model when parsing
 * fails, and a transport failure calls onError with null.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.github.kittinunf.fuel.core.Request
import com.google.gson.Gson

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyUpdate
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.WebApiStatus
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.util.CrashlyticsUtil

class ResetPasswordModel : MypageAPIErrorInterface {
    var status: String? = null
    override var errorText: String? = null
    override var errorCode: String? = null
    override var errorMessage: String? = null
    override var errorUrl: String? = null
    override var errorBrowser: String? = null

    companion object {
        /**
         * Holds the latest request; it stays null until the first call and is replaced on each
         * later call.
         */
        var mRequest: Request? = null

        fun fromJson(json: String): ResetPasswordModel? {
            return try {
                Gson()
                    .fromJson(
                        json,
                        ResetPasswordModel::class.java
                    ).apply { AppLog.d("！fromJson:\n$this") }
            } catch (ex: Exception) {
                CrashlyticsUtil.errorLog("ResetPasswordModel:::fromJson::json:$json", ex)
                null
            }
        }

        fun doCheckResetPassword(
            params: List<Pair<String, String>>,
            onCompletion: (ResetPasswordModel) -> Unit,
            onError: (ResetPasswordModel?) -> Unit
        ) {
            val parameters = getParameters(params)
            mRequest =
                CommonWebApiAccessor.postRequest(
                    CommonWebApiType.RESET_PASSWORD,
                    parameters,
                    null,
                    { responseString: String ->
                        val model = fromJson(responseString) ?: ResetPasswordModel()
                        if (model.status == WebApiStatus.OK.rawValue) {
                            onCompletion(model)
                        } else {
                            onError(model)
                        }
                    },
                    { errorMessage: String ->

                        AppLog.e("errorMessage:$errorMessage")
                        onError(null)
                    }
                )
        }

        /**
         * The version and OS pairs always come first and the caller's pairs follow in their given
         * order, with no check for duplicate keys. For example, params [(a, 1)] gives [(version
         * key, appVersion), (OS key, osVersion), (a, 1)].
         */
        private fun getParameters(params: List<Pair<String, String>>): List<Pair<String, String>> {
            return mutableListOf<Pair<String, String>>(
                CommonWebApiKeyUpdate.VERSION.rawValue to Application.appVersion,
                CommonWebApiKeyUpdate.OS.rawValue to Application.osVersion)
                .apply { addAll(params) }
        }
    }
}
