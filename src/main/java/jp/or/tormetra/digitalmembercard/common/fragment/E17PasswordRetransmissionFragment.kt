/*
 * Runs the password reissue screen, where a member number is entered and submitted. onCreateView
 * inflates the data-binding layout, creates a fresh E17PasswordRetransmissionViewModel, and
 * registers this fragment as its listener. Tapping submit asks the view model to check the number:
 * input errors become inline messages, and anything else starts doGetAuthCode. The view model then
 * calls back here to show or hide the progress overlay, show an error dialog, or open the second
 * reissue activity. mBinding must exist before any callback arrives, so those callbacks depend on
 * onCreateView having run.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.InputtingStateType
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.activity.E17PasswordRetransmissionActivity2
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText
import jp.or.tormetra.digitalmembercard.common.view.setErrorMessage
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.common.viewmodel.E17PasswordRetransmissionViewModel
import jp.or.tormetra.digitalmembercard.common.viewmodel.E17PasswordRetransmissionViewModelListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE17PasswordRetransmissionBinding
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.UIUtil

/**
 * パスワードの再発行　画面
 *
 */
class E17PasswordRetransmissionFragment : Fragment(), E17PasswordRetransmissionViewModelListener, CommonEditText.OnInputtedListener {


    /**
     * Set only in setViewDataBinding during onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentE17PasswordRetransmissionBinding

    /**
     * Create
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen-view event is sent here, so it fires once per fragment creation, not each
        // time the view is rebuilt.
        super.onCreate(savedInstanceState)

        //画面表示の計測
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_17.rawValue)
    }


    /**
     * 画面作成(データバインディング)
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ViewModel設定
        setViewDataBinding(inflater,container)

        //View初期化
        initView()

        return mBinding.root
    }

    /**
     * ViewModel設定
     * @param inflater
     * @param container
     */
    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?){
        // ViewModel設定
        mBinding = DataBindingUtil.inflate<FragmentE17PasswordRetransmissionBinding>(inflater, R.layout.fragment_e17_password_retransmission, container, false)
        // Every view creation binds a new view model, so input held in a previous instance does
        // not carry over.
        mBinding.viewModel = E17PasswordRetransmissionViewModel()
        // Without this registration, the progress, error and navigation callbacks below would
        // never reach the fragment.
        mBinding.viewModel?.setE17PasswordRetransmissionViewModelListener(this)
    }


    /**
     * View 初期化
     */
    private fun initView(){
        //ヘッダー
        mBinding.header.setOnBackClickListener {
            // Delegates to the host activity's back handling; when the fragment is detached,
            // activity is null and nothing happens.
            onBack()
        }

        //ボタンのラベルを設定
        mBinding.bottomButtonLayout.configureButton(
            getString(R.string.e17_submit_button_text),  //ボタンのラベル
            CommonButtonColorType.BLUE, //ボタンの色
            "「送信」ボタン"   //アクセシビリティー
        ){
            // 送信ボタンタップ時
            onClickSubmitButton()
        }

        //Inputtedリスナー設定
        mBinding.editMemberNumber.setOnInputtedListener(this)

        //コピペペースト許可の有効化
        UIUtil.setCopyPasteFeatures(mBinding.editMemberNumber, true)
    }

    /**
     * 戻るボタンタップ
     */
    private fun onBack(){
        activity?.onBackPressed()
    }


    override fun onStartProgress() {
        // The overlay is made visible before its animation starts, and the stop callbacks below
        // reverse that order.
        mBinding.progress.visibility = View.VISIBLE
        mBinding.progress.startProgress()
    }

    override fun onStopProgress() {
        mBinding.progress.visibility = View.GONE
        mBinding.progress.stopProgress()
    }

    /**
     * Hides the progress overlay like onStopProgress, then passes msg, possibly null, to the
     * shared error dialog; no dialog appears when the fragment has no activity.
     */
    override fun onStopProgressWithError(msg: MypageAPIErrorInterface?) {
        mBinding.progress.visibility = View.GONE
        mBinding.progress.stopProgress()
        activity?.let { MypageError.showErrorDialog(it, msg) }
    }

    //インテントで2画面目へ遷移する
    override fun onNextScreen(memberNumber: String, oneTime: String){

        //次画面へ遷移
        activity?.let { activity ->
            val intent = Intent(activity, E17PasswordRetransmissionActivity2::class.java)
            // login_id comes from the view model's current memberNumber field rather than the
            // memberNumber argument; only oneTime is taken from the parameters.
            intent.putExtra("login_id",mBinding.viewModel?.memberNumber?.get())
            intent.putExtra("one_time",oneTime)
            startActivity(intent)
        }
    }

    /**
     * 入力状態変化リスナー
     * @param editText 編集フィールド
     * @param inputtingStateType 状態
     */
    override fun onInputted(
        editText: CommonEditText,
        inputtingStateType: InputtingStateType
    ) {
        // Clearing first means any state other than the two errors leaves the field with no
        // message.
        mBinding.editMemberNumber.setErrorMessage("")
        when (inputtingStateType) {
            InputtingStateType.FORMAT_ERROR -> {
                //フォーマットエラー
                mBinding.editMemberNumber.setErrorMessage(
                    getString(R.string.form_validation_error)
                )
            }
            InputtingStateType.REQUIRED_ERROR -> {
                //空文字時
                mBinding.editMemberNumber.setErrorMessage(
                    getString(R.string.e17_error_member_number)
                )
            }
            else->{}
        }
    }


    /**
     * 「送信」ボタンタップ時
     */
    private fun onClickSubmitButton(){

        //会員番号を検証
        mBinding.viewModel?.verifyInputNumber()?.let { type ->
            when(type){
                // Both input errors go through onInputted, so the message matches the one shown
                // while typing; if the view model or the verify result is null, nothing happens at
                // all.
                InputtingStateType.FORMAT_ERROR,
                InputtingStateType.REQUIRED_ERROR->{
                    //入力エラー時処理
                    onInputted(mBinding.editMemberNumber, type)
                }
                else->{
                    //API実行
                    mBinding.viewModel?.doGetAuthCode()
                }
            }
        }

    }
}
