/*
 * Lets the user set a new password twice and sends a password-reset request once both fields pass
 * validation. The fragment inflates its layout, creates a fresh view model and registers itself as
 * that view model's listener. The password fields are bound to the view model. On submit, the
 * field checks show inline errors, and only a clean form builds the request. The request combines
 * the new password with the login ID, one-time value and authentication code passed in through the
 * host activity's intent. The view model then drives the progress indicator, the error dialog and
 * the move to the completion screen through the listener callbacks below.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyResetPasswordCode
import jp.or.tormetra.digitalmembercard.common.InputtingStateType
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.activity.E17PasswordRetransmissionActivity3
import jp.or.tormetra.digitalmembercard.common.activity.E17PasswordRetransmissionActivity4
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText
import jp.or.tormetra.digitalmembercard.common.view.setErrorMessage
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.common.view.setOnDrawableRightClickListener
import jp.or.tormetra.digitalmembercard.common.viewmodel.E17PasswordRetransmissionViewModel3
import jp.or.tormetra.digitalmembercard.common.viewmodel.E17PasswordRetransmissionViewModelListener3
import jp.or.tormetra.digitalmembercard.databinding.FragmentE17PasswordRetransmission3Binding
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.UIUtil

/**
 * Implements the view model's listener interface, so the request's progress and its outcome come
 * back through the overrides at the end of this class.
 */
class E17PasswordRetransmissionFragment3 : Fragment(), E17PasswordRetransmissionViewModelListener3 {

    val TAG = "E17PasswordRetransmissionFragment3"

    /**
     * Assigned in setViewDataBinding. Any access before onCreateView runs throws an
     * uninitialized-property exception.
     */
    private lateinit var mBinding: FragmentE17PasswordRetransmission3Binding

