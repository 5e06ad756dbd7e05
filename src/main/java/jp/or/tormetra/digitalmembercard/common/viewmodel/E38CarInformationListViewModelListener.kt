/*
 * Callbacks the car list view model uses to report progress start and stop, and a possibly null
 * error model.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import jp.or.tormetra.digitalmembercard.common.model.CarInformationArrayModel

interface E38CarInformationListViewModelListener {
    /* 通信開始を通知する */
    fun onStartProgress()
    /* 通信終了を通知する */
    fun onStopProgress()
    /* エラーを通知する */
    fun onErrorDisp(model: CarInformationArrayModel?)
}
