/*
 * Detaches the loading overlay from the container, then opens LocationEnglishActivity.
 */
package jp.or.tormetra.digitalmembercard.activity

import android.widget.RelativeLayout

import jp.or.tormetra.rescue.activity.LocationEnglishActivity

internal class OnClickEnglishLocation(
    private val mainContents: RelativeLayout?,
    private val activity: AppCommonActivity,
    private val layoutLoading: RelativeLayout
) : () -> Unit {
    override fun invoke() {
        // When mainContents is null, removing the overlay is skipped but navigation still happens.
        mainContents?.removeView(layoutLoading)
        activity.nextPage(activity, LocationEnglishActivity::class.java)
    }
}
