/*
 * Asks the server to check a seamless ID and returns the snid it hands back. doCheckFirebase posts
 * the seamless ID together with the app version, OS version and device UUID. The reply is parsed
 * with fromJson, and the snid is passed on when the status equals the OK value. A server-reported
 * failure reaches onError with the parsed model, while a transport failure reaches it with null.
 * No connectivity check is done before posting.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.github.kittinunf.fuel.core.Request
import com.google.gson.Gson

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyFirebase
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyLogin
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.WebApiStatus
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.util.CrashlyticsUtil

/**
 * Firebase チェックAPI
 */
class FirebaseCheckModel: BaseModel(), MypageAPIErrorInterface {

    var status: String? = null

    /**
     * On success this value is handed to onCompletion. If the reply omits it, the caller receives
     * an empty string instead.
     */
    var snid: String? = null

    override var errorBrowser: String? = null
    override var errorCode: String? = null
    override var errorMessage: String? = null
    override var errorText: String? = null
    override var errorUrl: String? = null

    val isOk: Boolean
        get() = (status == WebApiStatus.OK.rawValue)

    companion object {

        private var mRequest: Request? = null

        fun doCheckFirebase(seamless: String, onCompletion: (String) -> Unit, onError: (FirebaseCheckModel?) -> Unit) {
            val uuid =  MypageMemberModel.getUUID()

            // The pair type requires non-null values, so the UUID, appVersion and osVersion must
            // all be non-null Strings at this point.
            val parameters = listOf<Pair<String, String>>(
                CommonWebApiKeyFirebase.SEAMLESS_ID.rawValue to seamless,
                CommonWebApiKeyLogin.VERSION.rawValue to Application.appVersion,
                CommonWebApiKeyLogin.OS.rawValue to Application.osVersion,
                CommonWebApiKeyLogin.UUID.rawValue to uuid
            )

            mRequest = CommonWebApiAccessor.postRequest(
                webApiType = CommonWebApiType.CHECK_FIREBASE,
                parameters = parameters,
                onCompletion = { json ->
                    val model: FirebaseCheckModel = fromJson(json) ?: FirebaseCheckModel()
                    when {
                        model.isOk -> {
                            AppLog.d("json: $model")
                            // A successful status with no snid still counts as success, so callers
                            // must check for an empty result themselves.
                            onCompletion(model.snid ?: "")
                        }
                        else -> {
                            val errorMessage: String = model.errorMessage ?: ""
                            AppLog.e("errorMessage$errorMessage")
                            onError(model)
                        }
                    }
                },
                onError = { errorMessage ->
                    AppLog.e("errorMessage$errorMessage")
                    onError(null)
                }
            )
        }


        // Parse exceptions are logged with the raw JSON and turned into null; the caller then
        // replaces that null with an empty model.
        internal fun fromJson(json: String): FirebaseCheckModel? {
            return try {
                val gson = Gson()
                val model:FirebaseCheckModel? = gson.fromJson(json, FirebaseCheckModel::class.java)
                AppLog.d("！fromJson:\n$model")
                model
            } catch (e: Exception) {
                CrashlyticsUtil.errorLog("FirebaseCheckModel:::fromJson::json:$json", e)
                null
            }
        }
    }
}
