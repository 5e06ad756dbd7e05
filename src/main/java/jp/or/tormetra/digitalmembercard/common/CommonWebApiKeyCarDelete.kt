/*
 * Holds the one request key used by the car status change call.
 */
package jp.or.tormetra.digitalmembercard.common

/**
 * 車両情報ステータス変更APIのKey.
 */
enum class CommonWebApiKeyCarDelete(val rawValue: String) {
    CAR_ID("carid"),
}
