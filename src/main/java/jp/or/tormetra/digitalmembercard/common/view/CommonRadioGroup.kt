/*
 * RadioGroup that reports whether any button is checked and forwards default or error styling to
 * each CommonRadioButton child.
 */
package jp.or.tormetra.digitalmembercard.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

class CommonRadioGroup : RadioGroup {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun isChecked(): Boolean {
        // -1 is RadioGroup's id for no selection.
        return checkedRadioButtonId != -1
    }

    fun setDefault() {
        // Children that are not CommonRadioButton are skipped by the safe cast.
        for (i in 0..childCount) {
            (getChildAt(i) as? CommonRadioButton)?.setDefault()
        }
    }

    fun setError() {
        for (i in 0..childCount) {
            (getChildAt(i) as? CommonRadioButton)?.setError()
        }
    }
}
