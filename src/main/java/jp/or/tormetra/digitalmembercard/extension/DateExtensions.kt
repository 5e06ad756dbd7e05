/*
 * Date helpers for formatting with a DateFormatPattern and for measuring millisecond differences
 * against the current time from DateUtil.
 */
package jp.or.tormetra.digitalmembercard.extension

import android.text.format.DateFormat
import jp.or.tormetra.util.DateUtil
import java.util.Date
import java.util.concurrent.TimeUnit

fun Date.toString(pattern: DateFormatPattern): String {
    return DateFormat.format(pattern.rawValue, this).toString()
}

fun Date.toLong(): Long {
    return time
}

fun Date.diff(date: Date): Long {
    return toLong() - date.toLong()
}

fun Date.diffCurrentDate(): Long {
    return diff(DateUtil.getCurrentDate())
}

fun Date.isWithInDays(withInDays: Int): Boolean {
    // toDays truncates toward zero, so a date 36 hours ago gives -1 and passes for withInDays 1;
    // any later date passes when withInDays is not negative.
    return TimeUnit.MILLISECONDS.toDays(diffCurrentDate()) >= -1 * withInDays
}
