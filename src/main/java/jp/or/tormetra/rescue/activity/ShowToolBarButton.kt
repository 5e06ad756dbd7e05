package jp.or.tormetra.rescue.activity

/**
 * ロードサービス画面で表示/非表示を制御するトールバーのボタンのプロパティ
 */
interface ShowToolBarButton {

    /** 戻るボタンの表示。true: 表示、false: 非表示 */
    val showBackButtonFlag: Boolean

    /** 電話ボタンの表示。true: 表示、false: 非表示 */
    val showPhoneButtonFlag: Boolean

    /** ✕ボタンの表示。true: 表示、false: 非表示 */
    val showCloseButtonFlag: Boolean

}
