package jp.or.tormetra.digitalmembercard.common.viewmodel

/**
 * 入力確認(会員メニュー) ViewModel
 */
class E20PreRegisterConfirmationViewModel {

    /** 個人設定画面へ遷移や、後で入力するボタン押下の処理 */
    var e20PreRegisterConfirmationViewModelListener: E20PreRegisterConfirmationViewModelListener? = null
}
