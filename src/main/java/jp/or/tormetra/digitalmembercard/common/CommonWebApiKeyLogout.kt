/*
 * Request keys for logout: app version, OS, type and token.
 */
package jp.or.tormetra.digitalmembercard.common

/**
 * ログアウトAPIのKey.
 */
enum class CommonWebApiKeyLogout(val rawValue: String) {
    VERSION("version"),
    OS("os"),
    TYPE("type"),
    TOKEN("token"),
}
