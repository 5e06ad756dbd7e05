/*
 * Error code strings, where each rawValue is identical to its constant's name.
 */
package jp.or.tormetra.digitalmembercard.common

enum class ErrorCode(val rawValue: String) {
    ER000801("ER000801"), // 認証コード取得において5回以上セッションチェックを行ったとき
    ER001901("ER001901") // ユーザー認証において5回以上誕生日か会員番号が異なったとき
}
