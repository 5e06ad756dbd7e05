/*
 * Shows a screen where the user edits the phone number used for the line contract and saves it to
 * preferences. onCreateView inflates the layout, attaches a new view model, and fills the field
 * from LoginUserData with an 11-character limit. Pressing the change button first refreshes the
 * error message, then validates the number again. Only a SUCCESS state opens a confirmation
 * dialog. Yes stores the view model's number and starts SimpleTopActivity, while No only closes
 * the dialog. The screen name is sent to analytics on creation.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.SimpleTopActivity
import jp.or.tormetra.digitalmembercard.common.InputtingStateType
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType
import jp.or.tormetra.digitalmembercard.common.view.setErrorMessage
import jp.or.tormetra.digitalmembercard.common.view.setMaxLength
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.common.view.setValue
import jp.or.tormetra.digitalmembercard.common.viewmodel.E40PhoneNumberChangeViewModel
import jp.or.tormetra.digitalmembercard.databinding.FragmentE40PhoneNumberChangeBinding
import jp.or.tormetra.rescue.common.LoginUserData
import jp.or.tormetra.util.AnalyticsUtil

class E40PhoneNumberChangeFragment : Fragment() {

    /**
     * Set in onCreateView, and every helper below reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var mBinding: FragmentE40PhoneNumberChangeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_40.rawValue)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // DataBinding & ViewModel の生成
        setViewDataBinding(inflater, container)

        // viewの初期化
        initView()

        return mBinding.root
    }

    /**
     * DataBinding & ViewModel の生成
     */
    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // fragment_e40_phone_number_change.xmlを指定する
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_e40_phone_number_change, container, false)
        // The layout's input field, verifyInputPhoneNumber and savePhoneNumber all go through this
        // one view model instance.
        mBinding.viewModel = E40PhoneNumberChangeViewModel()
    }

    /**
     * viewの初期化
     */
    private fun initView(){
        mBinding.header.setOnBackClickListener { onBack() }
        mBinding.bottomButtonLayout.configureButton(getString(R.string.e40_button_text),
            CommonButtonColorType.BLUE,
            "「変更」ボタン"){ onChangeBtn()}
        // Limits the field to 11 characters, then fills it with the number currently held in
        // LoginUserData.
        mBinding.editPhoneNumber.setMaxLength(11)
        mBinding.editPhoneNumber.setValue(LoginUserData.phoneNumber)//phoneNumber

    }



    /**
     * 戻る処理
     */
    private fun onBack(){
        activity?.onBackPressed()
    }

    /**
     * 変更ボタン
     */
    private fun onChangeBtn(){
        // Runs before the check so the error text is refreshed, or cleared to empty, even when
        // validation passes; verifyInputPhoneNumber is therefore called twice per press.
        updateEditText()//入力色・エラー文字更新
        if(verifySubmitData()){
            // ダイアログを表示する
            onDialog()
        }
    }


    /**
     * 次の画面に遷移する
     */
    private fun nextPage(){
        //T_Topの処理
        startActivity(Intent(context, SimpleTopActivity::class.java))
    }

    /**
     * 設定に回線契約用電話番号を保存する
     */
    private fun savePhoneNumber(){
        // Saves an empty string when the view model or its value is null.
        val phoneNumberStr = mBinding.viewModel?.phoneNumber?.get() ?: ""
        PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_PHONE_NUMBER,phoneNumberStr)
    }

    /**
     * 入力色・エラー文字更新する
     */
    private fun updateEditText() {
        val phoneNumbeInputtingState = mBinding.viewModel?.verifyInputPhoneNumber()

        //回線契約用電話番号未入力、又は回線契約用電話番号エラーの場合、エラー文字
        val phoneNumberHasError = phoneNumbeInputtingState == InputtingStateType.FORMAT_ERROR || phoneNumbeInputtingState == InputtingStateType.REQUIRED_ERROR
        var phoneNumberErrorText = ""
        if(phoneNumberHasError) {
            phoneNumberErrorText = getString(R.string.e40_error_number)
        }

        mBinding.editPhoneNumber.setErrorMessage(phoneNumberErrorText)
    }



    /**
     * 回線契約用電話番号の入力をチェック
     */
    private fun verifySubmitData(): Boolean
    {
        val phoneNumbeInputtingState = mBinding.viewModel?.verifyInputPhoneNumber()
        //回線契約用電話番号
        return when{
            // Only SUCCESS passes, so a null state blocks the dialog as well.
            phoneNumbeInputtingState != InputtingStateType.SUCCESS -> {
                false
            }
            else -> true
        }
    }


    /**
     * 変更確認のダイアログ
     */
    private fun onDialog() {
        val context = activity as Context
        val builder = AlertDialog.Builder(context)
        builder.setMessage(R.string.e40_dialog_confirm)
        // The number is saved before the next activity starts; the No button has no listener and
        // only dismisses.
        builder.setPositiveButton(R.string.e40_dialog_yes){ _, _ ->
            //設定に回線契約用電話番号を保存する
            savePhoneNumber()
            //T_Topの処理
            nextPage()

        }.setNegativeButton(R.string.e40_dialog_no, null)
            .show()
    }


}
