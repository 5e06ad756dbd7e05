/*
 * Callbacks the insurance delete view model uses to report progress start and stop, success, and a
 * possibly null failure model.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import jp.or.tormetra.digitalmembercard.common.model.InsuranceDeleteModel

interface E383CarInsuranceViewModelListener {
    /* 通信開始を通知する */
    fun onStartProgress()
    /* 通信終了を通知する */
    fun onStopProgress()
    /* 成功完了を通知する */
    fun onComplete()
    /* 失敗完了を通知する */
    fun onError(model: InsuranceDeleteModel?)
}
