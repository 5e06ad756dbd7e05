/*
 * After the home button, stops progress, then finishes with a result when the ACTIVITY_NAME extra
 * equals RequestConfirmActivity, or else opens TroubleSelectActivity.
 */
package jp.or.tormetra.rescue.activity

/**
 * ホームボタン押下後の画面遷移処理
 * @property activity 遷移元のActivity
 */
internal class HomeButtonNavigation(
    /**
     * 遷移元のActivity
     */
    private val activity: ClientPlaceConfirmActivity
) : () -> Unit {
    override fun invoke() {
        activity.stopProgress()
        if (activity.intent.getStringExtra("ACTIVITY_NAME") == "RequestConfirmActivity") {
            activity.finishWithActivityResult()
        } else {
            activity.changePage(activity, TroubleSelectActivity::class.java)
        }
    }
}
