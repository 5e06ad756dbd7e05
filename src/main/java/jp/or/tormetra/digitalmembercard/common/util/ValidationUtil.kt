/*
 * Regular-expression checks for licence-plate fields and phone numbers. All three plate checks
 * accept empty input.
 */
package jp.or.tormetra.digitalmembercard.common.util

import java.util.regex.Pattern

class ValidationUtil {
    companion object {

        /// 登録番号　分類番号　正規表現チェック
        fun validateLicencePlateClassification(target: String): Boolean {
            val p = Pattern.compile("^[0-9A-Z]{0,3}\$")
            val m = p.matcher(target)
            return m.find()
        }

        /// 登録番号　ひらがな　正規表現チェック
        fun validateLicencePlateDistinction(target: String): Boolean {
            // Allows at most one character, either hiragana in U+3041–U+3093 or uppercase A-Z.
            val p = Pattern.compile("^[\u3041-\u3093A-Z]?$")
            val m = p.matcher(target)
            return m.find()
        }

        /// 登録番号　指定番号　正規表現チェック
        fun validateLicencePlateNumber(target: String): Boolean {
            val p = Pattern.compile("^[0-9]{0,4}\$")
            val m = p.matcher(target)
            return m.find()
        }

        /// 電話番号　数字のみ
        fun validatePhoneNumber(target: String): Boolean {
            // Matches the whole string: 0, then nine or ten more digits, then optional CR or LF
            // characters. So 10- and 11-digit numbers pass.
            val p = Pattern.compile("^0[0-9]{9,10}[\\n\\r]*\$")
            val m = p.matcher(target)
            return m.matches()
        }
    }
}
