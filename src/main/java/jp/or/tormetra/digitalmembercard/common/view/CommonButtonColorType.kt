/*
 * Color choices that CommonButton maps to a background and text color.
 */
package jp.or.tormetra.digitalmembercard.common.view

/**
 * [CommonButtonColorType] ボタンの種類
 *
 */
enum class CommonButtonColorType {
    WHITE, BLUE
}
