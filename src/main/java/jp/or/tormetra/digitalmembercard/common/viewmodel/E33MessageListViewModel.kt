/*
 * Fetches the latest inquiry messages and passes them to the view, signalling the listener before
 * and after each fetch. LOAD shows a progress bar and RELOAD a blocking view; the flow is
 * otherwise the same. The private loader checks connectivity first, then login, and only then
 * calls the message model. Each exit path sends the end signal matching the start. When offline,
 * an error with no detail is reported; a logged-out user gets no error, only the end signal.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.common.ProgressType
import jp.or.tormetra.digitalmembercard.common.model.MessageArrayModel
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor

/**
 * お問い合わせメッセージ一覧表示Activity用ViewModelクラス
 */
class E33MessageListViewModel : MessageListViewModel() {

    /**
     * 通信処理の結果を受け取るリスナーインタフェース
     */
    var e33MessageListViewModelListener: E33MessageListViewModelListener? = null

    /**
     * お問い合わせメッセージ更新処理(LOAD)
     */
    fun doLoadUpdateMessageLoad() {
        doLoadUpdateMessage(progressType = ProgressType.LOAD)
    }

    /**
     * お問い合わせメッセージ更新処理(RELOAD)
     */
    fun doLoadUpdateMessageReload() {
        doLoadUpdateMessage(progressType = ProgressType.RELOAD)
    }

    /**
     * お問い合わせメッセージ更新処理
     *
     * @param progressType 処理種類
     */
    private fun doLoadUpdateMessage(progressType: ProgressType) {
        // 処理開始を送信する
        doLoadUpdateMessageStart(progressType)

        // The start signal has already been sent, so this early return must still send the end
        // signal. onErrorDisp gets null because there is no API error object.
        if (!CommonWebApiAccessor.isOnline()) {
            e33MessageListViewModelListener?.onErrorDisp(null)
            AppLog.d("debug:オフラインです")
            doLoadUpdateMessageEnd(progressType)
            return
        }

        // Login is checked after connectivity. An offline, logged-out user therefore sees the
        // offline error rather than a silent stop.
        if (!MypageMemberModel.isLogin()) {
            // 未ログイン時は何もしない
            AppLog.d("debug:ログインされていません")
            doLoadUpdateMessageEnd(progressType)
            return
        }

        // お問い合わせメッセージ一覧を取得
        MessageArrayModel.doGetUpdateOnes({ model, _ ->
            // 表示処理
            showMessage(model)
            // 処理終了を送信する
            doLoadUpdateMessageEnd(progressType)

        }, { mypageAPIErrorInterface ->
            // お問い合わせメッセージ一覧取得エラー通知
            e33MessageListViewModelListener?.onErrorDisp(
                mypageAPIErrorInterface,
            )
            // 処理終了を送信する
            doLoadUpdateMessageEnd(progressType)
        })
    }

    /**
     * 通信をキャンセルする
     */
    fun cancelConnection() {
        MessageArrayModel.cancelConnection()
    }

    /**
     * 処理開始を送信する
     *
     * @param progressType 処理種類
     */
    private fun doLoadUpdateMessageStart(progressType: ProgressType) {
        // Other ProgressType values send neither a start nor an end signal.
        when (progressType) {
            ProgressType.LOAD -> {
                // プログレスバー表示開始を通知する
                e33MessageListViewModelListener?.onStartProgress()
            }

            ProgressType.RELOAD -> {
                // ブロックビュー表示開始を通知する
                e33MessageListViewModelListener?.onStartBlockView()
            }

            else -> Unit
        }
    }

    /**
     * 処理終了を送信する
     *
     * @param progressType 処理種類
     */
    private fun doLoadUpdateMessageEnd(progressType: ProgressType) {
        when (progressType) {
            ProgressType.LOAD -> {
                // プログレスバー表示停止を通知する
                e33MessageListViewModelListener?.onStopProgress()
            }

            ProgressType.RELOAD -> {
                // ブロックビュー表示停止を通知する
                e33MessageListViewModelListener?.onStopBlockView()
            }

            else -> Unit
        }
    }
}

private val TAG = "E33MessageListViewModel"
