/*
 * Callbacks for SSO login; only onLoginError has no default body.
 */
package jp.or.tormetra.digitalmembercard.usecase

import jp.or.tormetra.digitalmembercard.common.MypageAPIInterface

interface SsoLoginServiceListener {
    fun onStartProgress() {}
    fun onStopProgress() {}
    fun onLoginSuccess() {}
    fun onLoginError(model: MypageAPIInterface?)
}
