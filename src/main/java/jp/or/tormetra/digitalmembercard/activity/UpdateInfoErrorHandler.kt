/*
 * Marks the app as no longer open by clearing Application.isOpenApp. It then shows the ER000801
 * dialog with the given message.
 */
package jp.or.tormetra.digitalmembercard.activity

import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.common.model.MypageError

internal class UpdateInfoErrorHandler(private val activity: AppCommonActivity) : Function1<String, Unit> {
    override fun invoke(message: String) {
        Application.isOpenApp = false
        MypageError.showER000801ErrorDialog(activity, message)
    }
}
