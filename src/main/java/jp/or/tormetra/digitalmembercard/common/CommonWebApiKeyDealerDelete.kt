/*
 * Holds the one request key used by the dealer status change call.
 */
package jp.or.tormetra.digitalmembercard.common

/**
 * ディーラー情報ステータス変更APIのKey.
 */
enum class CommonWebApiKeyDealerDelete(val rawValue: String) {
    DEALER_ID("dealerid"),
}
