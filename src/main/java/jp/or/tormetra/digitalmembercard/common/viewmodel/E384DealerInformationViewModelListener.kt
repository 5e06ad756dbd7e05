/*
 * Callbacks the dealer view model uses to report progress start and stop, a completed deletion,
 * and a possibly null failure model.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import jp.or.tormetra.digitalmembercard.common.model.DealerDeleteModel

interface E384DealerInformationViewModelListener {
    /* 通信開始を通知する */
    fun onStartProgress()

    /* 通信終了を通知する */
    fun onStopProgress()

    /* 成功完了を通知する */
    fun onDeleteComplete()

    /* 失敗完了を通知する */
    fun onErrorDisplay(model: DealerDeleteModel?)
}
