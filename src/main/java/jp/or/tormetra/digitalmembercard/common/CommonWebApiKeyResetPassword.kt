/*
 * Fixed rawValue string keys for the number, the two name parts, the two kana parts, the birthday,
 * the phone number and the password.
 */
package jp.or.tormetra.digitalmembercard.common

enum class CommonWebApiKeyResetPassword(val rawValue: String) {
    NUMBER("number"),
    NAME1("name1"),
    NAME2("name2"),
    KANA1("kana1"),
    KANA2("kana2"),
    BIRTHDAY("birthday"),
    TEL("tel"),
    PASSWORD("password")
}
