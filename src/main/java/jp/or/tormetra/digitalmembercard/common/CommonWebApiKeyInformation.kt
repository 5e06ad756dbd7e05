/*
 * Request keys type and token for fetching notices.
 */
package jp.or.tormetra.digitalmembercard.common

// お知らせ情報取得APIのKey.
enum class CommonWebApiKeyInformation(val rawValue: String) {
    TYPE("type"),
    TOKEN("token"),
}
