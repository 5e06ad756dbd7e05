/*
 * Button text sizes; setFontSize applies size in sp units.
 */
package jp.or.tormetra.digitalmembercard.common.view

/**
 * [ButtonTextSize] ボタンのテキストサイズを管理
 *
 */
enum class ButtonTextSize(val size: Float) {
    LARGE(17.3f)
}
