/*
 * Hands off to the activity's logout and cleanup routine and keeps no state of its own.
 */
package jp.or.tormetra.digitalmembercard.activity

/**
 * ログアウト処理
 */
internal class CheckPerDayLogout(private val activity: AppCommonActivity) : () -> Unit {
    override fun invoke() {
        activity.performLogoutAndCleanup()
    }
}
