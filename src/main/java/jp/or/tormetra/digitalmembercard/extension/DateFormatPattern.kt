package jp.or.tormetra.digitalmembercard.extension

/** 日付フォーマット */
enum class DateFormatPattern(val rawValue: String) {
    // 時間あり
    DATE_TIME("yyyy-MM-dd kk:mm:ss"),

    // 時間なし
    DATE("yyyy/MM/dd")
}
