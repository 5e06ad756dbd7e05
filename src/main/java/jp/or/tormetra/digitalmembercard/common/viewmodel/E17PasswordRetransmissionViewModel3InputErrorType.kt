package jp.or.tormetra.digitalmembercard.common.viewmodel

// パスワード再送信3入力エラータイプ
enum class E17PasswordRetransmissionViewModel3InputErrorType {

    // なし
    NONE,

    // パスワード不一致
    PASSWORD_MISMATCH

}
