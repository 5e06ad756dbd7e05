/*
 * Shows a list of MypageMessage entries as dialogs, one at a time. showDialog takes the first
 * entry and writes the rest back to preferences before showing anything. A button press, or an
 * entry the user has already chosen to hide, recurses on the remaining list. onComplete runs when
 * the list runs out or an entry opens a URL. The static dialog field holds the dialog on screen so
 * closeDialog can dismiss it from outside.
 */
package jp.or.tormetra.digitalmembercard.common.model

import android.app.Activity
import android.app.AlertDialog

import com.google.gson.Gson

import jp.or.tormetra.digitalmembercard.Browser
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.util.WebViewUtil

class MypageMessageArray :BaseModel() {

    companion object {
        private var dialog: AlertDialog? = null
        fun showDialog(activity: Activity? = null, mypageMessageArray: kotlin.collections.List<MypageMessage>?, onComplete: () -> Unit) {

            // A null or empty list ends the chain by calling onComplete.
            val message = mypageMessageArray?.firstOrNull() ?: return onComplete.invoke()
            // remove message item in array
            val mypageMessageArray = mypageMessageArray?.drop(1)
            // 処理が終わったメッセージは消す
            PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_MESSAGE_ARRAY,
                Gson().toJson(mypageMessageArray ?: listOf<MypageMessage>()))

            val message_activebtn = message.activebtn ?: "OK"
            var message_negativebtn = message.negativebtn ?: "Cancel"
            val browser = Browser.fromString(message.browser)
            val message_key = message.key
            // URL-only entries open the page and end the chain; the entries after it stay saved in
            // preferences and are not shown.
            if (message.message == null && message.url != null) {
                // メッセージ無しでURL指定の場合はそのURL遷移しメッセージは表示しない
                WebViewUtil.showUrl(activity, message.url, browser)
                onComplete.invoke()
                return
            }
            var showMessage = true
            if (message.dialogue == "check") {
                // A check entry is shown when it has no key or its key was never recorded; for
                // example, a key saved by an earlier "don't show again" press makes it skip
                // straight to the next entry.
                showMessage = message_key == null || false == PreferencesSettingUtil.hasStringInStringArray(PreferenceSettingKey.SETTING_MESSAGE_ARRAY_KEY, message_key)
                if (!showMessage) {
                    showDialog(
                        activity=activity,
                        mypageMessageArray=mypageMessageArray,
                        onComplete= onComplete,
                    )
                    return
                }
                message_negativebtn = "次回から表示しない"
            }
            val dialogBuilder = AlertDialog.Builder(activity);
            dialogBuilder.setMessage(message.message);
            dialogBuilder.setCancelable(false);
            // The main button ends the chain with onComplete when the entry has a URL; otherwise
            // it moves on to the next entry.
            dialogBuilder.setNeutralButton(message_activebtn) { dialog, _,  ->
                if (message.url != null) {
                    WebViewUtil.showUrl(activity, message.url, browser)
                    onComplete.invoke()
                } else {
                    showDialog(
                        activity=activity,
                        mypageMessageArray=mypageMessageArray,
                        onComplete= onComplete,
                    )
                }
                dialog.dismiss();
            };
            if (message.dialogue == "confirm" || message.dialogue == "check") {
                // For check entries the negative button records the key so the entry is skipped
                // from now on, then continues with the next entry.
                dialogBuilder.setNegativeButton(message_negativebtn) { dialog, _,  ->
                    if (message.dialogue == "check") {
                        if (message_key != null) {
                            PreferencesSettingUtil.addStringInStringArray(
                                PreferenceSettingKey.SETTING_MESSAGE_ARRAY_KEY,
                                message_key
                            );
                        }
                    }
                    showDialog(
                        activity=activity,
                        mypageMessageArray=mypageMessageArray,
                        onComplete= onComplete,
                    )
                    dialog.dismiss();
                };
            }
            // Clears the field only when it still points at the dismissed dialog, because the
            // button handlers create the next dialog before dismissing the current one.
            dialogBuilder.setOnDismissListener { d -> if (dialog === d) dialog = null }
            dialog = dialogBuilder.create();
            dialog?.show();
        }
        fun closeDialog() {
            dialog?.dismiss()
            dialog = null
        }
    }
}
