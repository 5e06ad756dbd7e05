/*
 * Collects a phone number, validates it through the view model when the next button is pressed,
 * and picks the next step from the login state and member type. The binding is created before
 * initView, which wires the header back button and the bottom button, limits input to 11
 * characters and prefills the number from the hosting activity's "phone_number" extra. For a valid
 * number, a logged-in member of type "0" or "1" either returns the number to the caller as a
 * RESULT_OK result when the "return_e23" extra is true, or moves on to
 * E22PreRegistationCarActivity. Types "3" and "4" and logged-out users start
 * E23ConfirmPhoneAndCarActivity, and every launched activity receives the number as
 * "phone_number".
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.InputtingStateType
import jp.or.tormetra.digitalmembercard.common.activity.E22PreRegistationCarActivity
import jp.or.tormetra.digitalmembercard.common.activity.E23ConfirmPhoneAndCarActivity
import jp.or.tormetra.digitalmembercard.common.activity.E39CarInformationEditActivity
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType
import jp.or.tormetra.digitalmembercard.common.view.setMaxLength
import jp.or.tormetra.digitalmembercard.common.view.setErrorMessage
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.common.viewmodel.E21RegisterPhoneNumberViewModel
import jp.or.tormetra.digitalmembercard.databinding.FragmentE21RegisterPhoneNumberBinding
import jp.or.tormetra.util.AnalyticsUtil

class E21RegisterPhoneNumberFragment : Fragment() {

    /**
     * Set in setViewDataBinding during onCreateView; every handler reaches the view model through
     * it.
     */
    private lateinit var mBinding : FragmentE21RegisterPhoneNumberBinding

    /**
     * Stays false until nextPage reads the "return_e23" extra, and falls back to false if the
     * extra or the activity is missing.
     */
    private var isReturnE23: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_21.rawValue)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setViewDataBinding(inflater, container)
        initView()

        return mBinding.root
    }

    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        mBinding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_e21_register_phone_number, container,false)
        mBinding.viewModel = E21RegisterPhoneNumberViewModel()
        // Uses the hosting activity rather than the fragment's view lifecycle as owner for the
        // binding's observable updates.
        mBinding.lifecycleOwner = activity
    }

    private fun initView() {
        //ヘッダー "ー" : ----->

        mBinding.header.setOnBackClickListener { onBack() }

        //nextButton "ー" : ----->

        //nextButtonタイトル のsettextは直接DataBindingを介さないため
        mBinding.bottomButtonLayout.configureButton(
            getString(R.string.e21_button_text),
            CommonButtonColorType.BLUE,
            "「次へ」ボタン"
        ) {
            onNextButton()
        }

        //editPhoneNumber "ー" : ----->

        mBinding.editPhoneNumber.setMaxLength(11)

        //引継ぎ処理
        mBinding.viewModel?.phoneNumber?.set(activity?.intent?.getStringExtra("phone_number"))
    }


    // 以降、イベント系関連

    //バックボタンをクリックした場合の処理
    private fun onBack(){
        //前の画面へ戻る
        activity?.onBackPressed()
    }

    //次へボタンをクリックした場合の処理
    private fun onNextButton(){
        // Error text is refreshed before the gate, so pressing the button with bad input shows the
        // message and stays on this screen.
        updateEditText()
        if(verifySubmitData()){
            nextPage()
        }
    }

    //入力エラーの場合にerror文字列を表示
    private fun updateEditText(){
        // Format and required errors share one message from the e40 string; any other state,
        // including a null view model, clears the message with an empty string.
        when(mBinding.viewModel?.verifyInputPhoneNumber()){
            InputtingStateType.FORMAT_ERROR,
            InputtingStateType.REQUIRED_ERROR -> {
                mBinding.editPhoneNumber.setErrorMessage(getString(R.string.e40_error_number))
            }
            else -> {
                mBinding.editPhoneNumber.setErrorMessage("")
            }
        }
    }

    //入力チェック -> 正常であればtrueを返します
    private fun verifySubmitData(): Boolean {
        // A null view model compares unequal to SUCCESS, so the result is false and no navigation
        // happens.
        return mBinding.viewModel?.verifyInputPhoneNumber() == InputtingStateType.SUCCESS
    }

    //会員種別に応じて次の画面へ遷移する
    private fun nextPage(){
        // Read only at navigation time, from the intent that started the hosting activity.
        isReturnE23 = activity?.intent?.getBooleanExtra("return_e23", false) ?: false

        val login = MypageMemberModel.isLogin()

        if (login) {
            // setMemberInfo() is called before memberType() is read, and only in the logged-in
            // branch.
            MypageMemberModel.setMemberInfo()
            // A member type other than "0", "1", "3" or "4" matches no branch, so pressing next
            // does nothing for that member.
            when(MypageMemberModel.memberType()){
                "0",
                "1" -> {
                    if (isReturnE23) {
                        // The returned number becomes an empty string if the bound field is null,
                        // so the caller always receives a non-null extra.
                        val intent = Intent().apply {
                            putExtra("phone_number", mBinding.viewModel?.phoneNumber?.get() ?: "")
                        }
                        activity?.setResult(Activity.RESULT_OK, intent)
                        // Finishing the activity delivers the RESULT_OK result to the activity
                        // that started it for a result.
                        activity?.finish()
                    } else {
                        nextPage(E22PreRegistationCarActivity::class.java)
                    }
                }
                "3" -> { nextPage(E23ConfirmPhoneAndCarActivity::class.java) }
                "4" -> { nextPage(E23ConfirmPhoneAndCarActivity::class.java) }
            }
        } else if (!login) {
            // Logged-out users skip the member-type check and always go to the confirmation
            // activity.
            nextPage(E23ConfirmPhoneAndCarActivity::class.java)
        }
    }

    //画面遷移処理
    private fun nextPage(className: Class<*>){
        val intent = Intent(activity, className)
                .apply {
                    // Only a launch of E39CarInformationEditActivity gets the from_e22_flg extra;
                    // every target gets the phone number, or an empty string when the field is
                    // null.
                    if (className == E39CarInformationEditActivity::class.java) {
                        putExtra("from_e22_flg", true)
                    }
                    putExtra("phone_number", mBinding.viewModel?.phoneNumber?.get() ?: "")
                }
        startActivity(intent)
    }

}
