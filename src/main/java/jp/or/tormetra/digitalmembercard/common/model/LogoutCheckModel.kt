/*
 * Runs the logout check request against the member web API, turns the reply into a
 * LogoutCheckModel through Gson and calls the success or error callback depending on its status.
 * Both public logout entry points then clear local login state in the callbacks, so the cleanup
 * runs whether or not the server accepts the logout. The manual path also cancels any rescue
 * reservation stored in Realm by sending a cancel request to the rescue API. On success, both
 * paths also push logged-out values to the analytics user profile. The request that is in flight
 * is held in a companion field so cancelConnection can abort it.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.google.gson.Gson
import io.realm.Realm
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyLogout
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.MypageAPIInterface
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.WebApiStatus
import jp.or.tormetra.digitalmembercard.common.util.BadgeManager
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.rescue.Model.ServiceRequestModel
import jp.or.tormetra.rescue.activity.RescueAPISupport
import jp.or.tormetra.rescue.common.LoginUserData
import jp.or.tormetra.rescue.common.PreferenceRescueKey
import jp.or.tormetra.rescue.common.PreferencesRescueUtil
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.CrashlyticsUtil
import jp.or.tormetra.util.ReproUserProfile
import org.json.JSONObject

/**
 * Gson fills the overridden properties and the fields below from the reply JSON. Only status
 * decides the outcome in this file.
 */
class LogoutCheckModel : BaseModel(), MypageAPIInterface {

    override var status: String? = null
    override var errorText: String? = null
    override var errorCode: String? = null
    override var errorUrl: String? = null
    override var errorBrowser: String? = null
    override var errorMessage: String? = null
    override var messagearray: List<MypageMessage>? = null

    /**
     * Uses MypageAPIInterface's own isOk rather than any other inherited one.
     */
    override val isOk: Boolean get() = super<MypageAPIInterface>.isOk
    /**
     * If status is null, both isNg and isHold are false, and execute treats that as success.
     */
    val isNg: Boolean get() =  status == WebApiStatus.NG.rawValue
    val isHold: Boolean get() =  status == WebApiStatus.HOLD.rawValue

    /**
     * token, data and key are filled only when the reply carries those names. This file never
     * reads them.
     */
    var token: String? = null
    var data: String = ""
    var key: String = ""

