/*
 * Wraps the rescue backend's POST, multipart upload, GET and PUT calls made through Fuel, and
 * reports either a parsed JSON object map to onCompletion or a FuelError to onError. Each public
 * method first reads the stored access token from PreferencesRescueUtil. When the token is
 * non-empty, updateToken calls the token endpoint with the caller's header and saves the returned
 * token. Only then is a new header built from preferences by getRequestHeader and the request
 * sent. When the token is empty, the request goes out with the caller's header unchanged. The
 * Boolean passed to onError is true only when the token refresh failed and the request was never
 * sent, and false for failures of the request itself or of parsing its body.
 */
package jp.or.tormetra.rescue.activity

import android.util.Base64

import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import com.github.kittinunf.fuel.httpPut
import com.github.kittinunf.fuel.httpUpload
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File

import jp.or.tormetra.getHiddenParameter
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.rescue.common.PreferenceRescueKey
import jp.or.tormetra.rescue.common.PreferencesRescueUtil
import jp.or.tormetra.util.CrashlyticsUtil

/***************************
 外部API呼び出しクラス
 ****************************/
class RescueAPISupport {

    //POST通信
    fun postRequest(
        apiURL: String,
        param: List<Pair<String, Any?>>?,
        header: Map<String, String>,
        onCompletion: (Map<String, Any>) -> Unit,
        onError: (err: FuelError, tknUpdate: Boolean) -> Unit
    ) {
        AppLog.d("apiURL:${apiURL}")
        // A null param list only skips these debug lines; the same null is still handed to
        // httpPost below, which then sends no form parameters.
        param?.let {
            for ((key, value) in it) {
                AppLog.d("param::${key}:${value}")
            }
        }
        AppLog.d("header:${header}")

        // The Basic credentials are built up front, but they reach the wire only on the
        // token-refresh path, where getRequestHeader adds them. The empty-token branch sends the
        // caller's header as given.
        val authorization = createAuthorization()
        // The stored token decides the path: a non-empty value means a session already exists, so
        // it is renewed before every call. An empty value sends the request without any refresh.
        val accessToken = PreferencesRescueUtil.getString(PreferenceRescueKey.ACCESSTOKEN)

        if (accessToken.isNotEmpty()) {
            CrashlyticsUtil.infoLog("ResuceAPISupport:::postRequest::accessToken:isNotEmpty")
            // The caller's header is what the token endpoint receives, not the header used for the
            // real request. The first lambda runs only after the new token is saved to
            // preferences; the second lambda receives any refresh failure.
            updateToken(header, {
                //アクセストークン更新後
                AppLog.d("ヘッダーのトークン書き換え")
                // This header replaces the caller's map entirely. It carries the freshly saved
                // access token, the stored user id under "rs-token" and, for POST only, the Basic
                // Authorization value, so any other keys the caller supplied are not sent.
                val requestHeader = getRequestHeader(authorization)
                //外部呼び出しログ
                CrashlyticsUtil.infoLog("外部呼び出し::METHOD:「POST」◇URL:${apiURL}◇parameter:${getHiddenParameter(param)}")
                // Fuel sends the param pairs as a form-encoded body for POST and calls the lambda
                // asynchronously with the raw response text wrapped in a Result.
                apiURL.httpPost(param).header(requestHeader)
                    .responseString { _, _, result ->
                        when (result) {
                            is Result.Success -> {
                                // The body arrives as a plain string; it is logged in full before
                                // parsing so the raw text is kept even when Gson later rejects it.
                                val json = result.value
                                AppLog.d("[SUCCESS]Json:$json")
                                CrashlyticsUtil.infoLog("ResuceAPISupport:::postRequest::[SUCCESS]Json:$json")

                                // If Gson cannot parse the body, an error log entry is made and
                                // onError runs. An exception thrown by onCompletion is also caught
                                // here, logged as a JSON error and passed to onError.
                                kotlin.runCatching {
                                    // Because the value type is Any, Gson reads numbers as Double
                                    // and nested objects as maps, so {"id":5} yields id = 5.0. A
                                    // top-level array or bare value cannot become a Map and goes
                                    // to onFailure.
                                    val resKeyValue =
                                        Gson().fromJson<Map<String, Any>>(
                                            json,
                                            object : TypeToken<Map<String, Any>>() {}.type
                                        )
                                    AppLog.d("resKeyValue${resKeyValue}")
                                    onCompletion.invoke(resKeyValue)
                                }.onFailure {
                                    CrashlyticsUtil.errorLog("ResuceAPISupport:::postRequest::JsonError:$json", it)
                                    // FuelError.wrap turns the parse or callback exception into
                                    // the same error type the HTTP failure branch uses. The false
                                    // flag tells the caller the token refresh was not the cause.
                                    onError.invoke(FuelError.wrap(it), false)
                                }
                            }
                            is Result.Failure -> {
                                val ex = result.error
                                AppLog.e("Error " + ex)
                                CrashlyticsUtil.errorlog("ResuceAPISupport:::postRequest::error:" + ex, "Fuel_Error:" + ex.exception.message)
                                onError.invoke(ex, false)
                            }
                        }
                    }
            }, {
                // Reached when the token call or the token extraction failed. The POST itself is
                // never sent, and true lets the caller tell this apart from a failed POST.
                onError.invoke(it, true)
            })
        } else {
            //外部呼び出しログ
            CrashlyticsUtil.infoLog("ResuceAPISupport:::postRequest::accessToken:empty")
            CrashlyticsUtil.infoLog("外部呼び出し::METHOD:「POST」◇URL:${apiURL}◇parameter:${getHiddenParameter(param)}")
            // With no stored token the caller's header goes out untouched, with no Authorization
            // added here and no refresh step.
            apiURL.httpPost(param).header(header).responseString { _, _, result ->
                when (result) {
                    is Result.Success -> {
                        val json = result.value
                        AppLog.d("[SUCCESS]Json:$json")
                        CrashlyticsUtil.infoLog("ResuceAPISupport:::postRequest::[SUCCESS]Json:$json")

                        // As in the refresh path, an exception thrown inside onCompletion is
                        // caught here as well, so a caller whose completion code fails after
                        // starting its work also receives onError.
                        kotlin.runCatching {
                            val resKeyValue =
                                Gson().fromJson<Map<String, Any>>(
                                    json,
                                    object : TypeToken<Map<String, Any>>() {}.type
                                )
                            AppLog.d("resKeyValue${resKeyValue}")
                            onCompletion.invoke(resKeyValue)
                        }.onFailure {
                            CrashlyticsUtil.errorlog(
                                "ResuceAPISupport:::postRequest::JsonError:$json",
                                "Json_Error:$it"
                            )
                            AppLog.e("JsonError$it")
                            onError.invoke(FuelError.wrap(it), false)
                        }
                    }
                    is Result.Failure -> {
                        val ex = result.error
                        AppLog.e("Error " + ex.exception.message)
                        CrashlyticsUtil.errorlog(
                            "ResuceAPISupport:::postRequest::error:" + ex,
                            "Fuel_Error:" + ex.exception.message
                        )
                        // A transport or HTTP failure reported by Fuel is passed on unchanged,
                        // with false because no token refresh was involved on this path.
                        onError.invoke(ex, false)
                    }
                }
            }
        }
    }

