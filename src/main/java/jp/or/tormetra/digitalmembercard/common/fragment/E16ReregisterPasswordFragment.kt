/*
 * Runs a form for re-registering a password: it inflates a data-bound layout, attaches a new
 * E16ReregisterPasswordViewModel and sets itself as that model's listener, then sets up the member
 * number, name, kana name, birthday, phone and two password inputs. Field listeners report an
 * InputtingStateType, and the update helpers turn that state into error text on the matching view.
 * The bottom button runs verifySubmitData over every field, then checks connectivity, and only
 * after both pass does it ask the view model to reset the password. The view model reports back
 * through the progress, next-screen and error callbacks. The pending connection is cancelled in
 * onDestroy.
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
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.digitalmembercard.common.InputtingStateType
import jp.or.tormetra.digitalmembercard.common.activity.E16PasswordResetCompleteActivity
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.model.ResetPasswordModel
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType
import jp.or.tormetra.digitalmembercard.common.view.CommonEditCalendar
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText2Items
import jp.or.tormetra.digitalmembercard.common.view.setValueFirstErrorMessage
import jp.or.tormetra.digitalmembercard.common.view.setValueErrorMessageName
import jp.or.tormetra.digitalmembercard.common.view.setValueSecondErrorMessage
import jp.or.tormetra.digitalmembercard.common.view.setErrorMessage
import jp.or.tormetra.digitalmembercard.common.view.setOnDrawableRightClickListener
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.common.viewmodel.E16ReregisterPasswordViewModel
import jp.or.tormetra.digitalmembercard.common.viewmodel.E16ReregisterPasswordViewModelListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE16ReregisterPasswordBinding
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.UIUtil
import java.util.Calendar

/**
 * Acts as the view model's listener and as the input listener for single-value and two-value text
 * fields, so validation results and request outcomes both come back here.
 */
