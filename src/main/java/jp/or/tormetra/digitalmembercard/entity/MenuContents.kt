/*
 * Holds the display data for one menu row and derives the row's arrow icon from its type and open
 * flag.
 */
package jp.or.tormetra.digitalmembercard.entity

import jp.or.tormetra.digitalmembercard.R

/*** メニュー画面で表示する各行の内容情報 */
data class MenuContents(
    val title: String,   //行に表示する文字列
    val icon: Int?,      //行に表示するアイコンID
    val type: Int,       //行の表示タイプ TYPE_xxx参照
    val group: String?,  //行の所属しているグループ
    var open: Boolean,   //サブメニュが開いているか（下位メニュがあるメニュの場合）
    val shortLine: Boolean, //メニューに仕切り線を入れる際に短くするか
    var redMark: Boolean // 赤い●を表示する
) {
    val arrow: Int?
        // 行に表示する矢印アイコンの取得
        get() = when (this.type) {
            // Only type 0 rows get an arrow: common_img_29 while open, common_img_30 while closed;
            // every other type yields null.
            0 ->
                if (this.open) {
                    R.drawable.common_img_29
                } else {
                    R.drawable.common_img_30
                }
            else ->
                null
        }
}
