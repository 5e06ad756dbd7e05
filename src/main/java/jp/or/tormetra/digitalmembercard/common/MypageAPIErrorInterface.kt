/*
 * Nullable error fields that a response carries: a code, a message, and browser HTML together with
 * the link and text of the button laid over it.
 */
package jp.or.tormetra.digitalmembercard.common

interface MypageAPIErrorInterface {
    var errorCode: String? //エラーコード
    var errorMessage: String? //エラーメッセージ
    var errorBrowser: String? //ブラウザ表示用のHTML
    var errorUrl:String? //ブラウザ表示後にかぶせる透明ボタンのタップ時のリンク先
    var errorText:String? //ブラウザ表示後にかぶせる透明ボタンのテキスト
}
