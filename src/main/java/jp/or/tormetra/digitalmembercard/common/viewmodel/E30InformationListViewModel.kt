/*
 * Fetches the latest notices and passes them to the view, signalling the listener before and after
 * each fetch. The public LOAD and RELOAD entry points differ only in the indicator: LOAD shows a
 * progress bar and RELOAD a blocking view. The private loader sends the start signal first. Each
 * exit path (offline, fetch success and fetch failure) then sends the end signal matching that
 * start, so the indicator is cleared. Listener calls are null-safe, so nothing is notified while
 * no listener is set.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import jp.or.tormetra.digitalmembercard.common.ProgressType
import jp.or.tormetra.digitalmembercard.common.model.InformationArrayModel
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor

/**
 * お知らせ一覧表示Activity用ViewModelクラス
 */
class E30InformationListViewModel : InformationListViewModel() {

    /**
     * 通信処理の結果を受け取るリスナーインタフェース
     */
    var e30InformationListViewModelListener: E30InformationListViewModelListener? = null

    /**
     * お知らせ更新処理(LOAD)
     */
    fun doLoadUpdateInformationLoad() {
        doLoadUpdateInformation(progressType = ProgressType.LOAD)
    }

    /**
     * お知らせ更新処理(RELOAD)
     */
    fun doLoadUpdateInformationReload() {
        doLoadUpdateInformation(progressType = ProgressType.RELOAD)
    }

    /**
     * お知らせ更新処理
     *
     * @param progressType 処理種類
     */
    private fun doLoadUpdateInformation(progressType: ProgressType) {
        // 処理開始を送信する
        doLoadUpdateInformationStart(progressType)

        // This check runs after the start signal, so this early return must still send the end
        // signal. The error is reported with a null error object and isHold false.
        if (!CommonWebApiAccessor.isOnline()) {
            e30InformationListViewModelListener?.onErrorDisp(null, isHold = false)
            doLoadUpdateInformationEnd(progressType)
            return
        }

        // お知らせ一覧を取得
        InformationArrayModel.doGetUpdateOnes({ model ->
            // 表示処理
            showInformation(model)
            // 処理終了を送信する
            doLoadUpdateInformationEnd(progressType)

        }, { (mypageAPIErrorInterface, isHold) ->
            // お知らせ一覧取得エラー通知
            e30InformationListViewModelListener?.onErrorDisp(
                mypageAPIErrorInterface,
                isHold,
            )
            // 処理終了を送信する
            doLoadUpdateInformationEnd(progressType)
        })
    }

    /**
     * 通信をキャンセルする
     */
    fun cancelConnection() {
        InformationArrayModel.cancelConnection()
    }

    /**
     * 処理開始を送信する
     *
     * @param progressType 処理種類
     */
    private fun doLoadUpdateInformationStart(progressType: ProgressType) {
        // Any other ProgressType sends no start signal, and the end branch below sends none
        // either, so the two stay paired.
        when (progressType) {
            ProgressType.LOAD -> {
                // プログレスバー表示開始を通知する
                e30InformationListViewModelListener?.onStartProgress()
            }

            ProgressType.RELOAD -> {
                // ブロックビュー表示開始を通知する
                e30InformationListViewModelListener?.onStartBlockView()
            }

            else -> Unit
        }
    }

    /**
     * 処理終了を送信する
     *
     * @param progressType 処理種類
     */
    private fun doLoadUpdateInformationEnd(progressType: ProgressType) {
        when (progressType) {
            ProgressType.LOAD -> {
                // プログレスバー表示停止を通知する
                e30InformationListViewModelListener?.onStopProgress()
            }

            ProgressType.RELOAD -> {
                // ブロックビュー表示停止を通知する
                e30InformationListViewModelListener?.onStopBlockView()
            }

            else -> Unit
        }
    }
}

private val TAG = "E30InformationListViewModel"
