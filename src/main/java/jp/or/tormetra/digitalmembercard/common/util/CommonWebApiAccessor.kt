/*
 * Sends Basic-authenticated POST requests through Fuel to the URL held by a CommonWebApiType and
 * passes the string response to caller callbacks; it also throttles reloads using stored
 * timestamps. postRequest hands everything to request, which logs the call, attaches credentials
 * and headers, and starts the asynchronous responseString. Its result goes to onSuccess on success
 * or to onError on failure, and each logs to AppLog and Crashlytics before invoking the caller's
 * callback. isPossibleReloadTimeInterval both reads and writes last-update times in preferences,
 * so a true answer also restarts the interval for the next check.
 */
package jp.or.tormetra.digitalmembercard.common.util

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.extensions.authentication
import com.github.kittinunf.result.Result
import java.util.concurrent.TimeUnit
import jp.or.tormetra.getHiddenParameter
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.WebApiReloadTimeIntervalType
import jp.or.tormetra.util.CrashlyticsUtil
import jp.or.tormetra.util.NetworkUtil

class CommonWebApiAccessor {

    companion object {

        /**
         * Post通信
         * @param webApiType WebAPIの種類
         * @param parameters Postのパラメーター
         * @param header ヘッダー
         * @param onCompletion 成功コールバック
         * @param onError 失敗コールバック
         */
        fun postRequest(
                webApiType: CommonWebApiType,                  // APIのType
                parameters: List<Pair<String, Any?>>? = null,   // parameters
                header: Map<String, String>? = null,            // header
                onCompletion: (result: String) -> Unit,         // 成功コールバック
                onError: (errorMessage: String) -> Unit         //　失敗コールバック
        ): Request {
            // Delegates directly; the returned Request already has its response handler attached
            // and has been started, so it is in flight by the time the caller receives it.
            val request = request(
                    webApiType,
                    parameters,
                    header,
                    onCompletion,
                    onError
            )
            return request
        }

        /**
         * サーバーリクエスト
         * @param webApiType WebAPIの種類
         * @param parameters Postのパラメーター
         * @param header ヘッダー
         * @param onCompletion 成功コールバック
         * @param onError 失敗コールバック
         */
        private fun request(
                webApiType: CommonWebApiType,                  // APIのType
                parameters: List<Pair<String, Any?>>?,          // parameters
                header: Map<String, String>?,                   // header
                onCompletion: (result: String) -> Unit,         // 成功コールバック
                onError: (errorMessage: String) -> Unit         //　失敗コールバック
        ): Request {
            // 通信開始
            outputLog(true, webApiType, parameters, header)
            // A null header becomes an empty map, so header(...) below always receives a map.
            val header = header ?: mapOf()
            val request = Fuel.post(webApiType.rawValue, parameters)
            val url = request
            // Parameters go through getHiddenParameter before reaching Crashlytics and AppLog
            // here, unlike outputLog above, which logs each raw value.
            CrashlyticsUtil.infoLog("外部呼び出し::METHOD:「POST」◇URL:" + url + "◇parameter:" + getHiddenParameter(parameters))
            AppLog.d("外部呼び出し::METHOD:「POST」◇URL:" + url + "◇parameter:" + getHiddenParameter(parameters))
            // Credentials come from string resources. responseString runs the request
            // asynchronously, so request returns before either callback has run.
            request.authentication()
                    .basic(Application.getString(R.string.common_webapi_username),
                            Application.getString(R.string.common_webapi_password))
                    .header(header)
                    .responseString { _, _, result ->
                        // 通信終了
                        when (result) {
                            is Result.Success -> {
                                val json = result.value
                                AppLog.d("[SUCCESS]Json:" + json)
                                // Success is logged here and again inside onSuccess, which then
                                // passes the body on to onCompletion.
                                onSuccess(result, onCompletion = onCompletion, onError = onError)
                            }
                            is Result.Failure -> {
                                // toString() turns a null exception message into the text "null",
                                // whereas the failure branch of onSuccess turns a null message
                                // into an empty string.
                                val errorMessage = result.error.exception.message.toString()
                                AppLog.e("Exception message:" + result.error.exception.message)
                                onError(result, errorMessage = errorMessage, onError = onError)
                            }
                        }
                    }

            return request
        }

        /**
         * Logs the message to AppLog, reports the whole Result to Crashlytics, then passes the
         * same message to the caller's onError.
         */
        internal fun onError(result: Result<String, FuelError>, errorMessage: String, onError: (errorMessage: String) -> Unit) {
            AppLog.e("Error message:$errorMessage")
            // エラー送信
            CrashlyticsUtil.errorlog("CommonWebApiAccessor:::onError::" + "Result.Failure:" + result, "API_Failure:" + errorMessage)
            onError(errorMessage)
        }

        /**
         * onSuccess
         * @param result 通信結果
         * @param onCompletion 成功コールバック
         * @param onError 失敗コールバック
         */
        internal fun onSuccess(result: Result<String, FuelError>, onCompletion: (result: String) -> Unit, onError: (errorMessage: String) -> Unit) {
            // Accepts either Result case: success forwards the body to onCompletion, and failure
            // forwards the exception message (empty if null) to onError, so exactly one callback
            // runs per call.
            when (result) {
                is Result.Success -> {
                    val json = result.value
                    AppLog.d("[SUCCESS]Json:" + json)
                    // 成功時
                    CrashlyticsUtil.infoLog("CommonWebApiAccessor:::onSuccess::" + "[SUCCESS]Json:" + json)
                    onCompletion(json)
                }
                is Result.Failure -> {
                    val errorMessage = result.error.exception.message
                    CrashlyticsUtil.errorlog("CommonWebApiAccessor:::onSuccess::" + "failure:" + result.error, "Fuel_Error:" + errorMessage)
                    AppLog.e("Exception message:" + result.error.exception.message)
                    onError(errorMessage ?: "")
                }
            }
        }

        /**
         * Logに出力
         * @param isPost postかgetか
         * @param webApiType WEBAPIの種類
         * @param parameters postのパラメータ
         * @param header httpのヘッダー
         */
        private fun outputLog(
                isPost: Boolean,                              // POST or GET
                webApiType: CommonWebApiType,                  // APIのType
                parameters: List<Pair<String, Any?>>? = null,   // parameters
                header: Map<String, String>? = null             // header
        ) {
            // The prefix depends on isPost; request always passes true.
            AppLog.d((if (isPost) "Post" else "Get") + ":" + webApiType.rawValue)

            // パラメータ
            parameters?.map { x ->
                val key = x.first
                val value = x.second
                AppLog.d("parameters>" + key + ":" + value)
            }
            // ヘッダー
            header?.map { x ->
                val key = x.key
                val value = x.value
                AppLog.d("header>" + key + ":" + value)
            }
        }

        /**
         * ネット接続状態を確認する
         * @return true:接続済み，false:未接続
         */
        fun isOnline(): Boolean {
            // Delegates to NetworkUtil; nothing in request checks connectivity, so callers must
            // call this themselves.
            val isOnline = NetworkUtil.isOnline()
            return isOnline
        }

        /**
         * 前回更新からインターバル以上経過しているかを確認
         */
        private fun isPossibleReloadTimeInterval(key: PreferenceSettingKey, now: Long, minute: Long): Boolean {
            // Compares the absolute gap between now and the stored time with the interval in
            // milliseconds, using strictly greater. Example: minute 30 gives 1,800,000 ms, so a
            // time stored 2,000,000 ms ago passes and one stored exactly 1,800,000 ms ago does
            // not. Because of abs, a stored time far enough in the future also passes.
            return Math.abs(now - PreferencesSettingUtil.getLong(key)) > TimeUnit.MINUTES.toMillis(minute)
        }

        /**
         * 通信インターバルを確認し、通信可能なら更新時刻を保存
         */
        fun isPossibleReloadTimeInterval(type: WebApiReloadTimeIntervalType): Boolean {
            // Each type maps to its own preference key and its own integer resource of minutes, so
            // the two intervals are tracked independently.
            val (api, minute) = when (type) {
                WebApiReloadTimeIntervalType.MEMBER_CARD ->
                    Pair(PreferenceSettingKey.AUTH_LAST_UPDATE_TIME, Application.getInteger(R.integer.auth_reload_interval_time))
                WebApiReloadTimeIntervalType.INFORMATION ->
                    Pair(PreferenceSettingKey.OSHIRASE_LAST_UPDATE_TIME, Application.getInteger(R.integer.information_reload_interval_time))
            }
            val now = System.currentTimeMillis()
            if (!isPossibleReloadTimeInterval(api, now, minute.toLong())) return false
            // The timestamp is saved only when the check passes, so a refused call does not push
            // the next allowed time further back.
            PreferencesSettingUtil.putLong(api, now)
            return true
        }
    }
}
