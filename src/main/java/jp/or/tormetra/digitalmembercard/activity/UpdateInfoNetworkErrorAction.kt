/*
 * Shows the common network error dialog, then the important-information dialog, in that order, for
 * the same activity.
 */
package jp.or.tormetra.digitalmembercard.activity

import jp.or.tormetra.util.DialogUtil

internal class UpdateInfoNetworkErrorAction(private val activity: AppCommonActivity) : Function0<Unit> {
    override fun invoke() {
        DialogUtil.showCommonNetworkErrorDialog(activity)
        activity.displayImportantInformationDialog()
    }
}
