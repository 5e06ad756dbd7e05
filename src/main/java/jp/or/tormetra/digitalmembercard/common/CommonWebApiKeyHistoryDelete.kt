/*
 * Request keys naming the type, token and history entry for the history call.
 */
package jp.or.tormetra.digitalmembercard.common

/**
 * 履歴情報の登録/削除APIのKey.
 */
enum class CommonWebApiKeyHistoryDelete(val rawValue: String) {
    TYPE("type"),
    TOKEN("token"),
    HISTORY_ID("historyid"),
}
