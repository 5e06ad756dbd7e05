package jp.or.tormetra.digitalmembercard.common.fragment

/**
 * ライセンス画面の1行(種別と表示文字列)
 */
class License(val type: TypeLicense, val content: String)
