/*
 * Success callback for the approach check. It marks the API call as finished, clears the
 * rescue-called flag and shows the approach dialog, in that order. Then it turns on the approach
 * badge for the stored order number.
 */
package jp.or.tormetra.digitalmembercard.activity

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.common.util.BadgeManager
import jp.or.tormetra.rescue.common.PreferenceRescueKey
import jp.or.tormetra.rescue.common.PreferencesRescueUtil

internal class CheckApproachSuccess(private val activity: AppCommonActivity) : () -> Unit {
    override fun invoke() {
        Application.doneApiCall = true
        Application.calledRescue = false
        activity.showApproachDialog()

        // The badge condition is keyed by the order number read from rescue preferences.
        val orderNumber = PreferencesRescueUtil.getString(PreferenceRescueKey.APPORDERNUMBER)
        BadgeManager.setRescueBadgeCondition(orderNumber, isApproachOn = true)
        AppLog.d("::: 3km以内でApproachFlagをつけた、checkApproach")
    }
}
