/*
 * Request key strings for fetching car information, exposed through rawValue.
 */
package jp.or.tormetra.digitalmembercard.common

/**
 * 車両情報取得APIのKey.
 */
enum class CommonWebApiKeyCarGet(val rawValue: String) {
    TYPE("type"),
    TOKEN("token"),
    CARID("carid"),
}
