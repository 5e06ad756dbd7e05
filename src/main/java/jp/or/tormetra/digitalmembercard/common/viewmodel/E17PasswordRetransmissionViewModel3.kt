/*
 * Holds the new password and its re-entry for the third screen, checks each through UIUtil, and
 * submits the reset through ResetPasswordCodeModel. doResetPasswordCode follows the first screen's
 * pattern: the listener gets start-progress, then stop-progress with an error if offline.
 * Otherwise it gets stop-progress with onNextScreen or stop-progress with the server error. The
 * typing check routes by view id, and isPasswordMatching compares the two fields.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import androidx.databinding.ObservableField
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.InputtingStateType
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.model.ResetPasswordCodeModel
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText
import jp.or.tormetra.util.UIUtil
import kotlin.Pair

/**
 * パスワード再発行申込(会員メニュー) ViewModel3
 */
class E17PasswordRetransmissionViewModel3 : CommonEditText.OnInputtingListener {
    val TAG = "E17PasswordRetransmissionViewModel3"

    // 3画面目＞パスワード
    var password = ObservableField<String>()

    // 3画面目＞パスワード再入力
    var rePassword = ObservableField<String>()

    /** WebAPI 初期パスワード発行 */
    private var e17PasswordRetransmissionViewModel3Listener: E17PasswordRetransmissionViewModelListener3? = null

    /** WebAPI 初期パスワード発行の処理 */
    fun doResetPasswordCode(parameters: List<Pair<String, String>>) {
        // Progress starts before the online check, so every path after this ends with a stop
        // callback.
        doResetPassStart()
        if (!CommonWebApiAccessor.isOnline()) {
            // A new ResetPasswordCodeModel serves as the error object when there is no connection.
            doResetPassEndWithError(ResetPasswordCodeModel())
            return
        }
        ResetPasswordCodeModel.doResetPasswordCode(
            parameters,
            {
                doResetPassEnd()
                // The success callback forwards no data, unlike the first screen's onNextScreen.
                getE17PasswordRetransmissionViewModel3Listener()?.onNextScreen()
            },
            { msg -> doResetPassEndWithError(msg) }
        )
    }

    private fun doResetPassStart() {
        e17PasswordRetransmissionViewModel3Listener?.onStartProgress()
    }

    private fun doResetPassEnd() {
        e17PasswordRetransmissionViewModel3Listener?.onStopProgress()
    }

    private fun doResetPassEndWithError(msg: MypageAPIErrorInterface?) {
        e17PasswordRetransmissionViewModel3Listener?.onStopProgressWithError(msg)
    }

    /** 入力中一括チェック */
    override fun getInputtingStateType(editText: CommonEditText, value: String): InputtingStateType {
        // Chooses the check by view id and ignores the value argument, so the result depends on
        // the bound fields already holding the typed text.
        when (editText.id) {
            R.id.edit_password -> return verifyInputPassword()
            R.id.edit_password_reinput -> return verifyInputPasswordReinput()
        }
        // Any other view id gives INPUTTING.
        return InputtingStateType.INPUTTING
    }

    /** パスワード入力チェック */
    fun verifyInputPassword(): InputtingStateType {
        // A null field is checked as an empty string.
        return UIUtil.verifyInputPassword(password.get() ?: "")
    }

    /** パスワード再入力チェック */
    fun verifyInputPasswordReinput(): InputtingStateType {
        return UIUtil.verifyInputPassword(rePassword.get() ?: "")
    }

    /** パスワード一致チェック */
    fun isPasswordMatching(): UIUtil.Companion.ReRegisterPasswordViewModelInputErrorType {

        // Passes both values as they are, possibly null, unlike the two checks above, which map
        // null to an empty string.
        return UIUtil.verifyCorrelationCheck(password.get(), rePassword.get())
    }

    /** WebAPI 初期パスワード発行 */
    fun getE17PasswordRetransmissionViewModel3Listener(): E17PasswordRetransmissionViewModelListener3? {
        return e17PasswordRetransmissionViewModel3Listener
    }

    /** WebAPI 初期パスワード発行 */
    fun setE17PasswordRetransmissionViewModel3Listener(l: E17PasswordRetransmissionViewModelListener3?) {
        e17PasswordRetransmissionViewModel3Listener = l
    }

}
