/*
 * Builds and shows the app's AlertDialogs from an Activity: plain notices, yes/no confirmations
 * that run caller callbacks, and prompts that open the browser or phone dialer through an Intent.
 * Most builders return early when the Activity is finishing and mark the dialog non-cancelable, so
 * only a button closes it. showCallJafDialog and showCommonNetworkErrorDialog leave the dialog
 * cancelable. Callbacks are optional and run from the click listener after dismiss, except in
 * showDialog, which runs its callback first.
 */
package jp.or.tormetra.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R

class DialogUtil {

  companion object {

    /**
     * 共通のアラートダイアログを表示する。
     * 「OK」ボタンを押すのみで、ダイアログが閉じる
     */
    fun showConfirmationDialog(
        activity: Activity, msg: String, positiveBtnString: String, onOkClick: (() -> Unit)?
    ) {
      if (activity.isFinishing) {
        return     // Activity終了中はダイアログを表示しない
      }
      AlertDialog
          .Builder(activity)
          .setMessage(msg)
          .setCancelable(false)
          .setPositiveButton(positiveBtnString) { dialog, _ ->
            dialog.dismiss()
            // The callback runs after dismiss, so anything it shows next appears once this dialog
            // is closing; a null callback only closes the dialog.
            onOkClick?.invoke()
          }.show()
    }

    /**
     * 共通のアラートダイアログを表示する。
     * positiveBtn → はいorOK などのメイン処理
     * negativeBtn → 閉じるorキャンセル などの処理
     */
    fun showConfirmationDialog(
        activity: Activity,
        title: String,
        msg: String,
        positiveBtnString: String,
        negativeBtnString: String = "",
        onPositive: (() -> Unit)?,
        onNegative: (() -> Unit)? = null
    ) {
      if (activity.isFinishing) return     // Activity終了中はダイアログを表示しない
      // With the default empty negativeBtnString the platform dialog leaves the negative button
      // out, giving a titled one-button dialog in which onNegative never runs.
      AlertDialog.Builder(activity)
          .setTitle(title)
          .setMessage(msg)
          .setCancelable(false)
          .setPositiveButton(positiveBtnString) { dialog, _ ->
            dialog.dismiss()
            onPositive?.invoke()
          }
          .setNegativeButton(negativeBtnString) { dialog, _ ->
            dialog.dismiss()
            onNegative?.invoke()
          }
          .show()
    }

    /**
     * JAF外のウェブページへの遷移を促すアラートダイアログを表示する
     */
    fun showExternalWebDialog(activity: Activity, url: String, title: String = "") {
      if (activity.isFinishing) {
        return     // Activity終了中はダイアログを表示しない
      }
      AlertDialog
          .Builder(activity)
          .setTitle(title)
          .setMessage(activity.getString(R.string.dialog_open_external_browser))
          .setCancelable(false)
          .setPositiveButton("はい") { dialog, _ ->
            // 外部リンク別画面遷移　Analyticsトラッキング
            AnalyticsUtil.sendWithEvent(
                AnalyticsUtil.CategoryName.EXTERNAL_LINK.rawValue,
                url,
                ""
            )
            // The analytics event is sent before the view Intent is built. FLAG_ACTIVITY_NEW_TASK
            // starts the viewer in its own task rather than on this Activity's back stack.
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            activity.startActivity(intent)
            dialog.dismiss()
          }
          .setNegativeButton("いいえ") { dialog, _ ->
            dialog.dismiss()
          }
          .show()
    }

    /**
     * JAFへの電話をかけてよいかダイアログを表示
     */
    fun showCallConfirmDialog(activity: Activity, message: String, onOkClick: (() -> Unit)?) {
      if (activity.isFinishing) {
        return     // Activity終了中はダイアログを表示しない
      }
      AlertDialog
          .Builder(activity)
          .setTitle(activity.getString(R.string.dialog_dial_confirm_title))
          .setMessage(message)
          .setCancelable(false)
          .setPositiveButton("はい") { dialog, _ ->
            dialog.dismiss()
            onOkClick?.invoke()
          }
          .setNegativeButton("いいえ") { dialog, _ ->
            dialog.dismiss()
          }
          .show()
    }

    /**
     * JAF外のリンクを開くか確認するアラートダイアログを表示
     */
    fun showNotJafWebDialog(activity: Activity, onOkClick: (() -> Unit)?) {
      if (activity.isFinishing) {
        return     // Activity終了中はダイアログを表示しない
      }
      AlertDialog
          .Builder(activity)
          .setTitle(activity.getString(R.string.dialog_open_non_jaf_link_title))
          .setMessage(activity.getString(R.string.dialog_open_non_jaf_link_text))
          .setCancelable(false)
          .setPositiveButton("はい") { dialog, _ ->
            dialog.dismiss()
            onOkClick?.invoke()
          }
          .setNegativeButton("いいえ") { dialog, _ ->
            dialog.dismiss()
          }
          .show()
    }

    /**
     * 送られてきたメッセージをAlertDialogで表示
     * 非同期処理は含まない
     */
    fun showDialog(activity: Activity, message: String, onComplete: () -> Unit) {
      // Delegates with a null title, so the dialog gets no title.
      showDialog(activity, null, message, onComplete)
    }

    fun showDialog(
        activity: Activity, title: String?, message: String, onComplete: (() -> Unit)? = null
    ) {
      val builder = AlertDialog.Builder(activity)
      title?.let {
        builder.setTitle(it)
      }
      builder.setMessage(message)
      builder.setCancelable(false)
      // onComplete runs before dismiss, the reverse of the other builders, and
      // setCancelable(false) means a back press cannot close the dialog without it.
      builder.setNeutralButton("OK") { dialog, _ ->
        onComplete?.invoke()
        dialog.dismiss()
      }
      val dialog = builder.create()
      dialog.show()
    }

    fun showMaintenanceDialog(activity: Activity) {
      // The trailing empty lambda binds to the four-parameter overload, because in the other
      // overload it would fill onNegative and leave onPositive, which has no default, unset. The
      // message shows with no title and OK only closes.
      showConfirmationDialog(
          activity, activity.getString(R.string.orderControllAlertString), activity.getString(R.string.OK)
      ) {}
    }

    /**
     * Shows the dialer prompt only when activity is non-null and both flags are true. Otherwise it
     * logs the flags and shows nothing, and a null activity returns without logging.
     */
    fun showCallJafDialog(
        activity: Activity?,
        phoneNumber: String,
        message: String,
        isActivityActive: Boolean,
        isSetLocation: Boolean = true
    ) {

      // isActivityActiveとisSetLocationでダイアログ表示できるかチェック
      if (activity != null) {
        when {
          isActivityActive && isSetLocation -> {
            AppLog.d("DialogUtil#showCallJafDialog: ダイアログ表示可能 phoneNumber: " + phoneNumber + ", message: " + message)
            AlertDialog
                .Builder(activity)
                .setMessage(message)
                .setPositiveButton("はい") { _, _ ->
                  AppLog.d("はいが押されました")
                  // ACTION_DIAL opens the dialer with the number filled in and does not place the
                  // call; "123" becomes "tel:123".
                  val uri = Uri.parse("tel:" + phoneNumber)
                  val intent = Intent(Intent.ACTION_DIAL, uri)
                  activity.startActivity(intent)
                }
                .setNegativeButton("いいえ") { _, _ ->
                  AppLog.d("いいえが押されました")
                }
                .show()
          }
          else -> {
            AppLog.d("DialogUtil#showCallJafDialog: ダイアログ表示不可 phoneNumber: " + phoneNumber + ", message: " + message + " isSetLocation: " + isSetLocation + ", isActivityActive: " + isActivityActive)
          }
        }
      }
    }


    fun showCommonNetworkErrorDialog(activity: Activity?) {
      // A null activity shows nothing; the message comes from a string resource id.
      activity?.let {
        AlertDialog.Builder(it)
            .setMessage(R.string.coupon_network_error)
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }.show()
      }
    }

  }
}
