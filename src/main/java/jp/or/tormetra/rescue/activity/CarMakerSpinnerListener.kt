/*
 * Turns the chosen maker label into its code through makerCodeMap and hands the code and row id to
 * onCarMakerChanged.
 */
package jp.or.tormetra.rescue.activity

import android.view.View
import android.widget.AdapterView

class CarMakerSpinnerListener(
    private val makerCodeMap: Map<String, String>,
    private val activity: CarDetailEditActivity
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        val item = parent?.getItemAtPosition(position).toString()
        // An unmapped label becomes the text "null", not a null value, because toString is called
        // on the nullable lookup.
        val code = makerCodeMap[item].toString()
        activity.onCarMakerChanged(code, id.toInt())
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
