/*
 * Logs in with an SSO session through LoginCheckModel and reports progress and the outcome to an
 * optional listener.
 */
package jp.or.tormetra.digitalmembercard.usecase

import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.common.MypageAPIInterface
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.model.LoginBaseModel
import jp.or.tormetra.digitalmembercard.common.model.LoginCheckModel
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil

class SsoLoginUseCase(private val listener: SsoLoginServiceListener? = null) {

    fun execute(ssoSession: String) {
        listener?.onStartProgress()
        // Both callbacks only stop progress; login itself then sends onLoginSuccess or
        // onLoginError to the listener, after onStopProgress.
        this.login(ssoSession, {
            listener?.onStopProgress()
        }, {
            // error
            listener?.onStopProgress()
        })
    }

    fun login(ssoSession: String, onCompletion: () -> Unit, onError: (LoginBaseModel?)  -> Unit) {
        LoginCheckModel.doCheckLogin(MemberType.SSO, "", "",
            ssoSession = ssoSession,
            onCompletion = {
                if ((ssoSession.isNotEmpty()) && (PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_SSO_SESSION).isEmpty())) {
                    PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_SSO_SESSION, ssoSession)
                }
                onCompletion()
                listener?.onLoginSuccess()
            },
            onError = {
                onError(it)
                listener?.onLoginError(it)
            })
    }
}
