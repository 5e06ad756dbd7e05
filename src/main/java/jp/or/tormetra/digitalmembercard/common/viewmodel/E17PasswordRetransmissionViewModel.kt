/*
 * Holds the member number entered on the first screen of the password reissue flow, checks it, and
 * requests an authentication code through GetAuthCodeModel. doGetAuthCode tells the registered
 * listener to start progress. It ends with an error when offline. Otherwise it ends with either
 * stop-progress plus onNextScreen, or stop-progress with an error. The listener must be set
 * through the setter before doGetAuthCode runs, or every callback is skipped.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import androidx.databinding.ObservableField
import java.util.regex.Pattern
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.InputtingStateType
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.model.GetAuthCodeModel
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText

/**
 * パスワード再発行申込(会員メニュー) ViewModel
 */
class E17PasswordRetransmissionViewModel : CommonEditText.OnInputtingListener {

    // 1画面目＞会員番号
    var memberNumber = ObservableField<String>()

    /** WebAPI 認証コード取得 */
    private var e17PasswordRetransmissionViewModelListener: E17PasswordRetransmissionViewModelListener? = null

    /** WebAPI 認証コード取得の処理 */
    fun doGetAuthCode() {
        // A null member number returns before onStartProgress, so no progress indicator appears
        // and no callback follows.
        val memNo = memberNumber.get() ?: return
        doGetAuthCodeStart()
        if (!CommonWebApiAccessor.isOnline()) {
            // Progress has already started, so this error callback is what closes it; a new
            // GetAuthCodeModel is passed as the error object.
            doGetAuthCodeEndWithError(GetAuthCodeModel())
            return
        }
        GetAuthCodeModel.doGetAuthCode(
            memNo,
            { oneTime ->
                doGetAuthCodeEnd()
                // Passes the member number captured when the request began, not a value re-read
                // from the field.
                getE17PasswordRetransmissionViewModelListener()?.onNextScreen(memNo, oneTime)
            },
            { msg -> doGetAuthCodeEndWithError(msg) }
        )
    }

    private fun doGetAuthCodeStart() {
        e17PasswordRetransmissionViewModelListener?.onStartProgress()
    }

    private fun doGetAuthCodeEnd() {
        e17PasswordRetransmissionViewModelListener?.onStopProgress()
    }

    private fun doGetAuthCodeEndWithError(msg: MypageAPIErrorInterface?) {
        e17PasswordRetransmissionViewModelListener?.onStopProgressWithError(msg)
    }

    /** 入力中一括チェック */
    override fun getInputtingStateType(editText: CommonEditText, value: String): InputtingStateType {
        // Only checks emptiness while typing: an empty field gives INPUTTING and any text gives
        // SUCCESS, with no length or format check.
        return if (value.isEmpty()) {
            InputtingStateType.INPUTTING
        } else {
            InputtingStateType.SUCCESS
        }
    }

    /** 会員番号入力チェック */
    fun verifyInputNumber(): InputtingStateType {
        // A null field counts as missing input.
        val inputNumber: String =  memberNumber.get() ?: return InputtingStateType.REQUIRED_ERROR
        val num = Application.getInteger(R.integer.member_number_max_e17)
        // Any length other than the configured one, shorter or longer, gives REQUIRED_ERROR rather
        // than FORMAT_ERROR.
        if (inputNumber.length != num){
            return InputtingStateType.REQUIRED_ERROR
        }
        // Runs only for input of the right length; matches() requires the whole string to fit the
        // resource pattern, which is compiled on every call.
        if(
                ! Pattern.compile(Application.getString(R.string.input_format_member_number)).matcher(inputNumber).matches()
        ) {
            return InputtingStateType.FORMAT_ERROR
        }

        return InputtingStateType.SUCCESS
    }

    /** WebAPI 認証コード取得 */
    fun getE17PasswordRetransmissionViewModelListener(): E17PasswordRetransmissionViewModelListener? {
        return e17PasswordRetransmissionViewModelListener
    }

    /** WebAPI 認証コード取得 */
    fun setE17PasswordRetransmissionViewModelListener(l: E17PasswordRetransmissionViewModelListener?) {
        e17PasswordRetransmissionViewModelListener = l
    }
}
