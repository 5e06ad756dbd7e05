/*
 * Turns the shared edit field into a date field: the text box is disabled, and the calendar icon
 * opens a DatePickerDialogFragment whose callback writes the chosen date into the box and clears
 * the error.
 */
package jp.or.tormetra.digitalmembercard.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentManager
import java.util.Locale

class CommonEditCalendar : CommonEditText {

    constructor(context: Context) : super(context) {
        initView()
        initDialog()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
        initDialog()
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
        initDialog()
    }

    private fun initView() {
        binding.imageCalender.visibility = View.VISIBLE
        binding.imageCalender.setOnClickListener { onClickCalendar() }

        binding.editValue.isEnabled = false
    }

    /**
     * Kotlin initializes this after super returns and before the constructor body runs, so
     * initDialog can already use it.
     */
    private val datePickerDialogFragment = DatePickerDialogFragment()
    private fun initDialog() {
        // The callback's month is zero-based, so month 0 is written as 1月; the empty error message
        // also makes hasError() return false.
        datePickerDialogFragment.onDateSetListener = android.app.DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            binding.editValue.setText(String.format(Locale.getDefault(), "%d年 %d月 %d日", year, month + 1, dayOfMonth))
            setErrorMessage("")
            datePickerDialogFragment.setDate(year, month, dayOfMonth)
        }
    }

    fun onClickCalendar() {
        // onCommonEditCalendarListener must be set before the icon is tapped, because the !!
        // throws on null.
        datePickerDialogFragment.show(onCommonEditCalendarListener?.getParentFragmentManager()!!, "CommonEditCalendar")
    }

    var onCommonEditCalendarListener: OnCommonEditCalendarListener? = null
    interface OnCommonEditCalendarListener {
        fun getParentFragmentManager(): FragmentManager
    }
}
