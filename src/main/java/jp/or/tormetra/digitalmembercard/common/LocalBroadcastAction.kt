/*
 * Action strings, held in rawValue, that name which details screen a local broadcast should open.
 */
package jp.or.tormetra.digitalmembercard.common

enum class LocalBroadcastAction(val rawValue: String) {
    ACTION_OPEN_OSHIRASE_DETAILS_SCREEN("open_oshirase_details_screen"), // すべてのお知らせ詳細画面を開く
    ACTION_OPEN_MESSAGE_DETAILS_SCREEN("open_message_details_screen") // すべてのメッセージ詳細画面を開く
}
