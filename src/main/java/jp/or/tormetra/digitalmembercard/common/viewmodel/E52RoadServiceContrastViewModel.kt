/*
 * Exposes two fixed, read-only strings for display or binding.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

class E52RoadServiceContrastViewModel {

    val name = "テストヘッダータイトル"
    val title_name = "ロードサービス約款"

}
