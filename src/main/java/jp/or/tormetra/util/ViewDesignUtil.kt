/*
 * Reformats raw strings for display: dates get hyphens, 12-character membership numbers get
 * spaces, phone numbers go through libphonenumber or a fixed 3-4-rest split, and names lose their
 * whitespace. Each method is stateless and independent. When the input length does not fit the
 * expected shape, the method returns the input unchanged instead of failing.
 */
package jp.or.tormetra.util

import android.text.TextUtils

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

import jp.or.tormetra.digitalmembercard.AppLog

class ViewDesignUtil {
    companion object {
        /**
         * 日付を区切り線入りで整形する(YYYY-MM-DD, YYYY-MM)
         */
        fun splitHyphenDate(date: String): String? {
            var formatedDate: String? = null
            // Only the length decides the shape, so any 8-character string is split 4-2-2
            // ("12345678" becomes "1234-56-78") and any 6-character string is split 4-2.
            if (date.length == 8) {
                //YYYY-MM-DD形式
                val year: String = date.substring(0, 4)
                val month: String = date.substring(4, 6)
                val day: String = date.substring(6, 8)
                formatedDate = "${year}-${month}-${day}"
            } else if (date.length == 6) {
                //YYYY-MM形式
                val year: String = date.substring(0, 4)
                val month: String = date.substring(4, 6)
                formatedDate = "${year}-${month}"
            } else {
                AppLog.e("日付をハイフン区切りできませんでした:${date}")
                formatedDate = date
            }
            return formatedDate
        }

        /**
         * 会員番号をスペース区切りで整形する
         */
        fun splitSpaceMemberShipNum(membershipNum: String): String? {
            var formatedMemberShipNum: String? = null
            // Exactly 12 characters become three blocks of four, so "123456789012" becomes "1234
            // 5678 9012". Any other length is logged and returned as is.
            if (membershipNum.length == 12) {
                val part1: String = membershipNum.substring(0, 4)
                val part2: String = membershipNum.substring(4, 8)
                val part3: String = membershipNum.substring(8, 12)
                formatedMemberShipNum = "${part1} ${part2} ${part3}"
            } else {
                AppLog.e("会員番号をスペース区切りできませんでした:${membershipNum}")
                formatedMemberShipNum = membershipNum
            }

            return formatedMemberShipNum
        }

        /**
         * 電話番号のフォーマット
         * @param telNum 電話番号
         * @return フォーマット済みの電話番号
         */
        fun getFormattedPhoneNumber(telNum: String): String? {
            var formatedTelNum: String? = null
            val phoneUtil = PhoneNumberUtil.getInstance()
            try {
                // Parsing with the "JP" default region reads numbers without a country code as
                // Japanese numbers, and NATIONAL renders them in domestic form. On a parse error
                // the raw input is returned.
                val phoneNumber: Phonenumber.PhoneNumber = phoneUtil.parse(telNum, "JP")
                formatedTelNum =
                    phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
            } catch (e: NumberParseException) {
                AppLog.e("電話番号をフォーマットできませんでした:${e}")
                formatedTelNum = telNum
            }

            return formatedTelNum
        }

        /**
         * 10桁以上の電話番号を3桁-4桁-残りの形式に整形する
         */
        fun getFormattedPhoneNumberOther(telNum: String?): String? {
            var formatedTelNum: String? = null
            // Null or empty input yields "" rather than null. With 10 or more characters the split
            // is 3-4-rest, so "0312345678" becomes "031-2345-678". Shorter strings are returned
            // unchanged.
            if (!TextUtils.isEmpty(telNum)) {
                if (telNum!!.length >= 10) {
                    var phone: String? = ""
                    val left: String? = telNum.substring(0, 3)
                    val middle: String? = telNum.substring(3, 7)
                    val last: String? = telNum.substring(7)
                    phone = "$left-$middle-$last"
                    formatedTelNum = phone
                } else {
                    formatedTelNum = telNum
                }
            } else {
                formatedTelNum = ""
            }
            return formatedTelNum
        }

        /*
        ユーザーネームから不要なスペースを削除する
         */
        fun trimSpaceName(name: String): String? {
            // Removes every whitespace run, including interior ones, so "A B" becomes "AB".
            return name.replace("\\s+".toRegex(), "")
        }


    }
}
