/*
 * Screen codes held in rawValue that tag which details screen a phone call starts from.
 */
package jp.or.tormetra.digitalmembercard.common

enum class MakePhoneCallScreen(val rawValue: String) {
    OSHIRASE_DETAIL("E31"), // お知らせ詳細画面から電話
    MESSAGE_DETAIL("E34") // メッセージ詳細画面から電話
}
