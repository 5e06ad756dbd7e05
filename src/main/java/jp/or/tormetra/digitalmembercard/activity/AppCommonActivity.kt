package jp.or.tormetra.digitalmembercard.activity

/**
 * Menu state for collapsed display; the other states are 1 and 2.
 */
const val MENU_COLLAPSE = 0
/**
 * メニューを上位で表示する状態。
 */
const val MENU_TOPITEM = 1
/**
 * メニューを下位で表示する状態。
 */
const val MENU_SUBITEM = 2
