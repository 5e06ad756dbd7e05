/*
 * Callbacks the insurance register view model uses for progress start and stop, success, and a
 * possibly null API error.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface

interface E392InsuranceRegisterViewModelListener {
    /* 通信開始を通知する */
    fun onStartProgress()
    /* 通信終了を通知する */
    fun onStopProgress()
    /* 成功完了を通知する */
    fun onComplete()
    /* 失敗完了を通知する */
    fun onErrorDisp(errormodel: MypageAPIErrorInterface?)
}
