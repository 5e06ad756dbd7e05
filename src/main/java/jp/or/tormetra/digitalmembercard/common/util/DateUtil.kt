/*
 * Date helpers that work in the device's default time zone. They cover today's Calendar and Date,
 * timestamp formatting, a same-day check, reformatting of quoted timestamps, Western-to-Japanese
 * era years from a supplied table, and a once-per-day login check whose day starts at 04:00.
 */
package jp.or.tormetra.digitalmembercard.common.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import jp.or.tormetra.rescue.Model.ConversionYearModel

class DateUtil {
    companion object {

        /**
         * Builds a new Calendar on every read, so currentDate is always the current instant.
         */
        public val calendarToday: Calendar
            get() {
                return Calendar.getInstance(Locale.getDefault())
            }

        public val currentDate: Date
            get() {
                return calendarToday.time
            }

        fun getCurrentTime(): String {
            val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.JAPAN)
            return formatter.format(Calendar.getInstance().time)
        }

        //日付比較用
        public fun compareCurrentDate(checktime: Long): Boolean {
            // Returns true when checktime (epoch milliseconds) falls on the same calendar day as
            // now, by comparing the two yyyyMMdd strings.
            val df = SimpleDateFormat("yyyyMMdd")
            val date = Date(checktime)
            return df.format(currentDate) == df.format(date)
        }

        //日付を”yyyy/MM/dd”形式へ変換用
        public fun changeDateStringFormat(dateStr: String): String {
            // The parse pattern contains literal double quotes, so input must be quoted, like
            // "yyyy-MM-dd HH:mm:ss" inside quote marks. The output is yyyy/MM/dd, and any parse or
            // format failure gives an empty string.
            val date: Date?
            val formatter = SimpleDateFormat("\"yyyy-MM-dd HH:mm:ss\"")


            try {
                date = formatter.parse(dateStr)
            } catch (e: Throwable) {
                return ""
            }

            if (date != null) {
                val formatter = SimpleDateFormat("yyyy/MM/dd")
                try {
                    return formatter.format(date) ?: return ""
                } catch (e: Throwable) {
                    return ""
                }
            } else {
                return ""
            }
        }

        // 西暦から和暦の表記をセット
        fun getWareki(year: Int, warekiList: List<ConversionYearModel>): String? {

            var returnJapaneseCalendarName = ""
            var wareki = 0

            // Every entry is scanned, so with overlapping ranges the last match wins. With no
            // match the result is just 0 plus the year suffix, with no era name.
            for (index in warekiList.indices) {
                val yearModel = warekiList[index]
                val from = yearModel.westernFrom.toInt()
                val to = yearModel.westernTo.toInt()
                if (from <= year && year <= to) {
                    returnJapaneseCalendarName = yearModel.japaneseCalendarName
                    wareki = 0
                    var startYear = yearModel.westernFrom.toInt()
                    val endYear = yearModel.westernTo.toInt()
                    // Counts up from the era's first year, so wareki = year - westernFrom + 1; for
                    // example, from 100 and year 102 give 3.
                    while (startYear <= endYear){
                        wareki++
                        if(startYear == year){
                            break
                        }
                        startYear++
                    }
                }
            }

            return returnJapaneseCalendarName+wareki.toString()+"年"


        }

        /**
         * Returns true when the last login (epoch milliseconds) is before the most recent 04:00
         * boundary, meaning no login has happened in the current login day.
         */
        fun isFirstLoginOfTheDay(lastLoginDate:Long): Boolean {
            var currentDate = Date()
            val baseTimeFormat = SimpleDateFormat("yyyy/MM/dd HH:mm")
            var baseTimeString = SimpleDateFormat("yyyy/MM/dd 04:00").format(currentDate)

            return baseTimeFormat.parse(baseTimeString)?.let {
                //4時より前の場合は前日の4時を基準にする
                if (currentDate.before(it)) {
                    val cal = Calendar.getInstance()
                    cal.time = it
                    cal.add(Calendar.DAY_OF_YEAR,-1)
                    baseTimeString = baseTimeFormat.format(cal.time)
                }
                // Example: at 02:00 the boundary is the previous day's 04:00, so a last login at
                // the previous 03:00 gives true and one at the previous 05:00 gives false. This
                // return leaves the whole function from inside let, and ?: false applies only if
                // parse yields null.
                return Date(lastLoginDate).before(baseTimeFormat.parse(baseTimeString)) && currentDate.after(baseTimeFormat.parse(baseTimeString))

            }?:false
        }
    }
}