    //Upload通信
    fun uploadRequest(
        apiURL: String,
        param: List<Pair<String, Any?>>?,
        header: Map<String, String>,
        source: File,
        onCompletion: (Map<String, Any>) -> Unit,
        onError: (err: FuelError, tknUpdate: Boolean) -> Unit
    ) {
        AppLog.d("apiURL:${apiURL}")
        param?.let {
            for ((key, value) in it) {
                AppLog.d("param::${key}:${value}")
            }
        }
        AppLog.d("header:${header}")
        AppLog.d("source:${source}")

        // Unlike postRequest, no Basic credentials are built here, so the refreshed upload header
        // carries only the token and user id entries.
        val accessToken = PreferencesRescueUtil.getString(PreferenceRescueKey.ACCESSTOKEN)

        if (accessToken.isNotEmpty()) {
            CrashlyticsUtil.infoLog("ResuceAPISupport:::uploadRequest::accessToken:isNotEmpty")
            // Same ordering as postRequest: refresh first, save the token, then send the upload
            // from the success lambda, or report the refresh failure with true.
            updateToken(header, {
                //アクセストークン更新後
                AppLog.d("ヘッダーのトークン書き換え")
                // Passing null leaves Authorization out of the rebuilt header; the caller's own
                // header map is dropped on this path.
                val requestHeader = getRequestHeader(null)
                AppLog.d("ヘッダー更新後${requestHeader.keys}")
                //外部呼び出しログ
                CrashlyticsUtil.infoLog("外部呼び出し::METHOD:「POST(upload)」◇URL:${apiURL}◇parameter:${getHiddenParameter(param)}")
                // Fuel's httpUpload builds a multipart request: each param pair becomes a form
                // part and the file is added as part "image", named after the file. Its content
                // type is "image/" plus the extension, so photo.jpg is sent as image/jpg and a
                // file without an extension as "image/".
                apiURL.httpUpload(param)
                    .add { FileDataPart(source, "image", source.name, "image/${source.extension}") }
                    .header(requestHeader)
                    .responseString { _, _, result ->
                        when (result) {
                            is Result.Success -> {
                                val json = result.value
                                AppLog.d("[SUCCESS]Json:$json")
                                CrashlyticsUtil.infoLog("ResuceAPISupport:::uploadRequest::[SUCCESS]Json:$json")

                                kotlin.runCatching {
                                    val resKeyValue =
                                        Gson().fromJson<Map<String, Any>>(
                                            json,
                                            object : TypeToken<Map<String, Any>>() {}.type
                                        )
                                    AppLog.d("resKeyValue${resKeyValue}")
                                    onCompletion.invoke(resKeyValue)
                                }.onFailure {
                                    CrashlyticsUtil.errorlog(
                                        "ResuceAPISupport:::uploadRequest::JsonError:$json",
                                        "Json_Error:$it"
                                    )
                                    AppLog.e("JsonError${it}")
                                    onError.invoke(FuelError.wrap(it), false)
                                }
                            }
                            is Result.Failure -> {
                                val ex = result.error
                                // The whole Result is logged rather than just the error, so the
                                // log line includes Fuel's description of the failed response.
                                AppLog.e("http error${result}")
                                CrashlyticsUtil.errorlog(
                                    "ResuceAPISupport:::uploadRequest::Result.Failure:$result",
                                    "API_Failure:" + ex.message
                                )
                                onError.invoke(ex, false)
                            }
                        }
                    }
            }, {
                // The token refresh failed, so the file was never uploaded; true marks that case
                // for the caller.
                onError.invoke(it, true)
            })
        } else {
            //外部呼び出しログ
            CrashlyticsUtil.infoLog("ResuceAPISupport:::uploadRequest::accessToken:empty")
            CrashlyticsUtil.infoLog("外部呼び出し::METHOD:「POST(upload)」◇URL:${apiURL}◇parameter:${getHiddenParameter(param)}")
            // The no-token path builds the same multipart body as above but sends it with the
            // caller's header exactly as passed in.
            apiURL.httpUpload(param)
                .add { FileDataPart(source, "image", source.name, "image/${source.extension}") }
                .header(header)
                .responseString { _, _, result ->
                    when (result) {
                        is Result.Success -> {
                            val json = result.value
                            AppLog.d("[SUCCESS]Json:$json")
                            CrashlyticsUtil.infoLog("ResuceAPISupport:::uploadRequest::[SUCCESS]Json:$json")

                            kotlin.runCatching {
                                val resKeyValue =
                                    Gson().fromJson<Map<String, Any>>(
                                        json,
                                        object : TypeToken<Map<String, Any>>() {}.type
                                    )
                                AppLog.d("resKeyValue${resKeyValue}")
                                onCompletion.invoke(resKeyValue)
                            }.onFailure {
                                CrashlyticsUtil.errorlog(
                                    "ResuceAPISupport:::uploadRequest::Jsonエラー:$json",
                                    "Json_Error:$it"
                                )
                                AppLog.e("JsonError${it}")
                                onError.invoke(FuelError.wrap(it), false)
                            }
                        }
                        is Result.Failure -> {
                            val ex = result.error
                            AppLog.e("http error${result}")
                            CrashlyticsUtil.errorlog(
                                "ResuceAPISupport:::uploadRequest::Result.Failure:$result",
                                "API_Failure:" + ex.message
                            )
                            onError.invoke(ex, false)
                        }
                    }
                }
        }
    }

