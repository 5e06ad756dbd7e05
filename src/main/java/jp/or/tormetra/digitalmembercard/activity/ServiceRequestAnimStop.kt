/*
 * Ends the road-service loading state and routes on the result. The overlay is first hidden and
 * detached. A registered result then opens or reloads the road service request screen, while an
 * unregistered one shows an alert. The activity's isLoadServiceActivity flag is cleared right away
 * on the registered and finishing paths, but on the alert path only when its positive button is
 * pressed.
 */
package jp.or.tormetra.digitalmembercard.activity

import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.rescue.activity.RoadServiceRequestActivity
import jp.or.tormetra.rescue.common.RescueRealmSupport
import jp.or.tormetra.util.CrashlyticsUtil

/**
 * 道路サービス取得のアニメーション停止
 */
internal class ServiceRequestAnimStop(
    private val layoutLoading: RelativeLayout,
    private val mainContents: RelativeLayout,
    private val activity: AppCommonActivity,
    private val rescueRealmSupport: RescueRealmSupport
) : (Boolean, String) -> Unit {
    override fun invoke(registered: Boolean, message: String) {
        layoutLoading.visibility = View.GONE
        mainContents.removeView(layoutLoading)

        if (registered) {
            val backActivity = activity.context
            // If the current context is already the request screen, it is reloaded with its own
            // intent rather than opened a second time.
            if (backActivity is RoadServiceRequestActivity) {
                activity.reloadActivity(activity.intent)
            } else {
                activity.nextPage(activity, RoadServiceRequestActivity::class.java)
            }
            activity.isLoadServiceActivity = false
        } else {
            // A dialog is not shown on a finishing activity; instead the case is logged to logcat
            // and Crashlytics, and the flag is reset before returning.
            if (activity.isFinishing) {
                AppLog.e("AppCommonActivity:::onClickLoadServiceRequest::activity:finish")
                CrashlyticsUtil.errorlog("AppCommonActivity:::onClickLoadServiceRequest::activity:finish", "activity:finish")
                activity.isLoadServiceActivity = false
                return
            }
            // The text and the button change together. During maintenance the alert uses a fixed
            // string with a Yes button; otherwise it uses the passed message with an OK button.
            val confirmMessage = if (rescueRealmSupport.isMaintenance) {
                activity.getString(R.string.orderControllAlertString)
            } else {
                message
            }
            val confirmButtonText = if (rescueRealmSupport.isMaintenance) {
                R.string.dialog_button_yes
            } else {
                R.string.dialog_button_ok
            }
            val builder = AlertDialog.Builder(activity).setMessage(confirmMessage)
            val dialog = builder.setPositiveButton(confirmButtonText) { _, _ ->
                activity.isLoadServiceActivity = false
            }.create()
            // The dialog is stored on the activity before it is shown, so the activity's field
            // refers to the dialog that is displayed.
            activity.alertDialog = dialog
            activity.alertDialog?.show()
        }
    }
}
