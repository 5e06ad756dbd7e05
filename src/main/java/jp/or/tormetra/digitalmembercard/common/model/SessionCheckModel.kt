/*
 * Asks the server whether the current member session is still valid, sending the app version, OS
 * version and the session id taken from MypageMemberModel. doCheckSSOSessionId builds the
 * parameters with getParameters, posts them through CommonWebApiAccessor and keeps the returned
 * request in mRequest so that cancelConnection can stop it later. The JSON reply is parsed by
 * fromJson into a SessionCheckModel. An OK reply has its snid saved to preferences before
 * onCompletion runs.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeySSOSession
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.MypageAPIInterface
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.util.CrashlyticsUtil

class SessionCheckModel : BaseModel(), MypageAPIInterface {

    /**
     * Session id returned by the server; written to preferences under SETTING_SSO_SESSION only
     * when the reply is OK.
     */
    var snid: String? = null
    override var status: String? = null
    override var errorCode: String? = null
    override var errorUrl: String? = null
    override var errorBrowser: String? = null
    override var errorMessage: String? = null
    override var errorText: String? = null
    /**
     * Filled by Gson from the reply; nothing in this file reads it.
     */
    var version: String? = null
    override var messagearray: List<MypageMessage>? = null

    companion object {

        /**
         * Holds only the latest request, so a second call overwrites the first and
         * cancelConnection can then reach only the newer one.
         */
        private var mRequest: Request? = null


        /**
         * A reply that cannot be parsed becomes an empty SessionCheckModel and still goes through
         * the isOk check, so onError receives a model, while a transport failure calls onError
         * with null.
         */
        fun doCheckSSOSessionId(onCompletion: (SessionCheckModel) -> Unit, onError: (SessionCheckModel?) -> Unit) {
            val parameters: MutableList<Pair<String, String>> = getParameters()

            mRequest = CommonWebApiAccessor.postRequest(
                CommonWebApiType.CHECK_SESSION, parameters,
                onCompletion = { json: String ->
                    var model: SessionCheckModel = fromJson(json) ?: SessionCheckModel()
                    if (model.isOk) {
                        // snid is stored as parsed, even if the reply left it null.
                        PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_SSO_SESSION, model.snid)
                        onCompletion(model)
                    } else {
                        AppLog.e("errorMessage:" + (model.errorMessage ?: ""))
                        onError(model)
                    }
                },
                onError = { errorMessage: String ->
                    AppLog.e("errorMessage:" + errorMessage)
                    onError(null)
                }
            )
        }


        /**
         * The session id is read at call time, so it reflects whatever MypageMemberModel holds
         * when the check starts.
         */
        private fun getParameters(): MutableList<Pair<String, String>> {

            val sessionId: String = MypageMemberModel.sessionId()
            val parameters: MutableList<Pair<String, String>> = mutableListOf(
                Pair(CommonWebApiKeySSOSession.VERSION.rawValue, Application.appVersion),
                Pair(CommonWebApiKeySSOSession.OS.rawValue, Application.osVersion),
                Pair(CommonWebApiKeySSOSession.SESSION.rawValue, sessionId)
            )

            return parameters
        }


        /**
         * Any parse exception is reported to Crashlytics together with the raw JSON and turns into
         * a null return instead of propagating to the caller.
         */
        fun fromJson(json: String): SessionCheckModel? {
            val type = object : TypeToken<SessionCheckModel>() {}.type

            var model: SessionCheckModel? = null
            try {
                model = Gson().fromJson(json, type)
                AppLog.d("！fromJson:\n" + model)
            } catch (e: Exception) {
                CrashlyticsUtil.errorLog("SessionCheckModel:::fromJson::json:" + json, e)
            }
            return model
        }

        /**
         * Clearing mRequest after the cancel makes a repeated call harmless; it only logs an empty
         * url.
         */
        fun cancelConnection() {
            AppLog.d("request cancel:" + (mRequest?.url ?: ""))
            mRequest?.tryCancel()
            mRequest = null
        }
    }
}
