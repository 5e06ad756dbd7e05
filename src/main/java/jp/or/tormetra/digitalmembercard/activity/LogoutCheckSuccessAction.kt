/*
 * Callback for a successful logout check: it ignores the received model and runs the activity's
 * logout and cleanup.
 */
package jp.or.tormetra.digitalmembercard.activity

import jp.or.tormetra.digitalmembercard.common.model.LogoutCheckModel

internal class LogoutCheckSuccessAction(private val activity: AppCommonActivity) : Function1<LogoutCheckModel, Unit> {
    override fun invoke(logoutCheckModel: LogoutCheckModel) {
        activity.performLogoutAndCleanup()
    }
}