    //GET通信
    fun getRequest(
        apiURL: String,
        param: List<Pair<String, Any?>>?,
        header: Map<String, String>,
        onCompletion: (Map<String, Any>) -> Unit,
        onError: (FuelError, tknUpdate: Boolean) -> Unit
    ) {
        AppLog.d("apiURL:${apiURL}")
        param?.let {
            for ((key, value) in it) {
                AppLog.d("param::${key}:${value}")
            }
        }
        AppLog.d("header:${header}")

        // The stored token again selects between refresh-then-request and a direct request with
        // the caller's header.
        val accessToken = PreferencesRescueUtil.getString(PreferenceRescueKey.ACCESSTOKEN)

        if (accessToken.isNotEmpty()) {
            CrashlyticsUtil.infoLog("ResuceAPISupport:::getRequest::accessToken:isNotEmpty")
            updateToken(
                header, {
                    //アクセストークン更新後
                    AppLog.d("ヘッダーのトークン書き換え")
                    // GET, like upload and PUT, rebuilds the header without Authorization, so only
                    // the token and "rs-token" entries are sent after a refresh.
                    val requestHeader = getRequestHeader(null)
                    //外部呼び出しログ
                    CrashlyticsUtil.infoLog("外部呼び出し::METHOD:「GET」◇URL:${apiURL}◇parameter:${getHiddenParameter(param)}")
                    // For GET, Fuel appends the param pairs to the URL as a query string instead
                    // of sending a body.
                    apiURL.httpGet(param).header(requestHeader)
                        .responseString { _, _, result ->
                            when (result) {
                                is Result.Success -> {
                                    val json = result.value
                                    AppLog.d("[SUCCESS]Json:$json")
                                    CrashlyticsUtil.infoLog("ResuceAPISupport:::getRequest::[SUCCESS]Json:$json")

                                    kotlin.runCatching {
                                        val resKeyValue =
                                            Gson().fromJson<Map<String, Any>>(
                                                json,
                                                object : TypeToken<Map<String, Any>>() {}.type
                                            )
                                        onCompletion.invoke(resKeyValue)
                                    }.onFailure {
                                        CrashlyticsUtil.errorlog(
                                            "ResuceAPISupport:::getRequest::JsonError:$json",
                                            "Json_Error:$it"
                                        )
                                        AppLog.e("JsonError$it")
                                        onError.invoke(FuelError.wrap(it), false)
                                    }
                                }
                                is Result.Failure -> {
                                    val ex = result.error
                                    // Only this refreshed GET path logs the HTTP status code of a
                                    // failure before reporting it.
                                    AppLog.d("△statusCode:${ex.response.statusCode}")
                                    AppLog.e("http error")
                                    CrashlyticsUtil.errorlog(
                                        "ResuceAPISupport:::getRequest::Result.Failure:$result",
                                        "API_Failure:" + ex.message
                                    )
                                    onError.invoke(ex, false)
                                }
                            }
                        }
                }, {
                    // Token refresh failed and the GET was not issued; the true flag signals that
                    // to the caller.
                    onError.invoke(it, true)
                }
            )
        } else {
            //外部呼び出しログ
            CrashlyticsUtil.infoLog("ResuceAPISupport:::getRequest::accessToken:empty")
            CrashlyticsUtil.infoLog("外部呼び出し::METHOD:「GET」◇URL:${apiURL}◇parameter:${getHiddenParameter(param)}")
            // Direct GET with the caller's header; params still go into the query string.
            apiURL.httpGet(param).header(header).responseString { _, _, result ->
                when (result) {
                    is Result.Success -> {
                        val json = result.value
                        AppLog.d("[SUCCESS]Json:$json")
                        CrashlyticsUtil.infoLog("ResuceAPISupport:::getRequest::[SUCCESS]Json:$json")

                        kotlin.runCatching {
                            val resKeyValue =
                                Gson().fromJson<Map<String, Any>>(
                                    json,
                                    object : TypeToken<Map<String, Any>>() {}.type
                                )
                            onCompletion.invoke(resKeyValue)
                        }.onFailure {
                            CrashlyticsUtil.errorlog(
                                "ResuceAPISupport:::getRequest::JsonError:$json",
                                "Json_Error:$it"
                            )
                            AppLog.e("JsonError$it")
                            onError.invoke(FuelError.wrap(it), false)
                        }
                    }
                    is Result.Failure -> {
                        val ex = result.error
                        AppLog.e("http error")
                        CrashlyticsUtil.errorlog(
                            "ResuceAPISupport:::getRequest::Result.Failure:$result",
                            "API_Failure:" + ex.message
                        )
                        onError.invoke(ex, false)
                    }
                }
            }
        }
    }

