/*
 * Message callback that detaches the loading overlay when the content container is present. It
 * then shows a confirmation dialog with msg and an OK button text.
 */
package jp.or.tormetra.digitalmembercard.activity

import android.widget.RelativeLayout

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.util.DialogUtil

internal class OnClickEnglishConfirmation(
    private val mainContents: RelativeLayout?,
    private val activity: AppCommonActivity,
    private val layoutLoading: RelativeLayout
) : (String) -> Unit {
    override fun invoke(msg: String) {
        // When mainContents is null, removing the overlay is skipped but the dialog is still
        // shown.
        mainContents?.removeView(layoutLoading)
        val yes = activity.getString(R.string.OK)
        DialogUtil.showConfirmationDialog(activity, msg, yes, null)
    }
}
