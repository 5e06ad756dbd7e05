/*
 * Backs a password change screen: two observable fields hold the new password and its re-entry,
 * and doUpdateProfile sends the password to the server through UpdateProfileModel. The listener
 * gets onStartProgress before the online check and onStopProgress on each exit path shown:
 * offline, success after onNextScreen, or failure after onErrorDisp. As a CommonEditText input
 * listener it checks each field while typing without the required check, whereas the verify
 * methods require input by default. isPasswordMatching compares both fields through UIUtil.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import androidx.databinding.ObservableField
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.InputtingStateType
import jp.or.tormetra.digitalmembercard.common.model.UpdateProfileModel
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText
import jp.or.tormetra.util.UIUtil

/**
 * [変更後]パスワード登録ビューモデル
 *
 */
class E10PasswordRegistrationViewModel : CommonEditText.OnInputtingListener  {

    // [変更後]パスワード登録画面イベントリスナー
    var e10PasswordRegistrationViewModelListener: E10PasswordRegistrationViewModelListener? = null

    // [変更後]パスワード
    var password = ObservableField<String>()

    // [変更後]パスワード再入力
    var passwordReinput = ObservableField<String>()

    /**
     * プロフィール更新処理
     */
    @JvmName("doUpdateProfile")
    fun doUpdateProfile() {
        // A null field becomes an empty string, so the update always receives a non-null password.
        val password = password.get() ?: ""

        // サーバーへのプロフィール更新
        doUpdateProfileStart()
        val online = CommonWebApiAccessor.isOnline()
        // When offline, the progress just started is stopped and no request is made, so the
        // listener gets neither onNextScreen nor onErrorDisp.
        if (!online) {
            doUpdateProfileEnd()
            return
        }
        UpdateProfileModel.doUpdateProfile(password, "", {
            // In both callbacks the listener is told the result before progress stops.
            e10PasswordRegistrationViewModelListener?.onNextScreen(it)
            doUpdateProfileEnd()

        }, {
            e10PasswordRegistrationViewModelListener?.onErrorDisp(it)
            doUpdateProfileEnd()
        })
    }

    /**
     * サーバー接続情報を破棄
     */
    @JvmName("cancelConnection")
    fun cancelConnection() {
        UpdateProfileModel.cancelConnection()
    }

    /**
     * ローディングを開始
     */
    private fun doUpdateProfileStart() {
        e10PasswordRegistrationViewModelListener?.onStartProgress()
    }

    /**
     * ローディングを停止
     */
    private fun doUpdateProfileEnd() {
        e10PasswordRegistrationViewModelListener?.onStopProgress()
    }

    /**
     * While typing isRequired is false, so an empty field is not reported as missing here; other
     * field ids stay INPUTTING.
     */
    override fun getInputtingStateType(editText: CommonEditText, value: String): InputtingStateType {
        return when (editText.id) {
            R.id.edit_password -> {
                verifyInputPassword(false)
            }
            R.id.edit_password_reinput -> {
                verifyInputPasswordReinput(false)
            }
            else -> InputtingStateType.INPUTTING
        }
    }

    /**
     * [変更後]パスワード 検証
     *
     * @param isRequired 必須チェックを行うか
     */
    fun verifyInputPassword(isRequired: Boolean = true): InputtingStateType {
        val password = password.get() ?: ""
        return UIUtil.verifyInputPassword(password, isRequired)
    }

    /**
     * [変更後]パスワード再入力 検証
     *
     * @param isRequired 必須チェックを行うか
     */
    fun verifyInputPasswordReinput(isRequired: Boolean = true): InputtingStateType {
        val passwordReinput = passwordReinput.get() ?: ""
        return UIUtil.verifyInputPassword(passwordReinput, isRequired)
    }

    /**
     * パスワード 再入力、パスワードの一致チェック
     *
     * @return 結果値
     */
    fun isPasswordMatching(): UIUtil.Companion.ReRegisterPasswordViewModelInputErrorType {
        // The raw nullable values are passed, unlike the verify methods, which turn null into an
        // empty string.
        return UIUtil.verifyCorrelationCheck(password.get(), passwordReinput.get())
    }
}
