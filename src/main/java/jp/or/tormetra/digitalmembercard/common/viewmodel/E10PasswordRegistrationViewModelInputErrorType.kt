package jp.or.tormetra.digitalmembercard.common.viewmodel

// パスワード登録入力エラータイプ
enum class E10PasswordRegistrationViewModelInputErrorType {

    // なし
    NONE,

    // パスワード不一致
    PASSWORD_MISMATCH

}