    /**
     * 画面ライフサイクル
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_17.rawValue)
    }

    /**
     * Viewを生成
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before initView, which attaches listeners to views that exist only once the
        // binding is inflated.
        setViewDataBinding(inflater, container)
        initView()
        return mBinding.root
    }

    /**
     * DataBinding初期化
     */
    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_e17_password_retransmission3,
            container,
            false
        )
        // A new view model is created each time the view is created, so any typed input held by
        // the previous view model is not carried over.
        mBinding.viewModel = E17PasswordRetransmissionViewModel3()
        mBinding.viewModel?.setE17PasswordRetransmissionViewModel3Listener(this)
    }

    /**
     * アプリ画面の初期化
     */
    private fun initView() {
        // パスワード入力欄の表示制御
        mBinding.editPassword.setOnDrawableRightClickListener {
            mBinding.editPassword.togglePasswordVisibility()
        }

        // パスワード再入力欄の表示制御
        mBinding.editRePassword.setOnDrawableRightClickListener {
            mBinding.editRePassword.togglePasswordVisibility()
        }

        // ヘッダーボタン（戻るボタン）
        mBinding.header.setOnBackClickListener {
            onBack()
        }

        mBinding.bottomButtonLayout.configureButton(
            text = getString(R.string.e17_submit_button_text),
            colorType = CommonButtonColorType.BLUE,
            tag = "「送信」ボタン"
        ) {
            onClickSubmitBtn()
        }
    }

    /**
     * バックボタン
     */
    private fun onBack() {
        activity?.onBackPressed()
    }

    /**
     * 送信ボタンタップ
     */
    private fun onClickSubmitBtn() {
        // verifySubmitData also shows error messages on the fields, so a failed check leaves
        // visible feedback and sends nothing.
        if (!verifySubmitData()) {
            return
        }

        var params = listOf<Pair<String, String>>()

        // ログインID
        val loginIdValue =
            (activity as E17PasswordRetransmissionActivity3).intent.getStringExtra("login_id") ?: ""
        // ワンタイムパスワード
        val onetimeValue =
            (activity as E17PasswordRetransmissionActivity3).intent.getStringExtra("one_time") ?: ""
        // 認証コード
        val authValue =
            (activity as E17PasswordRetransmissionActivity3).intent.getStringExtra("auth_code") ?: ""
        // パスワード
        val passwordValue =
            mBinding.viewModel?.password?.get() ?: ""

        // Builds four key/value pairs in this order: login ID, authentication code, one-time value
        // and the password read from the view model.
        params = params.plus(listOf(Pair(CommonWebApiKeyResetPasswordCode.LOGIN_ID.rawValue, loginIdValue)))
        params = params.plus(listOf(Pair(CommonWebApiKeyResetPasswordCode.AUTH_CODE.rawValue, authValue)))
        params = params.plus(listOf(Pair(CommonWebApiKeyResetPasswordCode.ONE_TIME.rawValue, onetimeValue)))
        params = params.plus(listOf(Pair(CommonWebApiKeyResetPasswordCode.PASSWORD.rawValue, passwordValue)))

        mBinding.viewModel?.doResetPasswordCode(params)
    }

    /**
     * 入力エリアの表示更新
     */
    private fun updateEditText(editText: CommonEditText, inputState: InputtingStateType) {

        // エラーメッセージの初期化
        editText.setErrorMessage("")

        // Clearing the message first means a valid field loses any error left from an earlier
        // attempt.
        AppLog.d("UPDATE_EDIT_TEXT")

        when (inputState) {
            // Format and required errors share one password-rule message. Every other state
            // returns with the field left cleared.
            InputtingStateType.FORMAT_ERROR, InputtingStateType.REQUIRED_ERROR -> {

                editText.setErrorMessage(
                    getString(R.string.common_validation_error_password)
                )
            }
            else -> {
                return
            }
        }
    }

    /**
     * 入力内容のチェック
     */
    private fun verifySubmitData(): Boolean {
        // Without a view model nothing can be validated, so submission is refused.
        val viewModel = mBinding.viewModel ?: return false

        // Both fields are checked on every submit, so errors on both can show at the same time.
        updateEditText(mBinding.editPassword, viewModel.verifyInputPassword())
        updateEditText(mBinding.editRePassword, viewModel.verifyInputPasswordReinput())

        val isPasswordMatching = viewModel.isPasswordMatching()
        when (isPasswordMatching) {
            // A mismatch is reported only when the re-entry field has no error yet, so a format or
            // required error there takes precedence. Either way the submit is blocked.
            UIUtil.Companion.ReRegisterPasswordViewModelInputErrorType.PASSWORD_MISMATCH -> {
                // エラーが表示されていなければ、エラーを設定

                // エラーが既に表示されていればそのまま
                if (mBinding.editRePassword.hasError()) {
                    return false
                } else {
                    mBinding.editRePassword.setErrorMessage(
                        getString(
                            R.string.text_password_mismatch
                        )
                    )
                    return false
                }
            }
            else -> {
            }
        }

        // Reached when the passwords match or the mismatch check did not fire. The result then
        // depends only on the errors set by updateEditText.
        if (mBinding.editPassword.hasError()) {
            return false
        }
        if (mBinding.editRePassword.hasError()) {
            return false
        }
        return true
    }

    override fun onStartProgress() {
        mBinding.progress.visibility = View.VISIBLE
        mBinding.progress.startProgress()
    }

    override fun onStopProgress() {
        mBinding.progress.visibility = View.GONE
        mBinding.progress.stopProgress()
    }

    /**
     * Hides the indicator before showing the dialog. The dialog is skipped when the fragment is no
     * longer attached to an activity.
     */
    override fun onStopProgressWithError(msg: MypageAPIErrorInterface?) {
        mBinding.progress.visibility = View.GONE
        mBinding.progress.stopProgress()

        activity?.let {
            MypageError.showErrorDialog(it, msg)
        }
    }

    override fun onNextScreen() {
        val intent = Intent(activity, E17PasswordRetransmissionActivity4::class.java)
        // Clears the current task so that Back from the completion screen cannot return to the
        // reset screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}
