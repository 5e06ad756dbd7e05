package jp.or.tormetra.digitalmembercard.common

/**
 * rawValue chooses the page opened after SSO, and MYPAGE means the top page.
 */
enum class MypageOpenPageWithSSO(val rawValue: String) {
    MYPAGE(""), //マイページトップ
    CONTINUE("continue"), //自動更新手続きー現在契約的している全てのサービスの自動更新の設定を行う。
    CHANGE("change"), //JAFサービスの住所変更
    PRESENT("present"), //プレゼント交換
    JAFTOP("jaf"), //JAFトップ
    FAQ_JAF("faqjaf"), //よくあるご質問 -JAF全般 - カテゴリ一覧
    FAQ_APP("faqapp") //よくあるご質問 -アプリ - カテゴリ一覧
}
