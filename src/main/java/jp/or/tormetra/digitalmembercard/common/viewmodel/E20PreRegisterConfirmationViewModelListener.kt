/*
 * Callbacks for the personal-settings and later buttons.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

/**
 * 入力確認(会員メニュー) ViewModel Listener
 */
interface E20PreRegisterConfirmationViewModelListener {
    fun onClickPersonalSettingsButton()
    fun onClickLaterButton()
}
