/*
 * Clears a spinner's required-field error look once it holds a selected item.
 */
package jp.or.tormetra.rescue.activity

import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.TemplateSpinnerRequiredBinding

class BikeKubunSpinnerListener(
    private val bikeName: TemplateSpinnerRequiredBinding,
    private val activity: CarDetailEditActivity,
    private val alertBikeName: TextView,
    private val headerWarning: TextView
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // The frame is reset to gray, the alert becomes INVISIBLE and keeps its layout space, and
        // the header warning becomes GONE and gives its space up; nothing here sets the error look
        // again.
        if (bikeName.spinneReqSpinnerr.selectedItem != null) {
            bikeName.spinneReqSpinnerr.background =
                activity.getDrawable(R.drawable.shape_gray_radius_frame)
            alertBikeName.visibility = View.INVISIBLE
            headerWarning.visibility = View.GONE
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
