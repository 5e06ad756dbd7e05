/*
 * Receives the date chosen in the date picker dialog, month zero-based.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

interface DatePickerListener {
    fun onPositiveButtonClick(year: Int, month: Int, day: Int)
}
