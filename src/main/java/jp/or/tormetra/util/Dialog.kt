package jp.or.tormetra.util

/**
 * 新アプリリリース確認レスポンスのダイアログ情報 (文言とコード)
 */
data class Dialog(
    val message: String,
    val code: String
)
