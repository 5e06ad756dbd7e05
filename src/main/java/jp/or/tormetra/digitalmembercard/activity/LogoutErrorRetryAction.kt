/*
 * Retry step for LogoutErrorHandler's generic error dialog: it runs logout and cleanup again.
 */
package jp.or.tormetra.digitalmembercard.activity

internal class LogoutErrorRetryAction(private val activity: AppCommonActivity) : Function0<Unit> {
    override fun invoke() {
        activity.performLogoutAndCleanup()
    }
}
