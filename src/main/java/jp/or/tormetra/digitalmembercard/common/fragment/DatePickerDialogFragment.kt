/*
 * Shows a date picker in an alert dialog, preset from the fragment arguments, and reports the date
 * chosen on OK to the host when the host implements DatePickerListener. onAttach runs before
 * onCreateDialog, so the listener is set, or left null, before either button can fire. With no
 * listener, OK hands the date to no one.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import jp.or.tormetra.digitalmembercard.databinding.FragmentDatePickerDialogBinding

class DatePickerDialogFragment: DialogFragment() {
    companion object {
        val TAG: String = DatePickerDialogFragment::class.java.simpleName
    }

    private var datePickerListener: DatePickerListener? = null

    private lateinit var dialogBinding: FragmentDatePickerDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialogBinding = FragmentDatePickerDialogBinding.inflate(LayoutInflater.from(context))

        // Without arguments the picker keeps its own initial date; missing keys fall back to 1
        // January 1980, with the month zero-based as DatePicker expects.
        arguments?.let { bundle ->
            val year = bundle.getInt("year", 1980)
            val month = bundle.getInt("month", 0)
            val day  = bundle.getInt("day_of_month", 1)
            dialogBinding.datePicker.updateDate(year, month, day)
        }

        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .setTitle("日付を選択してください")
            .setPositiveButton("OK") { _, _ ->
                val selectedYear = dialogBinding.datePicker.year
                // Zero-based: December arrives as 11.
                val selectedMonth = dialogBinding.datePicker.month
                val selectedDay = dialogBinding.datePicker.dayOfMonth
                datePickerListener?.onPositiveButtonClick(selectedYear, selectedMonth, selectedDay)
            }
            .setNegativeButton("キャンセル") { _, _ ->
                dismiss()
            }
            .create()

        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DatePickerListener) {
            datePickerListener = context
        }
    }
}
