/*
 * Handles a failed logout check by choosing one of two error dialogs. When the model's error code
 * equals ER000801's raw value, the dedicated ER000801 dialog shows the model's error message. Any
 * other code gets the generic error dialog, and that dialog's retry action runs logout and cleanup
 * again.
 */
package jp.or.tormetra.digitalmembercard.activity

import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.model.LogoutCheckModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError

internal class LogoutErrorHandler(private val activity: AppCommonActivity) : Function1<LogoutCheckModel?, Unit> {
    override fun invoke(logoutCheckModel: LogoutCheckModel?) {
        if (logoutCheckModel?.errorCode == ErrorCode.ER000801.rawValue) {
            MypageError.showER000801ErrorDialog(
                activity,
                logoutCheckModel?.errorMessage.toString()
            )
        } else {
            MypageError.showErrorDialog(
                activity,
                logoutCheckModel,
                LogoutErrorRetryAction(activity)
            )
        }
    }
}
