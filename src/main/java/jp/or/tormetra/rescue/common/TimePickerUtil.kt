/*
 * Holds one shared Calendar for the time picker and checks whether a chosen date and hour falls
 * within the window in which a rescue visit can be requested.
 */
package jp.or.tormetra.rescue.common

import java.util.Calendar

class TimePickerUtil {
    companion object {
        private lateinit var calendar: Calendar

        /**
         * The backing field is lateinit, so reading this before any assignment throws.
         */
        var setedCalendar: Calendar
            get() = calendar
            set (cal) {
                calendar = cal
            }

        /**
         * （運転）現在時刻を基準として、来訪可能か判定する。
         *
         * @param cal 選択された時間
         * @param hour (オプション)来訪時刻
         */
        fun canCallRescue(cal: Calendar, hour: Int = -1): Boolean {
            // Passing an hour overwrites the caller's Calendar in place.
            if(hour != -1){
                cal.set(Calendar.HOUR_OF_DAY, hour)
            }
            val now: Calendar = Calendar.getInstance()
            val year = cal.get(Calendar.YEAR) - now.get(Calendar.YEAR)
            // 年を跨いだ場合も月差になるよう年差を加える
            var month = year * 12 + cal.get(Calendar.MONTH) - now.get(Calendar.MONTH)
            var date = cal.get(Calendar.DATE) - now.get(Calendar.DATE)

            val hour = cal.get(Calendar.HOUR_OF_DAY) - now.get(Calendar.HOUR_OF_DAY)

            // 月を跨いだ場合
            if(month == 1){
                // For next month, the days left in this month are added, so Jan 30 to Feb 2 gives
                // 2 + 31 - 30 = 3.
                date = cal.get(Calendar.DATE) + now.getActualMaximum(Calendar.DAY_OF_MONTH) - now.get(Calendar.DATE)
            }

            // 翌月より先、または過去の月の場合
            if(month > 1 || month < 0){
                return false
            }

            // 日数・時間が範囲外の場合
            if((date < 0 || 7 < date) || (date == 0 && hour < 4) || (date == 7 && hour >= 0)){
                return false
            }

            return true

        }
    }
}
