/*
 * Shows the platform date picker, starting on 1 January 1980 unless setDate gives another day.
 * Selectable dates run from 1 January 1926 through 31 December of the current year. onCreateDialog
 * reads onDateSetListener and the stored date only once, when it builds the picker, so set both
 * before the dialog is shown.
 */
package jp.or.tormetra.digitalmembercard.common.view

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import java.util.Calendar

class DatePickerDialogFragment: DialogFragment() {

    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0
    var onDateSetListener: DatePickerDialog.OnDateSetListener? = null

    init {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(1980, 0, 1)
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DATE)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val picker = DatePickerDialog(requireActivity(), onDateSetListener, year, month, day)
        picker.datePicker.maxDate = getMaxDate()
        picker.datePicker.minDate = getMinDate()
        return picker
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity: FragmentActivity? = activity
        // The dialog closes at once when there is no host activity or that activity is finishing.
        if (activity == null) {
            dismiss()
            return
        }
        if (activity.isFinishing) {
            dismiss()
        }
    }


    private fun getMaxDate(): Long {
        val maxCalender = Calendar.getInstance()
        // Only the date is set, so the time of day comes from now; 11 is December.
        maxCalender.set(maxCalender.get(Calendar.YEAR), 11, 31)

        return maxCalender.timeInMillis
    }

    private fun getMinDate(): Long {
        val minCalender: Calendar = Calendar.getInstance()
        minCalender.set(1926, 0, 1)
        return minCalender.timeInMillis
    }

    /**
     * Month is zero-based as the platform picker expects, and the values take effect only when the
     * dialog is next created.
     */
    fun setDate(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day
    }
}