    //PUT通信
    fun putRequest(
        apiURL: String,
        param: List<Pair<String, Any?>>?,
        header: Map<String, String>,
        onCompletion: (Map<String, Any>) -> Unit,
        onError: (FuelError, tknUpdate: Boolean) -> Unit
    ) {
        AppLog.d("apiURL:${apiURL}")
        param?.let {
            for ((key, value) in it) {
                AppLog.d("param::${key}:${value}")
            }
        }
        AppLog.d("header:${header}")

        // Same token decision as the other requests; the PUT is sent only after a successful
        // refresh when a token is stored.
        val accessToken = PreferencesRescueUtil.getString(PreferenceRescueKey.ACCESSTOKEN)

        if (accessToken.isNotEmpty()) {
            CrashlyticsUtil.infoLog("ResuceAPISupport:::putRequest::accessToken:isNotEmpty")
            updateToken(header, {
                //アクセストークン更新後
                AppLog.d("ヘッダーのトークン書き換え")
                // No Authorization entry for PUT; the rebuilt header holds the saved token and the
                // stored user id.
                val requestHeader = getRequestHeader(null)
                //外部呼び出しログ
                CrashlyticsUtil.infoLog("外部呼び出し::METHOD:「PUT」◇URL:${apiURL}◇parameter:${getHiddenParameter(param)}")
                // Fuel encodes the PUT param pairs as a form body, as it does for POST.
                apiURL.httpPut(param).header(requestHeader)
                    .responseString { _, _, result ->
                        when (result) {
                            is Result.Success -> {
                                val json = result.value
                                AppLog.d("[SUCCESS]Json:$json")
                                CrashlyticsUtil.infoLog("ResuceAPISupport:::putRequest::[SUCCESS]Json:$json")

                                kotlin.runCatching {
                                    val resKeyValue =
                                        Gson().fromJson<Map<String, Any>>(
                                            json,
                                            object : TypeToken<Map<String, Any>>() {}.type
                                        )
                                    onCompletion.invoke(resKeyValue)
                                }.onFailure {
                                    CrashlyticsUtil.errorlog(
                                        "ResuceAPISupport:::putRequest::JsonError:$json",
                                        "Json_Error:$it"
                                    )
                                    AppLog.e("JsonError$it")
                                    onError.invoke(FuelError.wrap(it), false)
                                }
                            }
                            is Result.Failure -> {
                                val ex = result.error
                                AppLog.e("http error")
                                CrashlyticsUtil.errorlog(
                                    "ResuceAPISupport:::putRequest::Result.Failure:$result",
                                    "API_Failure:" + ex.message
                                )
                                onError.invoke(ex, false)
                            }
                        }
                    }
            }, {
                // The refresh step failed before the PUT, so it is reported with true and no PUT
                // is attempted.
                onError.invoke(it, true)
            })
        } else {
            //外部呼び出しログ
            CrashlyticsUtil.infoLog("ResuceAPISupport:::putRequest::accessToken:empty")
            CrashlyticsUtil.infoLog("外部呼び出し::METHOD:「PUT」◇URL:${apiURL}◇parameter:${getHiddenParameter(param)}")
            // Without a stored token the PUT uses the caller's header as given and skips the
            // refresh.
            apiURL.httpPut(param).header(header).responseString { _, _, result ->
                when (result) {
                    is Result.Success -> {
                        val json = result.value
                        AppLog.d("[SUCCESS]Json:$json")
                        CrashlyticsUtil.infoLog("ResuceAPISupport:::putRequest::[SUCCESS]Json:$json")

                        kotlin.runCatching {
                            val resKeyValue =
                                Gson().fromJson<Map<String, Any>>(
                                    json,
                                    object : TypeToken<Map<String, Any>>() {}.type
                                )
                            onCompletion.invoke(resKeyValue)
                        }.onFailure {
                            CrashlyticsUtil.errorlog(
                                "ResuceAPISupport:::putRequest::JsonError:$json",
                                "Json_Error:$it"
                            )
                            AppLog.e("JsonError$it")
                            onError.invoke(FuelError.wrap(it), false)
                        }
                    }
                    is Result.Failure -> {
                        val ex = result.error
                        AppLog.e("http error")
                        CrashlyticsUtil.errorlog(
                            "ResuceAPISupport:::putRequest::Result.Failure:$result",
                            "API_Failure:" + ex.message
                        )
                        onError.invoke(ex, false)
                    }
                }
            }
        }
    }

