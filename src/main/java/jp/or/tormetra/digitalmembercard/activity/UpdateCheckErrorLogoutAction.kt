/*
 * No-argument callback that runs the activity's logout and cleanup after an update-check error.
 */
package jp.or.tormetra.digitalmembercard.activity

internal class UpdateCheckErrorLogoutAction(private val activity: AppCommonActivity) : Function0<Unit> {
    override fun invoke() {
        activity.performLogoutAndCleanup()
    }
}
