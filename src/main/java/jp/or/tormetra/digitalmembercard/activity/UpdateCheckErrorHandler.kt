/*
 * Routes a logout-check failure that occurs during the update check. The ER000801 code goes
 * straight to the callback supplied by the caller. Any other code shows an error dialog built from
 * the update-check model.
 */
package jp.or.tormetra.digitalmembercard.activity

import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.model.LoginBaseModel
import jp.or.tormetra.digitalmembercard.common.model.LogoutCheckModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError

internal class UpdateCheckErrorHandler(
    private val onER000801ErrorCallback: () -> Unit,
    private val activity: AppCommonActivity,
    private val updateCheckModel: LoginBaseModel?
) : Function1<LogoutCheckModel?, Unit> {
    override fun invoke(logoutCheckModel: LogoutCheckModel?) {
        if (logoutCheckModel?.errorCode == ErrorCode.ER000801.rawValue) {
            onER000801ErrorCallback.invoke()
        } else {
            // The dialogs chain here: this first one describes updateCheckModel, and its action
            // opens a second dialog for logoutCheckModel, which then leads to logout and cleanup.
            MypageError.showErrorDialog(
                activity,
                updateCheckModel,
                UpdateCheckErrorDialogAction(activity, logoutCheckModel)
            )
        }
    }
}
