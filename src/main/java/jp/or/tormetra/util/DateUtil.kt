/*
 * Provides date helpers built on Calendar and SimpleDateFormat, all working in the device's
 * default time zone. They return the current time as text, test whether two instants fall on the
 * same day, reformat a timestamp string, and turn a Western year into an era name plus a year
 * number using a supplied list. They also include a first-login-of-the-day test with a 04:00
 * boundary. Each call creates its own SimpleDateFormat, so no formatter is shared between calls.
 */
package jp.or.tormetra.util

import jp.or.tormetra.rescue.Model.ConversionYearModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateUtil {

    companion object {

        fun getCalendarToday() : Calendar {
            return Calendar.getInstance(Locale.getDefault())
        }

        fun getCurrentDate() : Date {
            return getCalendarToday().time
        }
        
        /**
         * 【汎用】現在日付取得
         *
         */
        fun getCurrentTime(): String {
            val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.JAPAN)
            return sdf.format(Calendar.getInstance().time)
        }

        /**
         * 【汎用】現在日付がチェック日付と一致かどうか判定
         *
         */
        fun compareCurrentDate(checktime: Long): Boolean {
            // Compares the two days as yyyyMMdd text, so any two instants on the same local day
            // match regardless of the time of day.
            val sdf = SimpleDateFormat("yyyyMMdd")
            val chekdate = Date(checktime)
            val currentDate = getCurrentDate()
            return ((sdf.format(chekdate)) == (sdf.format(currentDate)))
        }

        /**
         * 【汎用】dateStr：yyyy-mm-dd HH:MM:SS → yyyy/mm/dd にフォーマット変換
         *        dateStr: 変換元のString値
         */
        fun changeDateStringFormat(dateStr: String): String {
            // The double quotes in the pattern are literal text, so the input must itself be
            // wrapped in quotes to parse. Unparseable input returns an empty string, and the time
            // part is dropped from the output.
            val sdf = SimpleDateFormat("\"yyyy-MM-dd HH:mm:ss\"")
            val date = runCatching { sdf.parse(dateStr) }.getOrNull()
            if (null != date) {
                val changeSdf = SimpleDateFormat("yyyy/MM/dd")
                val returnDate = runCatching { changeSdf.format(date) }.getOrNull()
                if (null != returnDate) {
                    return returnDate
                }
            }
            return ""
        }

        /**
         * 【汎用】引数の年を和暦に変換して返却する
         * 　　　　 @param
         * 　　　　　　year:西暦
         * 　　　　 @param
         * 　　　　　　warekiList:和暦変換リスト
         *
         */
        fun getWareki(year: Int,warekiList:List<ConversionYearModel>): String {

            var count1 = 0
            var retval = ""
            // Later matching entries overwrite earlier ones. If no entry matches, the result is
            // the text 0 followed by 年.
            for (item in warekiList) {
                // Both bounds are inclusive and are parsed from strings, so a bound that is not
                // numeric throws NumberFormatException.
                if (Integer.parseInt(item.westernFrom) <= year && year <= Integer.parseInt(item.westernTo)
                ) {
                    retval = item.japaneseCalendarName
                    count1 = 0
                    var startYear = Integer.parseInt(item.westernFrom)
                    val endYear = Integer.parseInt(item.westernTo)
                    // Counts from westernFrom up to year, which gives year - westernFrom + 1. For
                    // example, a range of 100 to 130 with year 102 yields 3.
                    while (startYear <= endYear) {
                        count1 += 1
                        if (startYear == year) {
                            break
                        }
                        startYear += 1
                    }
                }
            }
            return retval + count1 + "年"
        }

        /**
         * 1日の初回ログインかの判断
         * ※4:00切り替え（4:00を境界とする）
         *
         */
        @Throws(ParseException::class)
        fun isFirstLoginOfTheDay(lastLoginDate: Long): Boolean {
            var calendar: Calendar
            val cur = Date()
            val format = SimpleDateFormat("yyyy/MM/dd HH:mm")
            // Builds today's 04:00 by formatting the current day with a fixed time and parsing the
            // result back.
            var border =
                format.parse(SimpleDateFormat("yyyy/MM/dd 04:00").format(cur)) ?: return false
            // Before 04:00 the current day is treated as having started at 04:00 yesterday, so at
            // 03:30 the boundary moves back one day.
            if (cur.before(border)) {
                calendar = Calendar.getInstance()
                calendar.time = border
                calendar.add(Calendar.DAY_OF_YEAR, -1)
                border = calendar.time
            }
            val lastLogin = Date(lastLoginDate)
            // Returns true only when the last login came before the latest boundary. For example,
            // at 03:30 a login at 05:00 yesterday gives false, and a login at 03:00 yesterday
            // gives true.
            return lastLogin.before(border) && cur.after(border)
        }

    }
}
