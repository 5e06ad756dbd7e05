/*
 * Composes refusal messages and shows modal AlertDialogs whose buttons dismiss the dialog and
 * then, where given, run a caller's callback or open an external link. Every dialog is built
 * non-cancelable, so only a button closes it, and each show method returns without showing
 * anything if the activity is already finishing. Most methods are static on the companion object;
 * the non-site link dialog is an instance method.
 */
package jp.or.tormetra.coupon.common

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor

class DialogUtil {
    companion object {

        /** 拒否画面に出すメッセージを取得する */
        fun getRescueDialogMsg(context: Context, apiName: String, statusCode: String): String {

            // オフライン時はステータスコードの代わりにオフライン用メッセージを表示する
            val code = if (!CommonWebApiAccessor.isOnline()) {
                // When offline, the offline message replaces the status code inside the
                // parentheses, so the error number still tells which API refused.
                context.getString(R.string.rescue_offline_msg)
            } else {
                statusCode
            }

            // apiName is matched against resource strings, so it must equal the localized text of
            // one of these four resources; e.g. online, the version resource's text with status
            // "403" yields "...エラーコード102(403)", and any other name yields an empty string.
            return when (apiName) {
                context.getString(R.string.token) -> {
                    "サーバでクライアントからのアクセスが拒否されました。" +
                            "エラーコード101($code)"
                }
                context.getString(R.string.version) -> {
                    "サーバでクライアントからのアクセスが拒否されました。" +
                            "エラーコード102($code)"
                }
                context.getString(R.string.order) -> {
                    "サーバでクライアントからのアクセスが拒否されました。" +
                            "エラーコード103($code)"
                }
                context.getString(R.string.orderControl) -> {
                    "サーバでクライアントからのアクセスが拒否されました。" +
                            "エラーコード104($code)"
                }
                else -> {
                    ""
                }
            }
        }

        /** 拒否画面 */
        fun showRescueErrDialog(activity: Activity, msg: String) {

            // A dialog shown for a finishing activity would have no window to stay attached to, so
            // nothing is shown.
            if (activity.isFinishing) return

            AlertDialog.Builder(activity)
                .setMessage(msg)
                .setCancelable(false) //ダイアログ以外の範囲をクリックしても反応しない
                .setPositiveButton(activity.getString(R.string.dialog_button_ok)) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }

        /** 利用不可の場合 */
        fun showCantUseDialog(
            activity: Activity,
            msg: String,
            positiveBtnString: String,
            onOkClick: (() -> Unit)?
        ) {
            if (activity.isFinishing) return

            AlertDialog.Builder(activity)
                .setMessage(msg)
                .setCancelable(false) //ダイアログ以外の範囲をクリックしても反応しない
                .setPositiveButton(positiveBtnString) { dialog, _ ->
                    dialog.dismiss()
                    // The callback runs after the dismiss call, and only for the positive button;
                    // null means the button just closes the dialog.
                    onOkClick?.invoke()
                }
                .show()
        }


        /**
         * Same as the overload above, plus a title and a negative button that only dismisses
         * without running onOkClick.
         */
        fun showCantUseDialog(
                activity: Activity,
                title: String,
                msg: String,
                positiveBtnString: String,
                negativeBtnString: String = "",
                onOkClick: (() -> Unit)?
        ) {
            if (activity.isFinishing) return

            AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(msg)
                    .setCancelable(false) //ダイアログ以外の範囲をクリックしても反応しない
                    .setPositiveButton(positiveBtnString) { dialog, _ ->
                        dialog.dismiss()
                        onOkClick?.invoke()
                    }
                    .setNegativeButton(negativeBtnString) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
        }

        /** 外部リンクへ遷移する場合のダイアログを表示 */
        fun showExternalWebDialog(activity: Activity, url: String) {

            if (activity.isFinishing) return

            // Only はい sends the analytics event and opens the link; いいえ just closes the dialog.
            AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.dialog_open_external_browser))
                .setCancelable(false) //ダイアログ以外の範囲をクリックしても反応しない
                .setPositiveButton("はい") { dialog, _ ->

                    // GA送信
                    AnalyticsUtil.sendWithEvent(
                        AnalyticsUtil.CategoryName.EXTERNAL_LINK.rawValue,
                        url,
                        ""
                    )

                    // 外部リンクを開く
                    val uri = Uri.parse(url)
                    // The event is sent with the raw URL before the view intent is built, so a
                    // press of はい is logged whether or not the link then opens.
                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                        // NEW_TASK starts the viewer in its own task rather than on this app's
                        // back stack, and SINGLE_TOP reuses the viewer if it is already on top of
                        // that task.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                    activity.startActivity(intent)
                    // The dialog is dismissed only after startActivity returns.
                    dialog.dismiss()
                }.setNegativeButton("いいえ") { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }


    /** JAFのウェブじゃない時のリンクを開くダイアログを表示 */
    fun showNotJafWebDialog(activity: Activity, onOkClick: (() -> Unit)?) {

        // Unlike the companion methods, this is a member of DialogUtil, so callers need an
        // instance; on はい it dismisses first and then runs onOkClick.
        if (activity.isFinishing) return

        AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.dialog_open_non_jaf_link_title))
            .setMessage(activity.getString(R.string.dialog_open_non_jaf_link_text))
            .setCancelable(false) //ダイアログ以外の範囲をクリックしても反応しない
            .setPositiveButton("はい") { dialog, _ ->
                dialog.dismiss()
                onOkClick?.invoke()
            }.setNegativeButton("いいえ") { dialog, _ ->
                dialog.dismiss()
            }.show()
    }
}
}
