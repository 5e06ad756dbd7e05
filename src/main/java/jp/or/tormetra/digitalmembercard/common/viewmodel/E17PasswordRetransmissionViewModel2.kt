/*
 * Holds the authentication code typed on the second screen. It gives INPUTTING while the field is
 * empty and SUCCESS once it has text, and at submit it requires a non-empty code.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import androidx.databinding.ObservableField
import jp.or.tormetra.digitalmembercard.common.InputtingStateType
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText

/**
 * パスワード再発行申込(会員メニュー) ViewModel2
 */
class E17PasswordRetransmissionViewModel2 : CommonEditText.OnInputtingListener {
    // 2画面目＞認証コード
    var authCode = ObservableField<String>()


    /** 入力中一括チェック */
    override fun getInputtingStateType(editText: CommonEditText, value: String): InputtingStateType {
        return if (value.isEmpty()) {
            InputtingStateType.INPUTTING
        } else {
            InputtingStateType.SUCCESS
        }
    }

    /** 認証コード入力チェック */
    fun verifyInputCertificationCode(): InputtingStateType {
        // Null and empty both give REQUIRED_ERROR; any other text, even blanks, gives SUCCESS.
        return if (authCode.get().isNullOrEmpty()) InputtingStateType.REQUIRED_ERROR else InputtingStateType.SUCCESS
    }

    private val TAG = "E17PasswordRetransmissionViewModel"
}
