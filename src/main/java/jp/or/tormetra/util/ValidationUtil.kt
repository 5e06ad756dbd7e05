package jp.or.tormetra.util

import java.util.regex.Matcher
import java.util.regex.Pattern

class ValidationUtil {
    companion object {
        /**
         * ナンバープレートの分類番号をvalidationチェックする
         * @param target チェック対象
         * @return validation成功の場合 true, 失敗の場合 false
         */
        fun validateLicencePlateClassification(target: String): Boolean {
            // The anchors make find() match the whole string. Zero to three digits or uppercase
            // letters pass, so an empty string is valid.
            val regex :Pattern = Pattern.compile("^[0-9A-Z]{0,3}$")
            val matcher : Matcher = regex.matcher(target)
            return matcher.find()
        }

        /**
         * ナンバープレートの識別番号をvalidationチェックする
         * @param target チェック対象
         * @return validation成功の場合 true, 失敗の場合 false
         */
        fun validateLicencePlateDistinction(target: String): Boolean {
            // Empty input or exactly one character passes. That character must be an uppercase
            // letter or fall in the hiragana range given.
            val regex :Pattern = Pattern.compile("^[ぁ-んA-Z]?$")
            val matcher : Matcher = regex.matcher(target)
            return matcher.find()
        }

        /**
         * ナンバープレートの番号をvalidationチェックする
         * @param target チェック対象
         * @param isCar 自動車ナンバープレート判定フラグ, 自動車ナンバープレートの場合 true, 原付ナンバープレートの場合 false
         * @return validation成功の場合 true, 失敗の場合 false
         */
        fun validateLicencePlateNumber(target: String, isCar: Boolean): Boolean {
            // Cars allow up to four digits and the other plates up to five. Empty input passes in
            // both cases.
            if (isCar) {
                // 自動車ナンバープレート
                val regex :Pattern = Pattern.compile("^[0-9]{0,4}$")
                val matcher : Matcher = regex.matcher(target)
                return matcher.find()
            } else {
                // 原付ナンバープレート
                val regex :Pattern = Pattern.compile("^[0-9]{0,5}$")
                val matcher : Matcher = regex.matcher(target)
                return matcher.find()
            }
        }

        /**
         * 電話番号をvalidationチェックする
         * @param target チェック対象
         * @return validation成功の場合 true, 失敗の場合 false
         */
        fun validatePhoneNumber(target: String): Boolean {
            // The match must cover the whole input. Trailing CR or LF characters are accepted, so
            // a value read with a line ending still passes. The rest must be 0 followed by 9 or 10
            // digits, 10 or 11 digits in all.
            val regex :Pattern = Pattern.compile("^0[0-9]{9,10}[\\n\\r]*\$")
            val matcher : Matcher = regex.matcher(target)
            return matcher.matches()
        }

    }
}
