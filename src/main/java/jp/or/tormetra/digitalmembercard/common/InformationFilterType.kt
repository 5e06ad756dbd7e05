/*
 * Three filter choices for information lists: all items, important items only, or only items that
 * are not important.
 */
package jp.or.tormetra.digitalmembercard.common

/**
 * お知らせ フィルタリングタイプ
 */
enum class InformationFilterType {
    ALL,
    IMPORTANT,
    NOT_IMPORTANT
}
