package jp.or.tormetra.digitalmembercard.common.viewmodel

import jp.or.tormetra.digitalmembercard.common.model.LoginBaseModel

/**
 * [変更後]パスワード登録ビューモデルリスナー
 *
 */
interface E10PasswordRegistrationViewModelListener {
    /**
     * ログインモデルをもとに画面遷移
     *
     * @param loginBaseModel ログインモデル
     */
    fun onNextScreen(loginBaseModel: LoginBaseModel)

    /**
     * エラー内容を表示
     *
     * @param loginBaseModel ログインモデル
     */
    fun onErrorDisp(loginBaseModel: LoginBaseModel?)

    /**
     * ローディング開始
     *
     */
    fun onStartProgress()

    /**
     * ローディング停止
     *
     */
    fun onStopProgress()

}
