/*
 * Dialog offering an hour picker, titled with the month and day of a calendar. onCreateDialog
 * reads both the calendar and the listener, so setSelectedCalendar and setValueChangeListener are
 * meant to be called before the dialog is shown; without a calendar it uses the current time. OK
 * reports the chosen index to the listener, and Cancel does nothing.
 */
package jp.or.tormetra.rescue.common

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R

/**
 * NumberPickerDialog
 */
class NumberPickerDialog : DialogFragment() {
    private var mCalendar = Calendar.getInstance()
    private var valueChangeListener: NumberPicker.OnValueChangeListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        //タイトル
        val title = TextView(activity).apply {
            // Calendar.MONTH is zero-based, hence the +1; for example, MONTH 2 and DATE 5 give
            // "3", the month text, "5", then the day text.
            text = (mCalendar[Calendar.MONTH] + 1).toString() +
                    getString(R.string.month) + mCalendar[Calendar.DATE] +
                    getString(R.string.day)
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_small))
            setBackgroundColor(Application.getColor(R.color.colorAccent))
            gravity = Gravity.CENTER
        }

        val timePickerContainer = NumberPicker(activity)
        mCalendar.let {
            val currentHour: Int = it[Calendar.HOUR_OF_DAY]
            val hourStr: Array<String> = resources.getStringArray(R.array.number_picker_hour)
            timePickerContainer.apply {
                minValue = 0
                // The picker's value is an index into hourStr, and HOUR_OF_DAY (0–23) is used
                // directly as that index.
                maxValue = hourStr.size - 1
                displayedValues = hourStr
                value = currentHour
            }
        }

        val dialog = AlertDialog.Builder(activity).apply {
            setCustomTitle(title)
            setPositiveButton(getString(R.string.dialog_button_ok)) { _, _ ->
                valueChangeListener?.onValueChange(timePickerContainer,
                        timePickerContainer.value, timePickerContainer.value)
            }
            setNegativeButton(getString(R.string.cancel)) { _, _ ->
                //キャンセルの場合は何もしない
            }
            setView(timePickerContainer)
        }.create()

        return dialog
    }

    fun setSelectedCalendar(calendar: Calendar) {
        // Keeps the caller's Calendar instance, so zeroing its minute, second and millisecond also
        // changes the caller's object.
        mCalendar = calendar
        mCalendar[Calendar.MINUTE] = 0
        mCalendar[Calendar.SECOND] = 0
        mCalendar[Calendar.MILLISECOND] = 0
    }

    fun setValueChangeListener(valueChangeListener: NumberPicker.OnValueChangeListener) {
        this.valueChangeListener = valueChangeListener
    }
}
