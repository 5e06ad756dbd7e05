/*
 * Request keys for the address lookup: type and token plus latitude and longitude.
 */
package jp.or.tormetra.digitalmembercard.common

/**
 * 現在地から住所取得APIのKey.
 */
enum class CommonWebApiKeyGeocoding(val rawValue: String) {
    TYPE("type"),
    TOKEN("token"),
    LAT("lat"),
    LNG("lng"),
}
