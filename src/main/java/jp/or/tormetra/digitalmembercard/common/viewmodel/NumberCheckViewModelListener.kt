package jp.or.tormetra.digitalmembercard.common.viewmodel

import jp.or.tormetra.digitalmembercard.common.model.NumberCheckModel

/**
 * [NumberCheckViewModel]の通知用インターフェース
 */
interface NumberCheckViewModelListener {

    /**
     * プログレス開始
     */
    fun onStartProgress()

    /**
     * プログレス終了
     */
    fun onStopProgress()

    /**
     * 次画面遷移
     *
     * @param memberNumber 会員番号
     * @param model 会員番号チェックモデル
     */
    fun onNextScreen(memberNumber: String, model: NumberCheckModel)

    /**
     * エラー表示
     *
     * @param model 会員番号チェックモデル
     */
    fun onErrorDisp(model: NumberCheckModel?)
}
