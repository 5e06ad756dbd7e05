/*
 * Runs the screen where the user enters a certification code to reissue a password. The layout is
 * inflated with a new view model, and only after that are listeners wired, because initView reads
 * mBinding. The code field reports its input state to onInputted, which sets the error message and
 * enables the submit button. On submit, the view model checks the code, and login_id, one_time and
 * the entered code go to E17PasswordRetransmissionActivity3. A second button opens
 * E16ReregisterPasswordActivity instead.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.InputtingStateType
import jp.or.tormetra.digitalmembercard.common.activity.E16ReregisterPasswordActivity
import jp.or.tormetra.digitalmembercard.common.activity.E17PasswordRetransmissionActivity2
import jp.or.tormetra.digitalmembercard.common.activity.E17PasswordRetransmissionActivity3
import jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText
import jp.or.tormetra.digitalmembercard.common.view.setErrorMessage
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.common.viewmodel.E17PasswordRetransmissionViewModel2
import jp.or.tormetra.digitalmembercard.databinding.FragmentE17PasswordRetransmission2Binding
import jp.or.tormetra.digitalmembercard.extension.applyAlphanumericFilter
import jp.or.tormetra.util.AnalyticsUtil

/**
 * Implements OnInputtedListener so the certification code field can report its validation state
 * back to this fragment.
 */
class E17PasswordRetransmissionFragment2: Fragment(), CommonEditText.OnInputtedListener {

    /**
     * Set in setViewDataBinding during onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentE17PasswordRetransmission2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AnalyticsScreenName(E17)
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_17.rawValue)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Must run before initView, which uses mBinding.
        setViewDataBinding(inflater, container)
        initView()
        return mBinding.root
    }

    // ViewBindingのインスタンスを生成
    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // attachToRoot is false because onCreateView returns the root and the fragment manager
        // attaches it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_e17_password_retransmission2, container, false)

        // A new view model is made each time the view is created, so an entered code is not kept
        // when the view is rebuilt.
        mBinding.viewModel = E17PasswordRetransmissionViewModel2()
    }

    // viewの設定、初期化処理
    private fun initView() {
        // ヘッダー
        mBinding.header.setOnBackClickListener {
            onBack()
        }

        // 認証コード
        mBinding.editCertificationCode.setOnInputtedListener(this)

        // メールアドレスを使用せず再発行
        mBinding.buttonWithoutMail.tag = "「メールアドレスを使用せず再発行」ボタン"
        mBinding.buttonWithoutMail.setSafeClickListener {
            onClickWithoutButton()
        }

        // 送信ボタン
        mBinding.bottomButton.configureButton(
            text = getString(R.string.e17_submit_button_text),
            colorType = CommonButtonColorType.BLUE,
            tag = "「送信」ボタン",
            onClickListener = {
                onClickSubmitButton()
            }
        )

        // 半角英数字のみの入力対応
        mBinding.editCertificationCode.binding.editValue.applyAlphanumericFilter()
    }

    // 戻るボタンを押下したときに呼ばれるメソッド
    private fun onBack() {
        // If the fragment is detached, activity is null and nothing happens.
        activity?.onBackPressed()
    }

    // クリックイベント(メールアドレスを使用せず再発行)
    private fun onClickWithoutButton() {
        val intent = Intent(activity, E16ReregisterPasswordActivity::class.java)
        startActivity(intent)
    }

    // クリックイベント(送信ボタン)
    private fun onClickSubmitButton() {
        // If the view model is null, submit ends silently.
        val type = mBinding.viewModel?.verifyInputCertificationCode() ?: return

        // Only REQUIRED_ERROR stops here and shows the required message through onInputted; any
        // other state goes on to navigation.
        if (type == InputtingStateType.REQUIRED_ERROR) {
            onInputted(mBinding.editCertificationCode, type)
            return
        }

        // The host must be E17PasswordRetransmissionActivity2, or this cast throws
        // ClassCastException.
        val activity = activity as E17PasswordRetransmissionActivity2
        // Both extras are passed on as read and may be null.
        val loginid: String? = activity.intent.getStringExtra("login_id")
        val oneTime: String? = activity.intent.getStringExtra("one_time")
        // Falls back to an empty string when no code is set.
        val authCode: String = mBinding.viewModel?.authCode?.get() ?: ""

        val intent = Intent(activity, E17PasswordRetransmissionActivity3::class.java)
        intent.putExtra("login_id", loginid)
        intent.putExtra("one_time", oneTime)
        intent.putExtra("auth_code", authCode)
        startActivity(intent)
    }

    // 入力状態に応じたエラー表示と送信ボタンの制御
    override fun onInputted(editText: CommonEditText, inputtingStateType: InputtingStateType) {
        // Clears any earlier message first. For example, FORMAT_ERROR followed by SUCCESS leaves
        // no error shown.
        mBinding.editCertificationCode.setErrorMessage("")

        when (inputtingStateType) {
            InputtingStateType.SUCCESS -> {
                // No branch turns the button off again.
                mBinding.bottomButton.isEnabled = true
            }
            InputtingStateType.FORMAT_ERROR -> {
                mBinding.editCertificationCode.setErrorMessage(getString(R.string.form_validation_error))
            }
            InputtingStateType.REQUIRED_ERROR -> {
                mBinding.editCertificationCode.setErrorMessage(getString(R.string.form_validation_requied_error))
            }
            else -> {
                // Other states leave the message cleared and the button unchanged.
                return
            }
        }
    }
}
