/*
 * Sends the reset-password-code request and reports the outcome through two callbacks.
 * doResetPasswordCode posts the caller's parameters unchanged, parses the reply with fromJson and
 * checks isOk. A matching status calls onCompletion, any other reply goes to onError with the
 * model, and a transport failure calls onError with null.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.github.kittinunf.fuel.core.Request
import com.google.gson.Gson

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.WebApiStatus
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.util.CrashlyticsUtil

class ResetPasswordCodeModel : MypageAPIErrorInterface {
    var status: String? = null
    override var errorText: String? = null
    override var errorCode: String? = null
    override var errorMessage: String? = null
    override var errorUrl: String? = null
    override var errorBrowser: String? = null

    internal val isOk: Boolean
        get() = status == WebApiStatus.OK.rawValue

    companion object {
        /**
         * Shared by all calls, so each call replaces the previously stored request.
         */
        private lateinit var mRequest: Request

        internal fun fromJson(json: String): ResetPasswordCodeModel? {
            return try {
                Gson()
                    .fromJson(
                        json,
                        ResetPasswordCodeModel::class.java
                    ).apply { AppLog.d("！fromJson:\n$this") }
            } catch (ex: Exception) {
                // Any parse exception is logged together with the raw JSON and turned into null,
                // so callers never see the exception.
                CrashlyticsUtil.errorLog("ResetPasswordCodeModel:::fromJson::json:$json", ex)
                null
            }
        }

        fun doResetPasswordCode(
            parameter: List<Pair<String, String>>,
            onCompletion: () -> Unit,
            onError: (MypageAPIErrorInterface?) -> Unit
        ) {
            mRequest =
                CommonWebApiAccessor.postRequest(CommonWebApiType.RESET_PASSWORD_CODE,
                    parameter,
                    null,
                    { responseString: String ->
                        val model =
                            fromJson(responseString)
                                ?: ResetPasswordCodeModel()
                        if (model.isOk) {
                            onCompletion()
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
    }
}
