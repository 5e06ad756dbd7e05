/*
 * Turns the shared edit field into a date field filled from a date picker dialog. Each constructor
 * shows the calendar icon, disables typing and wires the dialog callback. Tapping the icon opens
 * the dialog through the listener's fragment manager, and a picked date is written into the field
 * as text and clears the error message.
 */
package jp.or.tormetra.digitalmembercard.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.fragment.app.FragmentManager

class CommonEditCalender : CommonEditText {
    interface OnCommonEditCalenderListener {
        fun getParentFragmentManager(): FragmentManager
    }
    /**
     * Must be set before the calendar icon is tapped, because onClickCalender dereferences it with
     * !!.
     */
    var onCommonEditCalenderListener: OnCommonEditCalenderListener? = null
    private val datePickerDialogFragment = DatePickerDialogFragment()

    constructor(context: Context) : super(context) { initView(); initDialog() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initView(); initDialog() }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initView(); initDialog() }

    private fun initView() {

        binding.imageCalender.visibility = View.VISIBLE
        binding.imageCalender.setOnClickListener { onClickCalender() }
        binding.editValue.isEnabled = false
    }

    private fun initDialog() {
        // The picker's month is zero-based, so month 0 is shown as 1月, while setDate receives the
        // raw zero-based value.
        datePickerDialogFragment.onDateSetListener = android.app.DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val dateString = String.format(
                "%d年 %d月 %d日", year, month + 1, dayOfMonth
            )
            binding.editValue.setText(dateString)
            setErrorMessage("")
            datePickerDialogFragment.setDate(year, month, dayOfMonth)
        }
    }

    private fun onClickCalender() {
        datePickerDialogFragment.show(onCommonEditCalenderListener!!.getParentFragmentManager(), CommonEditCalender::class.java.simpleName)
    }
}
