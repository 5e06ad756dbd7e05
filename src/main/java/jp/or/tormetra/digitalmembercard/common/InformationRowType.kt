package jp.or.tormetra.digitalmembercard.common

/**
 * お知らせ 行タイプ
 */
enum class InformationRowType {
    IMPORTANT,  //重要なお知らせ
    MARKED, //しおり付きの通常のお知らせ
    NOT_MARKED //しおり無しの通常のお知らせ
}
