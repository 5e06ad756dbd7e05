/*
 * Names analytics events for Repro-style tracking. Each constant maps a Kotlin name to the exact
 * event string stored in rawValue.
 */
package jp.or.tormetra.util

/**
 * A few raw values are English phrases; the rest are Japanese screen or tap labels. A sent event
 * name comes from rawValue, not from the constant name.
 */
enum class ReproEvent(val rawValue: String) {
    FinishLogin("Finish login"),
    InitialApplicationLaunch("Initial application launch"),
    DisplayTOP("Display TOP"),
    DisplayD1Screen("【画面】RS_救援要請"),
    FinishRescueRequest("【完了】RS_送信完了"),
    DisplayCarInformationEditScreen("【画面】手続き_車両情報登録"),
    ClickCarInformationRegistrationButton("【タップ】手続き_車両情報登録_登録ボタン"),
    DisplayClientDataInputOrConfirmScreen("【画面】RS_依頼者情報"),
    DisplayClientPlaceConfirmScreen("【画面】RS_場所の指定"),
    DisplayD12Screen("【画面】RS_トラブル種別"),
    DisplayD28Screen("【画面】RS_内容の確認"),
    DisplayD32Screen("【画面】RS_状況確認"),
    DisplayD38Screen("【画面】RS_受付内容の確認"),
    DisplayCallJafScreen("【画面】RS_電話で要請"),
    ClickCallJafButton("【タップ】RS_JAFに電話");
}
