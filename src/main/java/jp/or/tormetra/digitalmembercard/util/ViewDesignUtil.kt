/*
 * Formats strings for display. Dates and member numbers gain separators according to their exact
 * length, and phone numbers are formatted either with libphonenumber for the JP region or by plain
 * 3-4-rest splitting. Names lose all whitespace. The date, member number and phone formatters fall
 * back to their input, or to an empty string for a null phone number, when the shape does not fit.
 * The first three formatters log that fallback through AppLog.
 */
package jp.or.tormetra.digitalmembercard.util

import android.text.TextUtils

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

import jp.or.tormetra.digitalmembercard.AppLog

/**
 * Viewに対しての日付や電話番号のデザインを変更するUtil
 */
class ViewDesignUtil {
    companion object {
        /**
         * 日付をVIewとして、ハイフン区切りの日付に変換する
         * 20190102 -> 2019-01-02
         * @param date 日付
         * @return ハイフン区切りの日付
         */
        fun splitHyphenDate(date: String): String {
            // ハイフン区切りの日付
            var dateSplit = date
            if (date.length == 8) {
                // yyyymmdd を yyyy-mm-dd
                val year: String = date.substring(0, 4)
                val month: String = date.substring(4, 6)
                val day: String = date.substring(6, 8)
                dateSplit = "${year}-${month}-${day}"
            } else if (date.length == 6) {
                // yyyymm を yyyy-mm
                val year: String = date.substring(0, 4)
                val month: String = date.substring(4, 6)
                // A 6-character input such as 123456 becomes 1234-56.
                dateSplit = "${year}-${month}"
            } else {
                AppLog.e("日付をハイフン区切りできませんでした:$date")
            }
            return dateSplit
        }

        /**
         * 会員番号をVIewとして、スペース区切りの会員番号に変換する
         * 123456789012 -> 1234 5678 9012
         * @param membershipNum 会員番号
         * @return スペース区切りの会員番号
         */
        fun splitSpaceMemberShipNum(membershipNum: String): String {
            // スペース区切りの会員番号
            var membershipNumSplit = membershipNum
            if (membershipNum.length == 12) {
                // 000000000000 を 0000 0000 0000
                val part1: String = membershipNum.substring(0, 4)
                val part2: String = membershipNum.substring(4, 8)
                val part3: String = membershipNum.substring(8, 12)
                membershipNumSplit = "${part1} ${part2} ${part3}"
            } else {
                AppLog.e("会員番号をスペース区切りできませんでした:$membershipNum")
            }
            return membershipNumSplit
        }

        /**
         * 電話番号をフォーマットし、日本ローカルのフォーマット（ハイフンつき形式）の電話番号にフォーマット
         */
        fun getFormattedPhoneNumber(telNum: String): String {
            val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

            var ret = telNum //フォーマットを行う
            // Parsing with region JP lets domestic numbers without a country code be read, and
            // NATIONAL output uses the domestic style rather than the +81 form.
            try {
                // parse()できないと例外が発生する
                val phone: Phonenumber.PhoneNumber = phoneUtil.parse(telNum, "JP")
                ret = phoneUtil.format(
                    phone,
                    PhoneNumberUtil.PhoneNumberFormat.NATIONAL
                )
            } catch (e: NumberParseException) {
                // On a parse failure the raw input is returned as is.
                AppLog.e("電話番号をフォーマットできませんでした:${e}")
            }
            return ret
        }

        /**
         * ハイフンつき形式の電話番号を取得
         */
        fun getFormattedPhoneNumberOther(telNum: String?): String {
            // nullまたは空文字の場合は空文字を返す
            if (TextUtils.isEmpty(telNum)) return ""

            // 10桁未満の場合はそのまま返す
            if (telNum!!.length < 10) return telNum

            // ハイフンを追加(090-1234-5678の形にする)
            val part1 = telNum.substring(0, 3)
            // Splitting is purely positional and does not strip existing hyphens. A 10-digit input
            // such as 0312345678 becomes 031-2345-678, and 11 digits give groups of 3-4-4.
            val part2 = telNum.substring(3, 7)
            val part3 = telNum.substring(7)
            val ret = "$part1-$part2-$part3"

            return ret
        }

        /**
         * 文字列の空白を消す
         */
        fun trimSpaceName(name: String): String {
            // Removes every whitespace run anywhere in the string, not only at the ends, so "A B"
            // becomes "AB".
            return name.replace("\\s+".toRegex(),"")
        }
    }
}
