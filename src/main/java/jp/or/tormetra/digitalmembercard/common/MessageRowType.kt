package jp.or.tormetra.digitalmembercard.common

/**
 * メッセージ 行タイプ
 */
enum class MessageRowType {
    MARKED, //しおり付きのメッセージ
    NOT_MARKED //しおり無しのメッセージ
}
