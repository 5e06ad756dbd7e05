/*
 * Shows the generic error dialog for a logout-check result captured at construction. It sets the
 * logout-and-cleanup retry action as that dialog's follow-up action.
 */
package jp.or.tormetra.digitalmembercard.activity

import jp.or.tormetra.digitalmembercard.common.model.LogoutCheckModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError

internal class UpdateCheckErrorDialogAction(
    private val activity: AppCommonActivity,
    private val logoutCheckModel: LogoutCheckModel?
) : Function0<Unit> {
    override fun invoke() {
        MypageError.showErrorDialog(
            activity,
            logoutCheckModel,
            UpdateCheckErrorLogoutRetryAction(activity)
        )
    }
}
