/*
 * Runs the screen where a member enters a password twice and then submits a profile update through
 * a view model. onCreateView inflates the binding, creates the view model and registers this
 * fragment as its listener. The view model then calls back with progress, error and next-screen
 * events. Field errors are set only through updateEditText, which runs both on each edit via
 * onInputted and again on submit in verifySubmitData. A stored password-set flag decides whether
 * the fields are shown and whether the match check runs.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.InputtingStateType
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.activity.E20PreRegisterConfirmationActivity
import jp.or.tormetra.digitalmembercard.common.model.LoginBaseModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.digitalmembercard.common.view.BottomButtonLayout
import jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText
import jp.or.tormetra.digitalmembercard.common.view.setErrorMessage
import jp.or.tormetra.digitalmembercard.common.view.setOnDrawableRightClickListener
import jp.or.tormetra.digitalmembercard.common.viewmodel.E10PasswordRegistrationViewModel
import jp.or.tormetra.digitalmembercard.common.viewmodel.E10PasswordRegistrationViewModelListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE10PasswordRegistrationBinding
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.UIUtil

class E10PasswordRegistrationFragment : Fragment(), E10PasswordRegistrationViewModelListener, CommonEditText.OnInputtedListener {

    /**
     * Assigned in setViewDataBinding during onCreateView, and every other method reads it, so none
     * of them may run before the view is created.
     */
    private lateinit var mBinding: FragmentE10PasswordRegistrationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_10.rawValue)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setViewDataBinding(inflater, container)
        initView()
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model holds this fragment as its listener, so its connection is cancelled when
        // the fragment is destroyed.
        mBinding.viewModel?.cancelConnection()
    }

    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_e10_password_registration, container, false)
        mBinding.viewModel = E10PasswordRegistrationViewModel()
        // Registering the listener here, right after creating the view model, means progress,
        // error and next-screen callbacks all arrive at this fragment.
        mBinding.viewModel?.e10PasswordRegistrationViewModelListener = this
    }

    private fun initView() {
        // The lambda runs the whole submit sequence in onClickUseStartButton.
        mBinding.bottomButtonLayout.configureButton(getString(R.string.e09_use_start), CommonButtonColorType.BLUE, "「利用を始める」ボタン") {
            onClickUseStartButton()
        }

        // Password inputs are hidden when a member password has already been set
        if (PreferencesSettingUtil.getBoolean(PreferenceSettingKey.SETTING_MEMBER_PASSWORD)) {
            mBinding.editPassword.visibility = View.GONE
            mBinding.editPasswordReinput.visibility = View.GONE

        } else {
            mBinding.editPassword.visibility = View.VISIBLE
            mBinding.editPasswordReinput.visibility = View.VISIBLE

            // Listeners are attached only when the fields are visible, so hidden fields never get
            // per-edit validation.
            mBinding.editPassword.setOnInputtedListener(this)
            mBinding.editPasswordReinput.setOnInputtedListener(this)

            mBinding.editPassword.setOnDrawableRightClickListener {
                mBinding.editPassword.togglePasswordVisibility()
            }
            mBinding.editPasswordReinput.setOnDrawableRightClickListener {
                mBinding.editPasswordReinput.togglePasswordVisibility()
            }
        }
    }

    /**
     * Local validation runs before the connectivity check, and both run before the request, so
     * invalid input never reaches the network.
     */
    private fun onClickUseStartButton() {
        if (!verifySubmitData()) {
            return
        }
        if (!CommonWebApiAccessor.isOnline()) {
            // If the fragment has no activity, no dialog is shown, but the method still returns
            // without sending the request.
            activity?.runOnUiThread {
                AlertDialog.Builder(context)
                    .setMessage(R.string.coupon_network_error)
                    .setPositiveButton("OK") { di, _ ->
                        di?.dismiss()
                    }
                    .show()
            }
            return
        }

        mBinding.viewModel?.doUpdateProfile()
    }

    /**
     * Error ER000801 gets its own dialog built from the model's message. Any other error,
     * including a null model, goes to the generic dialog through the nullable cast.
     */
    override fun onErrorDisp(model: LoginBaseModel?) {
        activity?.run {
            if (model?.errorCode == ErrorCode.ER000801.rawValue) {
                MypageError.showER000801ErrorDialog(this, model?.errorMessage.toString())

            } else {
                MypageError.showErrorDialog(this, model as MypageAPIErrorInterface?)
            }
        }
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
     * A type of "mypage" or "provisory" opens the confirmation screen and finishes this activity.
     * Any other type shows errorMessage only when messagearray is null or empty, so a non-empty
     * messagearray leads to no action here.
     */
    override fun onNextScreen(model: LoginBaseModel) {
        when {
            model.type == "mypage" || model.type == "provisory" -> {
                startActivity(Intent(activity, E20PreRegisterConfirmationActivity::class.java))
                activity?.finish()
            }
            model.messagearray.isNullOrEmpty() -> {
                AlertDialog.Builder(context)
                    .setMessage(model.errorMessage)
                    .setPositiveButton("OK") { di, _ -> di?.dismiss() }
                    .show()
            }
        }
    }

    override fun onInputted(editText: CommonEditText, inputtingStateType: InputtingStateType) {
        updateEditText(editText, inputtingStateType)
    }

    private fun updateEditText(editText: CommonEditText, inputtingStateType: InputtingStateType) {
        // Clearing first means a state that matches neither branch leaves the field with no error.
        editText.setErrorMessage("")
        when (inputtingStateType) {
            InputtingStateType.FORMAT_ERROR -> {
                editText.setErrorMessage(getString(R.string.common_validation_error_password))
            }
            InputtingStateType.REQUIRED_ERROR -> {
                when (editText) {
                    mBinding.editPassword -> {
                        editText.setErrorMessage(getString(R.string.common_validation_error_password))
                    }
                    mBinding.editPasswordReinput -> {
                        editText.setErrorMessage(getString(R.string.common_validation_error_password))
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Returns false when there is no view model. Example: "abc12345" and "abc12346" both pass the
     * format checks, so isPasswordMatching gives PASSWORD_MISMATCH and the re-entry field gets the
     * mismatch message. If the re-entry field already had an error, that error stays and the
     * hasError check below returns false.
     */
    private fun verifySubmitData(): Boolean {
        val viewModel = mBinding.viewModel ?: return false

        updateEditText(mBinding.editPassword, viewModel.verifyInputPassword())
        updateEditText(mBinding.editPasswordReinput, viewModel.verifyInputPasswordReinput())

        // The match check is skipped when a password is already stored and the fields are hidden.
        if (!PreferencesSettingUtil.getBoolean(PreferenceSettingKey.SETTING_MEMBER_PASSWORD)) {
            when (viewModel.isPasswordMatching()) {
                UIUtil.Companion.ReRegisterPasswordViewModelInputErrorType.PASSWORD_MISMATCH -> {
                    if (!mBinding.editPasswordReinput.hasError()) {
                        mBinding.editPasswordReinput.setErrorMessage(getString(R.string.text_password_mismatch))
                        return false
                    }
                }
                else -> {}
            }
        }

        if (mBinding.editPassword.hasError()) {
            return false
        }
        if (mBinding.editPasswordReinput.hasError()) {
            return false
        }
        return true
    }
}
