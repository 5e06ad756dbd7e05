/*
 * Follow-up action of UpdateCheckErrorDialogAction's dialog; it runs the activity's logout and
 * cleanup.
 */
package jp.or.tormetra.digitalmembercard.activity

internal class UpdateCheckErrorLogoutRetryAction(private val activity: AppCommonActivity) : Function0<Unit> {
    override fun invoke() {
        activity.performLogoutAndCleanup()
    }
}