    //アクセストークンを最新の値に更新
    private fun updateToken(
        header: Map<String, String>,
        onCompletion: () -> Unit,
        onError: (FuelError) -> Unit
    ) {
        // The token response must be a JSON object holding the new token under the same key name
        // that getRequestHeader uses as a header name. If that key is absent or null, onError gets
        // a wrapped IllegalStateException and the original request is not sent.
        getToken(header, {
            //アクセストークンを取得：成功

            //新しいアクセストークンをPreferencesに保存
            val token = it[PreferenceRescueKey.ACCESSTOKEN.rawValue]?.toString()
                ?: return@getToken onError.invoke(FuelError.wrap(IllegalStateException("accessToken not found in response")))
            // Saving must happen before onCompletion, because the request callback rebuilds its
            // header by reading the token back from preferences. Reversing the order would send
            // the old token. A numeric token would be stored as its Double text, for example
            // "5.0".
            PreferencesRescueUtil.putString(PreferenceRescueKey.ACCESSTOKEN, token)
            AppLog.d("Preferencesにトークンを保存")
            // Runs the caller's request-sending lambda only after the new token is stored.
            onCompletion.invoke()

        }, {
            //アクセストークンを取得：失敗
            AppLog.d("トークン取得失敗${it}")
            // The FuelError from the token call or its parse is forwarded as-is; the public
            // methods add the true flag.
            onError.invoke(it)
        })
    }

