/*
 * Removes the loading overlay once a master-data update ends, then hands control back through the
 * supplied completion function.
 */
package jp.or.tormetra.digitalmembercard.activity

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

internal class MasterDataAnimStopCallback(
    private val layoutLoading: RelativeLayout,
    private val mainContents: ViewGroup,
    private val onFinishMasterDataUpdate: () -> Unit
) : Function2<Boolean, String, Unit> {
    /**
     * The result flag and the error message are both ignored, so the overlay is torn down the same
     * way on success and on failure.
     */
    override fun invoke(result: Boolean, errorMessage: String) {
        layoutLoading.visibility = View.GONE
        mainContents.removeView(layoutLoading)
        onFinishMasterDataUpdate()
    }
}
