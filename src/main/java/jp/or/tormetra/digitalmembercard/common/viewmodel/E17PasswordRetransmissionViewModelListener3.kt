/*
 * Callbacks for the third reissue screen's progress display, error reporting, and move on after
 * the reset succeeds.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface

/**
 * パスワード再発行申込(会員メニュー) ViewModel3 Listener
 */
interface E17PasswordRetransmissionViewModelListener3 {
    fun onStartProgress()
    fun onStopProgress()
    fun onStopProgressWithError(msg: MypageAPIErrorInterface?)

    /** パスワードの再発行完了の処理 */
    fun onNextScreen()

}
