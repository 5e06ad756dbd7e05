/*
 * Shows API errors to the user. showErrorDialog turns an error model into an alert or a direct
 * browser launch and runs the optional callback afterwards. showER000801ErrorDialog clears login
 * data and sends the user back to the login screen.
 */
package jp.or.tormetra.digitalmembercard.common.model

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent

import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.Browser
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.activity.E07LoginActivity
import jp.or.tormetra.digitalmembercard.common.util.BadgeManager
import jp.or.tormetra.util.DialogUtil
import jp.or.tormetra.util.WebViewUtil

class MypageError {
    companion object {

        /**
         * poppu表示
         */
        fun showErrorDialog(activity: Activity, model: MypageAPIErrorInterface?, function: (() -> Unit)? = null) {

            // With no model there is nothing to show, so only the callback runs.
            if (model == null) {
                function?.invoke()
                return
            }

            // 表示メッセージ
            val showMessage = if (model.errorMessage.isNullOrEmpty()) {
                Application.context.getString(R.string.coupon_network_error)
            } else {
                model.errorMessage ?: ""
            }

            // 表示処理
            val finalFunction = function
            // When the server sends a URL and a browser name but no message, the page opens at
            // once and no dialog is shown.
            if (model.errorMessage.isNullOrEmpty() && !model.errorUrl.isNullOrEmpty() && !model.errorBrowser.isNullOrEmpty()) {
                showErrorBrowser(activity, model.errorUrl, model.errorBrowser)
                finalFunction?.invoke()
            } else {
                activity.runOnUiThread {
                    // If the activity is finishing, no dialog appears and the callback never runs.
                    if (activity.isFinishing) return@runOnUiThread

                    // Pressing OK opens the error URL if both the URL and the browser are set,
                    // then runs the callback and closes the dialog.
                    AlertDialog.Builder(activity)
                        .setMessage(showMessage)
                        .setPositiveButton("OK") { dialog, _ ->
                            showErrorBrowser(activity, model.errorUrl, model.errorBrowser)
                            finalFunction?.invoke()
                            dialog.dismiss()
                        }
                        .show()
                }
            }
        }

        // OK押下後の処理
        private fun showErrorBrowser(activity: Activity, url: String?, browsername: String?) {
            // A page opens only when both values are present; if either is missing, nothing
            // happens.
            if (url.isNullOrEmpty() || browsername.isNullOrEmpty()) {
                return
            }

            val browser = Browser.fromString(browsername)

            WebViewUtil.showUrl(activity, url,
                browser = browser)
        }

        fun showER000801ErrorDialog(activity: Activity, errorMessage: String) {
            // Login state is cleared before the UI-thread work, so it is removed even when the
            // activity is inactive and no dialog appears.
            BadgeManager.removeOnLogout()
            MypageMemberModel.deletePreferences()

            activity.runOnUiThread {
                // An activity that is not an AppCommonActivity counts as inactive and gets no
                // dialog.
                if ((activity as? AppCommonActivity)?.isActivityActive() ?: false) {

                    DialogUtil.showDialog(activity, errorMessage) {
                        val intent = Intent(Application.context, E07LoginActivity::class.java)

                        // CLEAR_TASK together with NEW_TASK empties the current task, so the login
                        // screen becomes its only activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)

                        activity.startActivity(intent)
                    }
                }
            }
        }
    }
}
