/*
 * Checks a member's login against the web API and, when it succeeds, saves the login, sends
 * analytics values and calls back. doCheckLogin builds the form fields with getParameters, posts
 * them and keeps the request in mRequest. It parses the reply and routes every successful path
 * through handleLoginUserData, which runs LoginBaseModel.successTask and then
 * trackReproAfterLogin. For an SSO login, if a member is already stored locally,
 * compareLocalAndLoginUser decides whether an automatic logout must run first. getParameters reads
 * the web-link values held by BrowserActivate and then clears them, so they go out with only one
 * request.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyLogin
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.MypageAPIInterface
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.digitalmembercard.util.BrowserActivate
import jp.or.tormetra.util.AESUtil
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.RSAUtil
import jp.or.tormetra.util.ReproEvent
import jp.or.tormetra.util.ReproUserProfile

class LoginCheckModel() : LoginBaseModel(), MypageAPIInterface {

    companion object {
        /**
         * Minimum length at which compareLocalAndLoginUser compares two segments, since
         * substring(10, 12) needs at least 12 characters.
         */
        const val MemberNumberLength = 12

        /**
         * onError gets the parsed model when the server answers but isOk is false, and gets null
         * when the request itself fails. isCompany defaults to false.
         */
        fun doCheckLogin(
                membertype: MemberType,
                memberNumber: String,
                password: String,
                ssoSession: String,
                isCompany: Boolean = false,
                onCompletion: (LoginBaseModel) -> Unit,
                onError: (LoginBaseModel?) -> Unit
        ) {

            val parameters = getParameters(membertype, memberNumber, password, ssoSession, isCompany)
            mRequest = CommonWebApiAccessor.postRequest(CommonWebApiType.CHECK_LOGIN, parameters, null, {
                // A reply that fromJson cannot turn into a model becomes an empty LoginBaseModel,
                // so the isOk check below always has a model to test.
                var model = fromJson(it) ?: LoginBaseModel()
                val isSsoLogin = (membertype == MemberType.SSO)

                AppLog.d(model.toString())
                if (model.isOk) {

                    // The number is saved for autofill only on a non-company, non-SSO login. A
                    // company login clears it, and an SSO login without isCompany leaves the saved
                    // value unchanged.
                    if (!isCompany && !isSsoLogin) {
                        LoginCheckModel.saveInputNumber(memberNumber)
                    } else if (isCompany) {
                        /** 会・施設ログインの場合、前回使っていた会員番号を保存しない */
                        LoginCheckModel.removeInputNumber()
                    }

                    AnalyticsUtil.saveIsSSoLogin(isSsoLogin)

                    if (isSsoLogin) {
                        // If the stored member matches the returned one, the login continues
                        // directly. Otherwise logout_automatically runs first, and both callbacks
                        // passed to it continue with handleLoginUserData, so the login completes
                        // either way.
                        if (MypageMemberModel.isLogin()) {
                            if (compareLocalAndLoginUser(model)) {
                                handleLoginUserData(model) {
                                    onCompletion.invoke(model)
                                }
                            } else {
                                LogoutCheckModel.logout_automatically({
                                    handleLoginUserData(model) {
                                        onCompletion.invoke(model)
                                    }
                                }, {
                                    handleLoginUserData(model) {
                                        onCompletion.invoke(model)
                                    }
                                })
                            }
                        } else {
                            handleLoginUserData(model) {
                                onCompletion.invoke(model)
                            }
                        }
                    } else {
                        handleLoginUserData(model) {
                            onCompletion.invoke(model)
                        }
                    }

                } else {
                    onError.invoke(model)
                    // onError runs before stored member preferences are deleted. On an SSO failure
                    // the previously stored member data is kept.
                    if (!isSsoLogin) MypageMemberModel.deletePreferences()
                }
            }, {
                AppLog.e("errorMessage" + it)
                onError.invoke(null)
            })
        }

        private fun getParameters(
                membertype: MemberType,
                memberNumber: String,
                password: String,
                ssosession: String,
                isCompany: Boolean,
        ): MutableList<Pair<String, String>> {

            AppLog.d("membertype:${membertype}")
            AppLog.d("memberNumber:${memberNumber}")
            AppLog.d("password:***")
            AppLog.d("ssosession:***")
            AppLog.d("isCompany:${isCompany}")

            val uuid = MypageMemberModel.getUUID()
            val adver = MypageMemberModel.getAdvertisingID()
            // The AES key and IV from AESUtil are RSA-encrypted. If encryptByRsa returns null, an
            // empty string is sent instead.
            val encryptedKey = RSAUtil.encryptByRsa(AESUtil.createAesKey(), AESUtil.createAesIV()) ?: ""

            val parameters: MutableList<Pair<String, String>> = mutableListOf(
                    CommonWebApiKeyLogin.VERSION.rawValue to Application.appVersion,
                    CommonWebApiKeyLogin.OS.rawValue to Application.osVersion,
                    CommonWebApiKeyLogin.UUID.rawValue to uuid,
                    CommonWebApiKeyLogin.ADVERTISING.rawValue to adver,
                    CommonWebApiKeyLogin.KEY.rawValue to encryptedKey
            )

            //BrowserActivate側での展開が済んでいれば、読み込みを行う
            val rcod: String = BrowserActivate.paramRouteCode ?: ""
            val tcod: String = BrowserActivate.paramSalesCode ?: ""
            val tnam: String = BrowserActivate.paramSalesName ?: ""
            // Each web-link value is added only when non-empty, and a null value counts as empty.
            if (rcod.isNotEmpty()) {
                parameters.add(CommonWebApiKeyLogin.RCOD.rawValue to rcod)
            }
            if (tcod.isNotEmpty()) {
                parameters.add(CommonWebApiKeyLogin.TCOD.rawValue to tcod)
            }
            if (tnam.isNotEmpty()) {
                parameters.add(CommonWebApiKeyLogin.TNAM.rawValue to tnam)
            }

            //BrowserActivate側の3つ変数の代入値を全てnullに初期化する
            BrowserActivate.clearWebLinkInfo()

            // PROVISORY sends the number as APPL_NUMBER, while MYPAGE sends it as LOGIN_ID. The
            // COMPANY flag is added only for MYPAGE, so isCompany has no effect on the fields for
            // SSO or PROVISORY. Any other member type gets only the common fields.
            when (membertype) {
                MemberType.SSO -> {
                    parameters.add(CommonWebApiKeyLogin.TYPE.rawValue to MemberType.SSO.rawValue)
                    parameters.add(CommonWebApiKeyLogin.SESSION.rawValue to ssosession)
                }
                MemberType.PROVISORY -> {
                    parameters.add(CommonWebApiKeyLogin.TYPE.rawValue to MemberType.PROVISORY.rawValue)
                    parameters.add(CommonWebApiKeyLogin.APPL_NUMBER.rawValue to memberNumber)
                    parameters.add(CommonWebApiKeyLogin.LOGIN_PASS.rawValue to password)
                }
                MemberType.MYPAGE -> {
                    parameters.add(CommonWebApiKeyLogin.TYPE.rawValue to MemberType.MYPAGE.rawValue)
                    parameters.add(CommonWebApiKeyLogin.LOGIN_ID.rawValue to memberNumber)
                    parameters.add(CommonWebApiKeyLogin.LOGIN_PASS.rawValue to password)
                    if (isCompany) {
                        parameters.add(CommonWebApiKeyLogin.COMPANY.rawValue to "1")
                    }
                }
                else -> {}
            }
            AppLog.d("parameters.size:${parameters.size}")
            // Values under LOGIN_PASS and SESSION are logged as "***", and every other pair is
            // logged as it is.
            parameters.forEach { (first, second) ->
                // パスワードとセッションの値はログに出さない
                val shown = if (first == CommonWebApiKeyLogin.LOGIN_PASS.rawValue || first == CommonWebApiKeyLogin.SESSION.rawValue) "***" else second
                AppLog.d("parameter.first:${first}/parameter.second:${shown}")
            }

            return parameters

        }

        fun cancelConnection() {
            LoginBaseModel.cancelConnection()
        }

        internal fun handleLoginUserData(model: LoginBaseModel, onHandleLoginUserDataTask: () -> Unit) {
            // The login event goes to Adjust only for a model type of exactly "mypage" or
            // "provisory". Any other type skips it but still runs successTask.
            if (model.type == "mypage" || model.type == "provisory") {
                //ログイン成功した時、amjustへイベントパラメータを設定
                Adjust.trackEvent(AdjustEvent(Application.context.getString(R.string.adjust_event_token_login)))
            }
            // 4.ログインデータの保存
            LoginBaseModel.successTask(model)

            // The member number is read after the save step above, and only then is the caller's
            // task invoked.
            trackReproAfterLogin(MypageMemberModel.getMemberData().number)

            onHandleLoginUserDataTask.invoke()
        }

        /**
         * Sends the FinishLogin event and sets the profile values. The same member number serves
         * as both user ID and user group. RSDispatchedByApp is true only when the number is in the
         * stored RS_DISPATCHED_USERS list.
         */
        private fun trackReproAfterLogin(membershipNumber: String) {
            //finish login
            AnalyticsUtil.track(ReproEvent.FinishLogin)
            //login success
            AnalyticsUtil.set(ReproUserProfile.LoginStatus(true))
            //user ID
            AnalyticsUtil.set(ReproUserProfile.UserId(membershipNumber))
            //user group
            AnalyticsUtil.set(ReproUserProfile.UserGroup(membershipNumber))
            //os type
            AnalyticsUtil.set(ReproUserProfile.OsType)
            //app ver
            AnalyticsUtil.set(ReproUserProfile.AppVer)
            //対象 会員番号リストの中に存在した場合 true
            //対象 会員番号リストの中に存在しないとき false
            AnalyticsUtil.set(ReproUserProfile.RSDispatchedByApp(PreferencesSettingUtil.hasStringInStringArray(PreferenceSettingKey.RS_DISPATCHED_USERS, membershipNumber)))
            // The three parts of the returned Triple are passed in order to LoginWithUserID.
            val valueForIsLoginWithUserIdUserProfile = AnalyticsUtil.getValueForIsLoginWithUserIdUserProfile()
            AnalyticsUtil.set(ReproUserProfile.LoginWithUserID(
                    valueForIsLoginWithUserIdUserProfile.first,
                    valueForIsLoginWithUserIdUserProfile.second,
                    valueForIsLoginWithUserIdUserProfile.third))
        }

        internal fun saveInputNumber(memberNumber: String) {
            // ログイン欄への会員番号入力保存
            PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_AUTO_FILL_MEMBER_NUMBER, memberNumber)
        }

        internal fun removeInputNumber() {
            // ログイン欄への会員番号入力削除
            PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_AUTO_FILL_MEMBER_NUMBER, "")
        }

        /**
         * For two numbers of 12 or more characters, only characters 0–7 and 10–11 are compared,
         * and 8–9 are ignored. For example, "123456780112" and "123456789912" both reduce to
         * "1234567812" and so match. If either number is shorter, only the first 8 characters are
         * compared. Any exception, such as a local number under 8 characters, gives false.
         */
        internal fun compareLocalAndLoginUser(loginBaseModel: LoginBaseModel): Boolean {
            // ローカルでログイン中のユーザーとApILogin成功したユーザーの会員番号
            try {
                val localNumber = MypageMemberModel.getMemberData().number
                val apiNumber = loginBaseModel.getMemberNumberFromResponse()

                if (localNumber.length >= MemberNumberLength && apiNumber != null && apiNumber.length >= MemberNumberLength) {
                    val localNumberJudgement = localNumber.substring(0, 8) + localNumber.substring(10, MemberNumberLength)
                    val apiNumberJudgement = apiNumber.substring(0, 8) + apiNumber.substring(10, MemberNumberLength)
                    return localNumberJudgement == apiNumberJudgement
                } else {
                    val localNumberJudgement = localNumber.substring(0, 8)
                    // A null apiNumber yields null here, so the comparison below is false.
                    val apiNumberJudgement = apiNumber?.substring(0, 8)
                    return localNumberJudgement == apiNumberJudgement
                }
            } catch (e: Exception) {
            }
            return false
        }


    }
}
