/*
 * Moves to the update notice screen and passes the error message along with FORCE_UPDATE_REQUIRED
 * as the reason.
 */
package jp.or.tormetra.digitalmembercard.activity

import jp.or.tormetra.util.AppUpdateReason

/**
 * 強制アップデート画面に遷移
 */
internal class CheckPerDayForceUpdate(
    private val activity: AppCommonActivity,
    private val errorMessage: String
) : () -> Unit {
    override fun invoke() {
        activity.gotoUpdateNoticeActivity(errorMessage, AppUpdateReason.FORCE_UPDATE_REQUIRED)
    }
}
