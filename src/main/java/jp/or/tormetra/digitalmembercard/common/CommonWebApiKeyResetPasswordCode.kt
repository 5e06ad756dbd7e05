/*
 * Fixed rawValue string keys for the login ID, the auth code, the one-time value and the password.
 */
package jp.or.tormetra.digitalmembercard.common

enum class CommonWebApiKeyResetPasswordCode(val rawValue: String) {
    LOGIN_ID("loginid"),
    AUTH_CODE("authcode"),
    ONE_TIME("onetime"),
    PASSWORD("password")
}