    //APIを叩いて、アクセストークンを取得、読み込んでくる
    private fun getToken(
        header: Map<String, String>,
        onCompletion: (Map<String, Any>) -> Unit,
        onError: (FuelError) -> Unit
    ) {
        // The path is joined by plain concatenation with no separator added, so a base URL ending
        // in "/api/" gives ".../api/token". A base without a trailing slash would fuse "token"
        // onto its last segment.
        val apiURL = Application.getString(R.string.apiUrl) + "token"
        AppLog.d("apiURL:${apiURL}")
        AppLog.d("header:${header}")

        //外部呼び出しログ
        CrashlyticsUtil.infoLog("外部呼び出し::METHOD:「GET」◇URL:${apiURL}◇parameter:なし")
        // The token endpoint gets the caller's header unchanged and no parameters, since the
        // rebuilt header only exists after this call succeeds.
        apiURL.httpGet().header(header).responseString { _, _, result ->
            when (result) {
                is Result.Success -> {
                    val json = result.value
                    // Unlike the other requests, the success body is not logged here, which keeps
                    // the returned token out of the log text.
                    AppLog.d("[SUCCESS]Json")
                    CrashlyticsUtil.infoLog("ResuceAPISupport:::getToken::[SUCCESS]Json")

                    // A body Gson cannot parse is reported through onError, so the original
                    // request is not sent and its caller receives the error.
                    kotlin.runCatching {
                        val resKeyValue =
                            Gson().fromJson<Map<String, Any>>(
                                json,
                                object : TypeToken<Map<String, Any>>() {}.type
                            )

                        onCompletion.invoke(resKeyValue)
                    }.onFailure {
                        CrashlyticsUtil.errorlog(
                            "ResuceAPISupport:::getToken::JsonError:$json",
                            "Json_Error:$it"
                        )
                        AppLog.e("JsonError$it")
                        onError.invoke(FuelError.wrap(it))
                    }
                }
                is Result.Failure -> {
                    val ex = result.error
                    AppLog.e("Error " + ex)
                    CrashlyticsUtil.errorlog(
                        "ResuceAPISupport:::getToken::JsonError:$ex",
                        "Fuel_Error:" + ex.exception.message
                    )
                    // HTTP or transport failures of the token call are passed to updateToken's
                    // error handler, which hands them on to the public method's refresh-failure
                    // path.
                    onError.invoke(ex)
                }
            }
        }
    }

