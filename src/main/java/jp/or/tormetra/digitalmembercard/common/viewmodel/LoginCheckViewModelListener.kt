package jp.or.tormetra.digitalmembercard.common.viewmodel

import jp.or.tormetra.digitalmembercard.common.model.LoginBaseModel

/**
 * ログインチェック結果通知
 */
interface LoginCheckViewModelListener {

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
     * @param model ログインベースモデル
     */
    fun onNextScreen(model: LoginBaseModel)

    /**
     * エラー表示
     *
     * @param model ログインベースモデル
     */
    fun onErrorDisp(model: LoginBaseModel?)
}
