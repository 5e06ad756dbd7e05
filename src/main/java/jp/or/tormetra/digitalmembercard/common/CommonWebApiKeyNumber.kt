/*
 * Request keys for the section call: version, os and number.
 */
package jp.or.tormetra.digitalmembercard.common

/**
 * セクション取得APIのKey.
 */
enum class CommonWebApiKeyNumber(val rawValue: String) {
    VERSION("version"),
    OS("os"),
    NUMBER("number"),
}
