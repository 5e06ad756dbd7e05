/*
 * Builds rescue error messages and shows them in a dialog. getRescueDialogMsg turns an API name
 * and a status code into message text. showRescueErrDialog displays any such text in a dialog with
 * a single OK button. The two methods share no state, so callers pass the result of the first into
 * the second.
 */
package jp.or.tormetra.rescue.common

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor

class RescueDialogUtil {
    companion object {
        fun getRescueDialogMsg(context: Context, apiName: String, statusCode: String): String {
            // 通信エラー
            val errorCode = if(CommonWebApiAccessor.isOnline()) {
                statusCode
            } else {
                // When offline, the offline text replaces the status code inside the parentheses,
                // so the message no longer carries the code.
                context.getString(R.string.rescue_offline_msg)
            }

            // The API name is compared with string resources: token gives 101, version 102, order
            // 103 and orderControl 104. Any other name yields an empty message.
            return if (apiName == context.getString(R.string.token)) {
                "サーバでクライアントからのアクセスが拒否されました。エラーコード101($errorCode)"
            } else if (apiName == context.getString(R.string.version)) {
                "サーバでクライアントからのアクセスが拒否されました。エラーコード102($errorCode)"
            } else if (apiName == context.getString(R.string.order)) {
                "サーバでクライアントからのアクセスが拒否されました。エラーコード103($errorCode)"
            } else if (apiName == context.getString(R.string.orderControl)) {
                "サーバでクライアントからのアクセスが拒否されました。エラーコード104($errorCode)"
            } else ""
        }

        /**
         * setCancelable(false) means back presses and outside taps leave the dialog open, so only
         * OK dismisses it.
         */
        fun showRescueErrDialog(activity: Activity, msg: String) {
            //アクティビティが終了中でないこと確認
            if (activity.isFinishing) {
                return
            }

            // ダイアログの表示
            AlertDialog.Builder(activity)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(
                    activity.getString(R.string.dialog_button_ok),
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    }).show()
        }
    }
}
