/*
 * Shows the ER000801 error dialog with the given message. After the dialog is requested, it sets
 * Application.isOpenApp to false.
 */
package jp.or.tormetra.digitalmembercard.activity

import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.common.model.MypageError

/**
 * ER000801エラーダイアログを表示する
 */
internal class CheckPerDayErrorDialog(
    private val activity: AppCommonActivity,
    private val errorMessage: String
) : () -> Unit {
    override fun invoke() {
        MypageError.showER000801ErrorDialog(activity, errorMessage)
        Application.isOpenApp = false
    }
}