    companion object {

        /**
         * There is one shared slot, so a second execute overwrites it, and cancelConnection then
         * reaches only the latest request.
         */
        private var mRequest: Request? = null

        /**
         * The rescue cancellation runs before the login data is wiped, because it reads the user
         * id and access token from the rescue preferences. Its Boolean result is ignored here.
         * Analytics is updated only on success.
         */
        fun logout_manually(
            onCompletion: (LogoutCheckModel) -> Unit,
            onError: (LogoutCheckModel?) -> Unit
        ) = execute(onCompletion = {
            cancelRescueReserve()
            removeLoginUserData()
            trackReproAfterLogout()
            onCompletion(it)
        }, onError = {
            cancelRescueReserve()
            removeLoginUserData()
            onError(it)
        })

        /**
         * This is the same as the manual path except that it does not cancel rescue reservations.
         */
        fun logout_automatically(
            onCompletion: (LogoutCheckModel) -> Unit,
            onError: (LogoutCheckModel?) -> Unit
        ) = execute(onCompletion = {
            removeLoginUserData()
            trackReproAfterLogout()
            onCompletion(it)
        }, onError = {
            removeLoginUserData()
            onError(it)
        })

        private fun execute(
            onCompletion: (LogoutCheckModel) -> Unit,
            onError: (LogoutCheckModel?) -> Unit) {

            // The parameters are read at call time, before any cleanup in the callbacks, so the
            // current member type and token are still present.
            val params = getParameters()

            mRequest = CommonWebApiAccessor.postRequest(
                webApiType = CommonWebApiType.CHECK_LOGOUT,
                parameters = params,
                onCompletion = {
                    // 結果取得
                    var result = false
                    val jsonObj = runCatching { JSONObject(it) }.getOrNull()
                    var obj = fromJson(it)
                    if (null == obj) {
                        // A body that Gson cannot parse becomes an empty model with a null status.
                        // For example, a body of "abc" makes fromJson return null, and this
                        // fallback then makes isNg and isHold both false, so onCompletion is
                        // called.
                        obj = LogoutCheckModel()
                    }
                    if (!obj.isNg && !obj.isHold) {
                        // Any status other than NG or HOLD counts as success, including unknown
                        // values.
                        result = true
                    }
                    if (result) {
                        onCompletion(obj)
                    } else {
                        // Logs the body pretty-printed with an indent of 4 when it parses as a
                        // JSONObject, otherwise the raw text.
                        AppLog.d(jsonObj?.toString(4) ?: it)
                        // On a transport-level failure, onError receives null instead of a model,
                        // so callers must handle both cases.
                        onError(obj)
                    }
                },
                onError = {
                    // 結果取得
                    onError(null)
                }
            )
        }

        /**
         * Resets each listed key by its type: strings to null, longs to 0 and booleans to false.
         * Any other type is skipped. After that it turns on use-without-login and clears the SSO
         * flag in analytics. This method is public and also runs inside removeLoginUserData.
         */
        fun deletePreferences() {

            val datas = listOf(
                PreferenceSettingKey.SETTING_KAIIN_TYPE to PreferencefType.STRING,
                PreferenceSettingKey.SETTING_MEMBER_INFO_JSON to PreferencefType.STRING,
                PreferenceSettingKey.SETTING_MEMBERSHIP_EXPIRED to PreferencefType.STRING,
                PreferenceSettingKey.SETTING_MEMBER_TYPE to PreferencefType.STRING,
                PreferenceSettingKey.SETTING_MEMBER_PASSWORD to PreferencefType.STRING,
                PreferenceSettingKey.SETTING_MEMBER_MAILADDR to PreferencefType.STRING,
                PreferenceSettingKey.SETTING_PRE_AUTH_STATUS to PreferencefType.STRING,
                PreferenceSettingKey.SETTING_ISGO_UPDATEPROFILE to PreferencefType.STRING,
                PreferenceSettingKey.SETTING_MESSAGE_ARRAY to PreferencefType.STRING,
                PreferenceSettingKey.SETTING_TOKEN to PreferencefType.STRING,
                PreferenceSettingKey.SETTING_SSO_SESSION to PreferencefType.STRING,
                PreferenceSettingKey.MESSAGE_JSON to PreferencefType.STRING,
                PreferenceSettingKey.MESSAGE_UPDATE_CHECK_JSON to PreferencefType.STRING,
                PreferenceSettingKey.AUTH_LAST_UPDATE_TIME to PreferencefType.LONG,
                PreferenceSettingKey.OSHIRASE_LAST_UPDATE_TIME to PreferencefType.LONG,
                PreferenceSettingKey.SETTING_PASSCODE_MODE to PreferencefType.BOOL,
                PreferenceSettingKey.SETTING_PASSCODE to PreferencefType.STRING,
                PreferenceSettingKey.SETTING_PASSCODE_IS_REQESTED to PreferencefType.BOOL,
                PreferenceSettingKey.SETTING_PASSCODE_RETRY_COUNT to PreferencefType.LONG,
                PreferenceSettingKey.SETTING_MEMBER_NUMBER to PreferencefType.STRING,
                PreferenceSettingKey.SETTING_PROVISORY_NUMBER to PreferencefType.STRING,
                PreferenceSettingKey.SETTING_PHONE_NUMBER to PreferencefType.STRING)

            datas.forEach {
                when(it.second) {
                    PreferencefType.STRING -> PreferencesSettingUtil.putString(it.first, null)
                    PreferencefType.LONG -> PreferencesSettingUtil.putLong(it.first, 0)
                    PreferencefType.BOOL -> PreferencesSettingUtil.putBoolean(it.first, false)
                    else -> {}
                }
            }
            PreferencesSettingUtil.putBoolean(PreferenceSettingKey.SETTING_USE_WITHOUT_LOGIN, true)
            AnalyticsUtil.removeIsSSOLogin()
        }

        private fun getParameters(): List<Pair<String, String>> {
            // The pairs are version, OS, member type and token, in that order.
            return mutableListOf(
                CommonWebApiKeyLogout.VERSION.rawValue to Application.appVersion,
                CommonWebApiKeyLogout.OS.rawValue to Application.osVersion,
                CommonWebApiKeyLogout.TYPE.rawValue to MypageMemberModel.memberTypeName(),
                CommonWebApiKeyLogout.TOKEN.rawValue to MypageMemberModel.token())
        }

        private fun fromJson(json: String): LogoutCheckModel? {

            return try {
                // Any exception from Gson is reported to Crashlytics together with the whole body,
                // and the method returns null so execute falls back to an empty model.
                Gson().fromJson(json, LogoutCheckModel::class.java).also { AppLog.d("！fromJson:\n$it") }
            } catch (e: Exception) {
                CrashlyticsUtil.errorLog("LogoutCheckModel:::fromJson::json:$json", e)
                null
            }
        }

        fun cancelConnection() {
            // When no request is held, this only logs an empty url and clears nothing else.
            AppLog.d("request cancel:${mRequest?.url ?: ""}")
            mRequest?.tryCancel()
            mRequest = null
        }

        /**
         * Collects the ServiceRequestModel rows whose reliefReservationDt is non-empty. If any
         * exist, it sends one cancel PUT for them. retValue becomes false only if the error
         * callback runs before this method returns.
         */
        fun cancelRescueReserve(): Boolean {
            var  retValue = true
            var serviceRequests: List<ServiceRequestModel>? = null
            // appOrderNum is assigned only inside the loop and read only when the list is
            // non-empty, so it is set whenever it is read. When several rows match, the last one
            // wins, and only that order number is sent.
            lateinit var appOrderNum: String
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    // The filter runs in memory after findAll. The success callback selects the
                    // same rows with an isNotEmpty query instead.
                    serviceRequests = realm.where(ServiceRequestModel::class.java)
                        .findAll()
                        .filter {
                            (it.reliefReservationDt.isNotEmpty())
                        }
                    AppLog.d("serviceRequests:$serviceRequests")
                    serviceRequests?.forEach {
                        appOrderNum = it.appOrderNum
                        AppLog.d("appOrderNum:$appOrderNum")
                    }
                }
            }

