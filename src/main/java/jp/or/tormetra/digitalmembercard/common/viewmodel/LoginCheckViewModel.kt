/*
 * Sends a login check through LoginCheckModel with the bound password and reports the result to
 * the listener. The call is wrapped in start and stop progress events, and the stop event comes
 * before the result. The class also serves as a CommonEditText input listener and offers a local
 * password rule check through verifyInputPassword.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import androidx.databinding.ObservableField

import java.util.regex.Pattern

import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.InputtingStateType
import jp.or.tormetra.digitalmembercard.common.model.LoginCheckModel
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText

class LoginCheckViewModel : CommonEditText.OnInputtingListener {
    var loginCheckViewModelListener: LoginCheckViewModelListener? = null

    var password = ObservableField<String>()


    /****************************/
    /**     Public Logic        */
    /****************************/
    fun doCheckLogin(membertype: MemberType, memberNumber: String, isCompany: Boolean = false) {
        val inputValue = password.get() ?: ""
        // Non-company logins with a null or empty password return at once, with no progress event
        // or callback; company logins go on even with an empty password.
        if (!isCompany && inputValue.isEmpty()) {
            return
        }

        doCheckLoginStart()

        if (!CommonWebApiAccessor.isOnline()) {
            // When offline, progress ends and the method returns without calling onNextScreen or
            // onErrorDisp.
            doCheckLoginEnd()
            return
        }

        LoginCheckModel.doCheckLogin(
            membertype,
            memberNumber,
            inputValue,
            "",
            isCompany,
            onCompletion = { model ->
                run {
                    doCheckLoginEnd()

                    this@LoginCheckViewModel.loginCheckViewModelListener?.onNextScreen(model)
                }
            },
            onError = { errorModel ->
                doCheckLoginEnd()
                this@LoginCheckViewModel.loginCheckViewModelListener?.onErrorDisp(errorModel)
            }
        )
    }

    fun cancelConnection() {
        LoginCheckModel.cancelConnection()
    }

    private fun doCheckLoginStart() {
        this.loginCheckViewModelListener?.onStartProgress()
    }

    private fun doCheckLoginEnd() {
        this.loginCheckViewModelListener?.onStopProgress()
    }

    /**
     * Only emptiness is checked while typing: empty input gives INPUTTING and anything else gives
     * SUCCESS, with no length or format rules.
     */
    override fun getInputtingStateType(editText: CommonEditText, value: String): InputtingStateType {
        if (value.isEmpty()) {
            return InputtingStateType.INPUTTING
        }
        return InputtingStateType.SUCCESS
    }

    fun verifyInputPassword(): Boolean {
        // A null password fails here, unlike in doCheckLogin, which treats null as empty.
        val inputValue = password.get() ?: return false
        val passwordOldMinLength = Application.getInteger(R.integer.password_old_type_min_length)
        // The length must fall between the old-type minimum and the maximum, both inclusive.
        if (inputValue.length < passwordOldMinLength) {
            return false
        }
        val passwordMaxLength = Application.getInteger(R.integer.password_max_length)
        if (inputValue.length > passwordMaxLength) {
            return false
        }
        val pattern = Application.getString(R.string.input_format_e09_password)
        val matcher = Pattern.compile(pattern).matcher(inputValue)
        // find accepts a match anywhere in the input unless the pattern from resources is
        // anchored.
        if (!matcher.find()) {
            return false
        }
        return true
    }
}
