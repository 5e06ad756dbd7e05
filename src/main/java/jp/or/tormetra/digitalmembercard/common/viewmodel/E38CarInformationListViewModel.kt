/*
 * Fetches the car information list and hands it to the inherited showInformation. The only public
 * trigger uses ProgressType.LOAD, and only that type makes the listener show and hide progress;
 * other types would fetch without any progress callbacks. On failure, progress stops before
 * onErrorDisp receives the error model.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import jp.or.tormetra.digitalmembercard.common.ProgressType
import jp.or.tormetra.digitalmembercard.common.model.CarInformationArrayModel
import jp.or.tormetra.digitalmembercard.common.model.InformationArrayModel
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor

/**
 * クルマ情報一覧の画面
 */
open class E38CarInformationListViewModel: CarInformationListViewModel()  {

    var e38InformationListViewModelListener: E38CarInformationListViewModelListener? = null

    fun doLoadUpdateCarInformationLoad() {
        doLoadUpdateInformation(ProgressType.LOAD)
    }

    /**
     * クルマ情報をもらいに行く
     */
    private fun doLoadUpdateInformation(progressType: ProgressType) {

        doLoadUpdateInformationStart(progressType)

        // When offline, progress starts and stops at once with no error callback.
        if (!CommonWebApiAccessor.isOnline()) {
            doLoadUpdateInformationEnd(progressType)
            return
        }

        CarInformationArrayModel.goGetUpdate(
            { model ->
                showInformation(model)
                doLoadUpdateInformationEnd(progressType)
            }
            ,{ model ->
                doLoadUpdateInformationEnd(progressType)
                e38InformationListViewModelListener?.onErrorDisp(model)
            })
    }

    fun cancelConnection() {
        // Delegates cancelling to InformationArrayModel.cancelConnection.
        InformationArrayModel.cancelConnection()
    }

    /* 通信開始を通知する */
    private fun doLoadUpdateInformationStart(progressType: ProgressType) {
        when (progressType) {
            ProgressType.LOAD ->
                e38InformationListViewModelListener?.onStartProgress()
            else -> {}
        }
    }

    /* 通信終了を通知する */
    private fun doLoadUpdateInformationEnd(progressType: ProgressType) {
        when (progressType) {
            ProgressType.LOAD -> e38InformationListViewModelListener?.onStopProgress()
            else -> {}
        }
    }
}
