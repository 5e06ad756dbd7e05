/*
 * Builds the error dialog for failed rescue calls. The factory picks a message resource, and
 * rescueFailureDialog stores its id in the fragment arguments and sets onClose. The fragment reads
 * the id back when it builds its AlertDialog.
 */
package jp.or.tormetra.rescue.activity

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import jp.or.tormetra.digitalmembercard.R

/**
 * 救援関連の登録・通信に失敗した時に表示するダイアログの内容
 */
class RescueFailureContents(@StringRes val messageId: Int)

class RescueFailureContentsFactory {
    companion object {
        /**
         * 通信エラー(登録APIに接続できなかった場合)
         */
        fun createLongonoutErrorContents(): RescueFailureContents {
            return RescueFailureContents(R.string.coupon_network_error)
        }
    }
}

/**
 * 失敗ダイアログ。OKで閉じた後に onClose を呼ぶ(null なら閉じるだけ)。
 */
fun rescueFailureDialog(contents: RescueFailureContents, onClose: (() -> Unit)?): DialogFragment {
    val dialog = RescueFailureDialogFragment()
    dialog.arguments = Bundle().apply { putInt(RescueFailureDialogFragment.KEY_MESSAGE, contents.messageId) }
    // onClose is a plain field rather than an argument, so it is not restored if the system
    // recreates the fragment. In that case OK only closes the dialog.
    dialog.onClose = onClose
    return dialog
}

class RescueFailureDialogFragment : DialogFragment() {
    var onClose: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setMessage(requireArguments().getInt(KEY_MESSAGE))
            .setPositiveButton(R.string.dialog_button_ok) { _, _ -> onClose?.invoke() }
            .create()
    }

    companion object {
        const val KEY_MESSAGE = "message"
    }
}