class E16ReregisterPasswordFragment : Fragment(),
    E16ReregisterPasswordViewModelListener,
    CommonEditText.OnInputtedListener,
    CommonEditText2Items.OnInputtedListener,
    CommonEditCalendar.OnCommonEditCalendarListener
{
    // Default birthday shown before the user picks one; DEFAULT_MONTH is 0 because Calendar months
    // are zero-based, so the default is 1 January 1980.
    companion object {
        const val DEFAULT_YEAR = 1980
        const val DEFAULT_MONTH = 0
        const val DEFAULT_DAY = 1
    }

    private lateinit var mBinding: FragmentE16ReregisterPasswordBinding
    // Holds the currently selected birthday; showDatePickerDialog reads it so the picker opens on
    // the last chosen date.
    private var mCalendar = Calendar.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_e16_reregister_password,
            container,
            false
        )
        // The view model must be on the binding before the listener is assigned through it;
        // otherwise the safe call on the next line does nothing and no callbacks arrive.
        mBinding.viewModel = E16ReregisterPasswordViewModel()
        mBinding.viewModel?.e16ReregisterPasswordViewModelListener = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Header and inputs are set up after the view exists; the screen name is sent to analytics
        // last.
        setHeader()
        initView()

        measure_screen()
    }

    private fun setHeader() {
        mBinding.header.apply {
            setOnBackClickListener {
                onBack()
            }
        }
    }

    private fun measure_screen() {
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_16.rawValue)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any reset request still in flight so its callbacks do not touch a destroyed
        // fragment.
        mBinding.viewModel?.cancelConnection()
    }

    private fun initData() {
        // Replaces the calendar with a fresh instance; createInput_Birthday later overwrites its
        // date with the defaults.
        mCalendar = Calendar.getInstance()
    }

    private fun initView() {
        // initData runs first so the birthday step below writes into the fresh calendar.
        initData()

        createButton_Reflect()

        createInput_MemberNumber()
        createInput_UserName()
        createInput_Birthday()
        createInput_Phone()
        createInput_Password()

    }

    private fun createButton_Reflect() {
        // The third argument is a label for the button, and the lambda runs the full
        // validate-then-submit path.
        mBinding.bottomButtonLayout.configureButton(
            getString(R.string.e16_submit_button_text),
            CommonButtonColorType.BLUE,
            "「変更する」ボタン"
        ){
            //変更する
            onClickUpdateButton()
        }
    }

    //会員番号
    private fun createInput_MemberNumber() {
        val editMemberNumber = mBinding.editMemberNumber
        editMemberNumber.setOnInputtedListener(this)
        UIUtil.setCopyPasteFeatures(editMemberNumber, true)
        // The registered message is what updateEditText shows whenever this field's state is an
        // error.
        editMemberNumber.registerErrorMessage(
            getString(R.string.e16_error_member_number)
        )
    }

    //氏名
    private fun createInput_UserName() {
        val editName = mBinding.editName
        val editNameKana = mBinding.editNameKana

        // Both name fields are two-item inputs, so their results arrive through
        // onValueFirstInputted and onValueSecondInputted rather than onInputted.
        editName.setOnInputtedListener(this)
        editNameKana.setOnInputtedListener(this)
    }

    //生年月日
    private fun createInput_Birthday() {
        val birthdayTitle = mBinding.birthdayTitle
        val buttonDate =mBinding.buttonDate
        birthdayTitle.text = getString(R.string.e16_edit_birthday_title)
        // setSafeClickListener is used here instead of a plain click listener to open the picker.
        buttonDate.setSafeClickListener {
            showDatePickerDialog()
        }
        // Seeds both the calendar and the displayed birthday text, so the form never starts with
        // an empty birthday.
        onSelectBirthdayDate(DEFAULT_YEAR, DEFAULT_MONTH, DEFAULT_DAY)
    }

    private fun showDatePickerDialog() {
        val dialog = DatePickerDialogFragment()
        val args = Bundle().apply {
            // Keys are "year", "month" and "day_of_month"; the month passed is zero-based, as
            // Calendar stores it.
            putInt("year", mCalendar.get(Calendar.YEAR))
            putInt("month", mCalendar.get(Calendar.MONTH))
            putInt("day_of_month", mCalendar.get(Calendar.DAY_OF_MONTH))
        }
        dialog.arguments = args
        dialog.show(requireActivity().supportFragmentManager, DatePickerDialogFragment.TAG)
    }

    // Takes a zero-based month, stores all three parts in mCalendar and writes formatted text to
    // the view model's birthday field.
    fun onSelectBirthdayDate(year: Int, month: Int, day: Int) {
        // Converts to a one-based month for display only; for example, (1980, 0, 1) becomes
        // "1980年01月01日".
        val m = month + 1
        mCalendar.set(Calendar.YEAR, year)
        mCalendar.set(Calendar.MONTH, month)
        mCalendar.set(Calendar.DAY_OF_MONTH, day)
        mBinding.viewModel?.birthday?.set(String.format("%04d年%02d月%02d日", year, m, day))
    }

    //電話番号
    private fun createInput_Phone() {
        val editPhoneNumber= mBinding.editPhoneNumber
        editPhoneNumber.setOnInputtedListener(this)
        editPhoneNumber.registerErrorMessage(
            getString(R.string.e16_error_phone_number)
        )
    }

    //パスワード
    private fun createInput_Password() {
        val editPassword = mBinding.editPassword
        val editPasswordReinput = mBinding.editPasswordReinput

        editPassword.setOnInputtedListener(this)
        UIUtil.setCopyPasteFeatures(editPassword, true)
        editPasswordReinput.setOnInputtedListener(this)
        UIUtil.setCopyPasteFeatures(editPasswordReinput, true)

        // Both password fields share one validation message; a mismatch is reported separately in
        // verifySubmitData.
        editPassword.registerErrorMessage(getString(R.string.common_validation_error_password))
        editPasswordReinput.registerErrorMessage(getString(R.string.common_validation_error_password))
        // Tapping the right-hand drawable switches each field between hidden and visible text.
        editPassword.setOnDrawableRightClickListener {
            editPassword.togglePasswordVisibility()
        }
        editPasswordReinput.setOnDrawableRightClickListener {
            editPasswordReinput.togglePasswordVisibility()
        }
    }

    private fun onBack() {
        // Delegates to the host activity's back handling; nothing happens if the fragment is
        // detached.
        activity?.onBackPressed()
    }

    /**
     * プログレスバー開始
     */
    override fun onStartProgress() {
        // The view is made visible before the animation starts; onStopProgress does these steps in
        // reverse order.
        mBinding.progress.visibility = View.VISIBLE
        mBinding.progress.startProgress()
    }

    /**
     * プログレスバー終了
     */
    override fun onStopProgress() {
        mBinding.progress.visibility = View.GONE
        mBinding.progress.stopProgress()
    }

    override fun onNextScreen(model: ResetPasswordModel) {
        // 完了画面遷移
        startActivity(Intent(activity, E16PasswordResetCompleteActivity::class.java))
        requireActivity().finish()
    }

    override fun onError(model: ResetPasswordModel?) {
        // エラーダイアログ表示
        MypageError.showErrorDialog(requireActivity(), model)
    }

    override fun onInputted(editText: CommonEditText, inputtingStateType: InputtingStateType) {
        updateEditText(editText, inputtingStateType)
    }

    override fun onValueFirstInputted(
        editText: CommonEditText2Items,
        inputtingStateType: InputtingStateType
    ) {
        updateEditTextValueFirst(editText, inputtingStateType)
    }

    override fun onValueSecondInputted(
        editText: CommonEditText2Items,
        inputtingStateType: InputtingStateType
    ) {
        updateEditTextValueSecond(editText, inputtingStateType)
    }

    private fun updateEditText(editText: CommonEditText, inputtingStateType: InputtingStateType) {
        // A non-error state yields an empty string, which clears any earlier message on the field.
        val errorString = if (inputtingStateType.isError()) editText.registeredErrorMessage else ""
        editText.setErrorMessage(errorString)
    }

    private fun updateEditTextValueFirst(
        editText: CommonEditText2Items,
        inputtingStateType: InputtingStateType
    ) {
        // Errors for the first half of a two-item field go through getErrorMessage; the second
        // half follows the same route.
        editText.setValueFirstErrorMessage(getErrorMessage(inputtingStateType), "e16")
    }

    private fun updateEditTextValue(
        editText: CommonEditText2Items,
        inputtingStateType: InputtingStateType
    ) {
        // Sets a single message for the whole name field; it is used only by the combined-length
        // checks in verifySubmitData.
        editText.setValueErrorMessageName(getErrorMessage(inputtingStateType))
    }

    private fun updateEditTextValueSecond(
        editText: CommonEditText2Items,
        inputtingStateType: InputtingStateType
    ) {
        editText.setValueSecondErrorMessage(getErrorMessage(inputtingStateType), "e16")
    }

    // Maps validation states to messages; any state not listed, including a valid one, maps to an
    // empty string so the message is cleared.
    private fun getErrorMessage(inputtingStateType: InputtingStateType): String =
        when (inputtingStateType) {
            InputtingStateType.FORMAT_ERROR -> {
                getString(R.string.form_validation_error)
            }
            InputtingStateType.REQUIRED_ERROR ->{
                getString(R.string.form_validation_name)
            }
            InputtingStateType.REQUIRED_ERROR_KANA ->{
                getString(R.string.form_validation_name_kana)
            }
            InputtingStateType.REQUIRED_ERROR_NAME_LENGTH ->{
                getString(R.string.form_validation_name_length)
            }
            else -> {
                ""
            }
        }

    private fun onClickUpdateButton() {
        val verifySubmitData = verifySubmitData()
        // The error title above the form is shown or hidden according to the whole-form result,
        // and an invalid form stops here.
        if (verifySubmitData) {
            // 送信エラーなし case
            mBinding.titleError.visibility = View.GONE
        } else {
            // 送信エラーあり case
            mBinding.titleError.visibility = View.VISIBLE
            return
        }

        // Offline: a dialog with a single OK button is shown and no request is made.
        if (!CommonWebApiAccessor.isOnline()) {
            AlertDialog.Builder(context)
                .setMessage(R.string.coupon_network_error)
                .setPositiveButton("OK") { di, _ ->
                    di.dismiss()
                }
                .show()
            return
        }

        // The view model then drives the progress, onNextScreen and onError callbacks.
        mBinding.viewModel?.doResetPassword()
    }

    // Writes error text to every field first and checks the results afterwards, so all problems
    // show at once instead of stopping at the first one.
    private fun verifySubmitData(): Boolean {
        val editValueFirst = mBinding.editName.binding.editValueFirst
        val editValueSecond = mBinding.editName.binding.editValueSecond
        val textValueFirstErrorMessage = mBinding.editName.binding.textValueFirstErrorMessage
        val textValueSecondErrorMessage = mBinding.editName.binding.textValueSecondErrorMessage
        val kanaValueFirst = mBinding.editNameKana.binding.editValueFirst
        val kanaValueSecond = mBinding.editNameKana.binding.editValueSecond
        val kanaFirstErrorMessage = mBinding.editNameKana.binding.textValueFirstErrorMessage
        val kanaSecondErrorMessage = mBinding.editNameKana.binding.textValueSecondErrorMessage

        // Without a view model nothing can be validated, so the form counts as invalid.
        val viewModel = mBinding.viewModel ?: return false
        updateEditText(
            mBinding.editMemberNumber,
            viewModel.verifyInputMemberNumber()
        )
        updateEditTextValueFirst(
            mBinding.editName,
            viewModel.verifyInputNameFirst()
        )
        updateEditTextValueSecond(
            mBinding.editName,
            viewModel.verifyInputNameSecond()
        )
        updateEditTextValueFirst(
            mBinding.editNameKana,
            viewModel.verifyInputNameKanaFirst()
        )
        updateEditTextValueSecond(
            mBinding.editNameKana,
            viewModel.verifyInputNameKanaSecond()
        )
        updateEditText(
            mBinding.editPhoneNumber,
            viewModel.verifyInputPhoneNumber()
        )
        updateEditText(
            mBinding.editPassword,
            viewModel.verifyInputPassword()
        )
        updateEditText(
            mBinding.editPasswordReinput,
            viewModel.verifyInputPasswordReinput()
        )

        // Adds up the two name halves; for example, 20 and 15 characters give 35, which exceeds
        // the 32-character limit.
        val length = editValueFirst.text.length + editValueSecond.text.length
        if (length > 32) {
            // With too long a name, the second-half message is hidden so that one message on the
            // whole field replaces it.
            textValueSecondErrorMessage.visibility = View.GONE
            // If the second half already had an error, the name-level required message is shown;
            // otherwise the length message is shown, but only when the first half has no error of
            // its own.
            if (
                textValueSecondErrorMessage.text.toString().isNotEmpty()
            ) {
                updateEditTextValue(
                    mBinding.editName,
                    InputtingStateType.REQUIRED_ERROR
                )
            } else if (
                textValueFirstErrorMessage.text.toString().isEmpty()
            ) {
                updateEditTextValue(
                    mBinding.editName,
                    InputtingStateType.REQUIRED_ERROR_NAME_LENGTH
                )
            }
        }

        // The kana name gets the same 32-character combined check and message choice as the name
        // above.
        val kanaLength = kanaValueFirst.text.length + kanaValueSecond.text.length
        if (kanaLength > 32) {
            kanaSecondErrorMessage.visibility = View.GONE
            if (
                kanaSecondErrorMessage.text.toString().isNotEmpty()
            ) {
                updateEditTextValue(
                    mBinding.editNameKana,
                    InputtingStateType.REQUIRED_ERROR
                )
            } else if (
                kanaFirstErrorMessage.text.toString().isEmpty()
            ) {
                updateEditTextValue(
                    mBinding.editNameKana,
                    InputtingStateType.REQUIRED_ERROR_NAME_LENGTH
                )
            }
        }

        val passwordMatching = viewModel.isPasswordMatching()
        when (passwordMatching) {
            UIUtil.Companion.ReRegisterPasswordViewModelInputErrorType.PASSWORD_MISMATCH -> {
                // Sets the mismatch message only when the re-entered field has no other error; if
                // it has one, the code falls through and the hasError check below returns false.
                if (!mBinding.editPasswordReinput.hasError()) {
                    mBinding.editPasswordReinput.setErrorMessage(getString(R.string.text_password_mismatch))
                    return false
                }
            }
            else -> {
                // その他エラーの場合何もしない
            }
        }
        // Each check reads the error state that the update calls above have just set.
        if(mBinding.editMemberNumber.hasError()){
            return false
        }
        if(mBinding.editPhoneNumber.hasError()){
            return false
        }
        if(mBinding.editPassword.hasError()){
            return false
        }
        if(mBinding.editPasswordReinput.hasError()){
            return false
        }
        // Two-item fields are checked through the text of their message views, because a non-empty
        // message marks an error.
        if (
            textValueFirstErrorMessage.text.toString().isNotEmpty() ||
            textValueSecondErrorMessage.text.toString().isNotEmpty() ||
            kanaFirstErrorMessage.text.toString().isNotEmpty() ||
            kanaSecondErrorMessage.text.toString().isNotEmpty()
        ) {
            return false
        }
        // An overlong name always fails, even if the length message was not shown because the
        // first half already had an error.
        if (length > 32 || kanaLength > 32) {
            return false
        }
        // Reached only when every field is free of errors and both combined name lengths are 32 or
        // less.
        return true
    }
}