            // データの存在確認と、データがあかったら依頼キャンセル送信
            if(!serviceRequests.isNullOrEmpty()) {

                // userId comes from the rescue preferences. The cancel reason and arrangement code
                // are fixed values.
                val params = mutableListOf<Pair<String, Any?>>()
                params.add("userId" to PreferencesRescueUtil.getString(PreferenceRescueKey.USERID))
                params.add("appOrderNum" to appOrderNum)
                params.add("cancelReasonCode" to "607")
                params.add("arrangementCode" to 2)
                // The access token is sent under the raw value of the ACCESSTOKEN key, and the
                // user id is sent again as rs-token.
                val headerMap = hashMapOf(
                    PreferenceRescueKey.ACCESSTOKEN.rawValue to PreferencesRescueUtil.getString(
                        PreferenceRescueKey.ACCESSTOKEN
                    ),
                    "rs-token" to PreferencesRescueUtil.getString(PreferenceRescueKey.USERID)
                )

                val api = RescueAPISupport()

                // The URL is the apiUrl string resource followed by "order".
                api.putRequest(
                    Application.getString(R.string.apiUrl) + "order",
                    param = params,
                    header = headerMap, {
                        // Only on success, the reserved rows are queried again and all of them are
                        // deleted in a new transaction. use closes the Realm instance afterwards.
                        Realm.getDefaultInstance().use { defaultInstance ->
                            defaultInstance.executeTransaction {
                                val serviceRequest = defaultInstance
                                    .where(ServiceRequestModel::class.java)
                                    .isNotEmpty("reliefReservationDt")
                                    .findAll()
                                AppLog.d("serviceRequest:$serviceRequest")
                                serviceRequest.deleteAllFromRealm()
                            }
                        }

                    }, { e, _ ->
                        AppLog.d("依頼キャンセル失敗$e")
                        // On failure the Realm rows stay in place.
                        retValue = false
                    })
            }

            return retValue
        }

        /**
         * Clears badge state, then the preferences listed in deletePreferences, then the stored
         * car data.
         */
        private fun removeLoginUserData() {
            BadgeManager.removeOnLogout()
            deletePreferences()
            // 車両データを除去
            LoginUserData.clearCarData()
        }

        /**
         * Sets the logged-out status, OS type, app version and user group. It then sets the
         * login-with-user-id profile from the triple that analytics returns.
         */
        private fun trackReproAfterLogout() {
            AnalyticsUtil.set(
                ReproUserProfile.LoginStatus(
                    isLoggedIn = false
                )
            )
            AnalyticsUtil.set(ReproUserProfile.OsType)
            AnalyticsUtil.set(ReproUserProfile.AppVer)
            AnalyticsUtil.set(ReproUserProfile.UserGroup())
            // first and second are cast to non-null String, so a null or non-String value there
            // throws.
            AnalyticsUtil.getValueForIsLoginWithUserIdUserProfile().run {
                AnalyticsUtil.set(
                    ReproUserProfile.LoginWithUserID(
                        memberNumber = first as String,
                        memberType = second as String,
                        isSSOLogin = third
                    )
                )
            }
        }
    }

}
