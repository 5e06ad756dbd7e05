/*
 * Callbacks that drive the first reissue screen's progress display, report failures, and pass on
 * the member number and one-time value.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface

/**
 * パスワード再発行申込(会員メニュー) ViewModel Listener
 */
interface E17PasswordRetransmissionViewModelListener {
    fun onStartProgress()
    fun onStopProgress()
    fun onStopProgressWithError(msg: MypageAPIErrorInterface?)

    /** パスワードの再発行コード送信完了の処理 */
    fun onNextScreen(memberNumber: String, oneTime: String)
}
