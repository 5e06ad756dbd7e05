/*
 * After the normal-road button, stops progress; when the ACTIVITY_NAME extra equals
 * RequestConfirmActivity it finishes with a result, or else it opens TroubleSelectActivity.
 */
package jp.or.tormetra.rescue.activity

/**
 * 一般道ボタン押下後の画面遷移処理
 * @property activity 遷移元のActivity
 */
internal class NormalRoadButtonNavigation(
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