    //Basic認証の認証情報を生成
    private fun createAuthorization(): String {
        // Joins the user and password string resources as "user:password" and encodes the UTF-8
        // bytes as Base64. With user "u" and password "p", the three bytes of "u:p" become the
        // four characters "dTpw".
        val plainBytes =
            (Application.getString(R.string.basic_user) + ":" + Application.getString(R.string.basic_pass))
                .toByteArray()
        // NO_WRAP: a line break in the Authorization value would make the request fail.
        return Base64.encodeToString(plainBytes, Base64.NO_WRAP)
    }

    //ヘッダーを作成
    private fun getRequestHeader(authorization: String?): HashMap<String, String> {
        // A new map is built on each call, so one request's header is never shared with another.
        // It holds the access token under its preference key name, the stored user id under
        // "rs-token", and Authorization when credentials are given.
        val header: HashMap<String, String> = hashMapOf()

        //accessToken
        header[PreferenceRescueKey.ACCESSTOKEN.rawValue] =
            PreferencesRescueUtil.getString(PreferenceRescueKey.ACCESSTOKEN)

        //userId
        header["rs-token"] = PreferencesRescueUtil.getString(PreferenceRescueKey.USERID)

        //Authorization
        if (authorization != null) {
            // The "Basic " prefix plus the encoded credentials forms a standard HTTP Basic
            // Authorization value; it is added only when postRequest passes credentials.
            header["Authorization"] = "Basic " + authorization
        }

        AppLog.d("ヘッダー更新後${header.keys}")
        // Only the key names are logged above, so the token and user id values do not appear in
        // that debug line.
        return header
    }
}
