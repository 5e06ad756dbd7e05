/*
 * Detaches the loading overlay from the nullable container, then shows the maintenance dialog.
 */
package jp.or.tormetra.digitalmembercard.activity

import android.widget.RelativeLayout

import jp.or.tormetra.util.DialogUtil

internal class OnClickEnglishMaintenance(
    private val mainContents: RelativeLayout?,
    private val activity: AppCommonActivity,
    private val layoutLoading: RelativeLayout
) : () -> Unit {
    override fun invoke() {
        mainContents?.removeView(layoutLoading)
        DialogUtil.showMaintenanceDialog(activity)
    }
}
