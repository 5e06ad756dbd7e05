package jp.or.tormetra.digitalmembercard.common.viewmodel

// 再パスワード登録入力エラータイプ
enum class E16ReregisterPasswordViewModelInputErrorType {

    // なし
    NONE,

    // パスワード不一致
    PASSWORD_MISMATCH

}
