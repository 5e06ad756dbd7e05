/*
 * Holds the one request key that carries the member ID for the auth code call.
 */
package jp.or.tormetra.digitalmembercard.common

/**
 * 会員ID入力でAuthcode取得APIのKey.
 */
enum class CommonWebApiKeyGetAuthCode(val rawValue: String) {
    LOGIN_ID("loginid"),
}
