package jp.or.tormetra.util

import java.util.Calendar

/**
 * Utility class for setting a time
 *
 */
class TimePickerUtil {

    companion object {

        /**
         * Time specification calendar
         */
        private lateinit var calendar: Calendar

        /**
         * check time
         *
         * @param cal Specified time
         * @return Can it be called now True
         */
        fun canCallRescue(cal: Calendar, hour: Int = -1): Boolean {
            // Passing hour changes the caller's cal.
            if(hour != -1)
                cal.set(Calendar.HOUR_OF_DAY, hour)

            val now = Calendar.getInstance()

            // 年をまたぐ場合も含めた月の差
            val month = (cal.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12 +
                cal.get(Calendar.MONTH) - now.get(Calendar.MONTH)
            var day =  cal.get(Calendar.DAY_OF_MONTH) - now.get(Calendar.DAY_OF_MONTH)
            val hour = cal.get(Calendar.HOUR_OF_DAY) - now.get(Calendar.HOUR_OF_DAY)

            // Across a month boundary, day is the days left in now's month plus cal's day. For
            // example, now Jan 30 and cal Feb 2 give 1 + 2 = 3.
            if (month == 1) {
                // 月をまたぐ場合、加算する
                day = cal.get(Calendar.DAY_OF_MONTH) + (now.getActualMaximum(Calendar.DAY_OF_MONTH) - now.get(Calendar.DAY_OF_MONTH))
            }

            // Only hour fields are compared, so minutes are ignored. Today needs at least 4 hours'
            // difference, and day 7 passes only at an earlier hour than now.
            return if (month > 1 || month < 0 || day < 0 || 7 < day) {
                false
            } else if (day == 0 && hour < 4 || day == 7 && hour >= 0) {
                // 4時間依頼出来ないようにする
                false
            } else
                true
        }

        /**
         * Set a calendar for setting time
         *
         * @param cal Calendar to set
         */
        fun setSetedCalendar(cal: Calendar) {
            // calendar is lateinit and shared across the process. getSetedCalendar throws until
            // this has been called.
            calendar = cal
        }

        /**
         * Get Calendar to set
         *
         * @return Calendar to set
         */
        fun getSetedCalendar() = calendar

    }
}
