/*
 * Drives the password step of member login. The member number and type come from the saved state
 * or the host activity's intent, and are saved back under the same keys. "利用を始める" validates the
 * password through LoginCheckViewModel and, when online, starts a login check. The ViewModel
 * reports back through the listener overrides: progress start and stop, onNextScreen to choose the
 * next activity, and onErrorDisp. CommonEditText reports input state to onInputted, which enables
 * or disables the start button. mBinding is created in onCreateView, and every handler, onResume
 * and onDestroy depend on that having run first.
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
import androidx.fragment.app.FragmentActivity
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Browser
import jp.or.tormetra.digitalmembercard.LoginScreenHelper
import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.SimpleTopActivity
import jp.or.tormetra.digitalmembercard.common.InputtingStateType
import jp.or.tormetra.digitalmembercard.common.activity.E07LoginActivity
import jp.or.tormetra.digitalmembercard.common.activity.E08SecondLoginActivity
import jp.or.tormetra.digitalmembercard.common.activity.E10PasswordRegistrationActivity
import jp.or.tormetra.digitalmembercard.common.activity.E20PreRegisterConfirmationActivity
import jp.or.tormetra.digitalmembercard.common.model.LoginBaseModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.model.MypageMessageArray
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText
import jp.or.tormetra.digitalmembercard.common.view.setErrorMessage
import jp.or.tormetra.digitalmembercard.common.view.setOnDrawableRightClickListener
import jp.or.tormetra.digitalmembercard.common.view.setValue
import jp.or.tormetra.digitalmembercard.common.viewmodel.LoginCheckViewModel
import jp.or.tormetra.digitalmembercard.common.viewmodel.LoginCheckViewModelListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE09PasswordInputBinding
import jp.or.tormetra.digitalmembercard.util.BrowserActivate
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.CrashlyticsUtil
import jp.or.tormetra.util.UIUtil
import jp.or.tormetra.util.WebViewUtil

class E09PasswordInputFragment : Fragment(), LoginCheckViewModelListener, CommonEditText.OnInputtedListener, LoginScreenHelper {

    private lateinit var mBinding: FragmentE09PasswordInputBinding // バインディングするクラス
    /**
     * Stays empty when neither the saved state nor the intent holds a number, and is passed
     * unchanged to doCheckLogin.
     */
    private var mMemberNumber: String = "" // 会員番号
    /**
     * Stays NONE until initData runs; afterwards it is whatever MemberType.fromString returns.
     */
    private var mMemberType: MemberType = MemberType.NONE // 会員タイプ

    // onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // GAスクリーン表示設定
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_9.rawValue)
    }

    // onCreateView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initData only fills fields, but setViewDataBinding must run before initView, because
        // initView reads mBinding.
        initData(savedInstanceState) // データとの紐付け
        setViewDataBinding(inflater, container) // ViewDataBindingの紐付け
        initView() // 初期表示の共通処理
        return mBinding.root
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        // 会員番号保存
        AppLog.d("onSaveInstanceState memberNumber:" + mMemberNumber)
        // These keys must match the ones initData reads; otherwise a recreated fragment falls back
        // to empty values.
        savedInstanceState.putString("member_number", mMemberNumber)
        AppLog.d("onSaveInstanceState membertype:" + mMemberType.rawValue)
        savedInstanceState.putString("member_type", mMemberType.rawValue)
    }


    // データとの紐付け
    private fun initData(savedInstanceState: Bundle?) {

        // savedInstanceStateがある場合はそこから、ない場合はIntentから会員番号、会員タイプを取得する
        AppLog.d("savedInstanceState:" + savedInstanceState)
        // When a saved state exists, the intent is not consulted at all. For example, a bundle
        // without "member_number" yields "" even if the intent carries a number.
        mMemberNumber = if (savedInstanceState == null) activity?.intent?.getStringExtra("member_number") ?: "" else savedInstanceState.getString("member_number") ?: ""
        AppLog.d("memberNumber:" + mMemberNumber)
        // Uses the same rule as the number: the saved state wins over the intent, and a missing
        // key becomes "" before fromString.
        mMemberType = MemberType.fromString(if (savedInstanceState == null) activity?.intent?.getStringExtra("member_type") ?: "" else savedInstanceState.getString("member_type") ?: "")
        AppLog.d("mMemberType:" + mMemberType.rawValue)
    }

    // 起動毎に呼ばれる
   override fun onResume() {
        super.onResume()
       //ﾊﾟﾗﾒｰﾀ指定有効の場合
       if(BrowserActivate.isCustomURL){
           // onResume runs on every return to the foreground, so while the flag is set, any
           // password the user typed is overwritten each time.
           mBinding.editPassword.setValue(BrowserActivate.paramPassword)
       }


   }

    override fun onDestroy() {
        // Stops the ViewModel's Web API connection when this fragment is destroyed.
        super.onDestroy()
        // ViewModelのWebAPI接続のキャンセル処理
        mBinding.viewModel?.cancelConnection()
    }

    // ViewDataBindingの紐付け
    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // バインディングするクラスの指定・View指定
        mBinding = DataBindingUtil.inflate<FragmentE09PasswordInputBinding>(inflater, R.layout.fragment_e09_password_input, container, false)
        // ViewModel設定
        mBinding.viewModel = LoginCheckViewModel()
        // Without this listener the ViewModel's progress, next-screen and error results would
        // reach nothing.
        mBinding.viewModel?.loginCheckViewModelListener = this
        // LifecycleOwners設定
        mBinding.lifecycleOwner = this
    }

    // 初期化処理
    private fun initView() {

        mBinding.buttonUnregistered.tag = "「JAFログインIDとパスワードのご登録がお済みでない方」ボタン"
        mBinding.buttonUnregistered.setSafeClickListener {
            // Clicks are ignored when the fragment has no activity; the same applies to the
            // forget-password button.
            activity?.let { onClickUnregisteredButton(it) }
        }

        mBinding.buttonForgetPassword.tag = "「パスワードを変更・忘れた方」ボタン"
        mBinding.buttonForgetPassword.setSafeClickListener {
            activity?.let { onClickForgetPasswordButton(it) }
        }

        mBinding.buttonUseStart.tag = "「利用を始める」ボタン"
        mBinding.buttonUseStart.setSafeClickListener {
            onClickUseStartButton()
        }

        mBinding.buttonBackToTop.tag = "「はじめに戻る」ボタン"
        mBinding.buttonBackToTop.setSafeClickListener {
            onClickBackToTopButton()
        }

        mBinding.editPassword.setOnInputtedListener(this)
        // Tapping the right-hand drawable switches the password between hidden and shown.
        mBinding.editPassword.setOnDrawableRightClickListener {
            mBinding.editPassword.togglePasswordVisibility()
        }
    }


    // 「利用を始める」ボタンをクリックした際の処理
    private fun onClickUseStartButton () {
        mBinding.viewModel?.let {
            // パスワードの入力チェック
            if (!it.verifyInputPassword()) {
                // Reuses the input callback, which disables the button and shows the validation
                // message. It then returns before any login check.
                onInputted(mBinding.editPassword, InputtingStateType.FORMAT_ERROR)
                return
            }
            // ログインチェック処理
            if(CommonWebApiAccessor.isOnline()) {
                // The outcome comes back through onNextScreen or onErrorDisp below, with
                // onStartProgress and onStopProgress around the check.
                it.doCheckLogin(mMemberType, mMemberNumber)
            } else {
                // Offline case: only a dialog is shown, and no login check is attempted.
                AlertDialog.Builder(context)
                    .setMessage(R.string.coupon_network_error)
                    .setPositiveButton("OK") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
                return
            }
        }
    }


    // 「はじめに戻る」ボタンをクリックした際の処理
    private fun onClickBackToTopButton () {
        // When the intent's "logine7" flag is true, this goes to E08. When the flag is false or
        // absent, it goes to E07. Either way this activity then finishes.
        if (activity?.intent?.getBooleanExtra("logine7",false) ?: false) {
            startActivity(Intent(activity, E08SecondLoginActivity::class.java))
        } else {
            startActivity(Intent(activity, E07LoginActivity::class.java))
        }
        activity?.finish()
    }

    // Progress表示開始
    override fun onStartProgress() {
        mBinding.progress.startProgress()
    }

    // Progress表示終了
    override fun onStopProgress() {
        mBinding.progress.stopProgress()
    }

    // 次画面へ遷移
    override fun onNextScreen(model: LoginBaseModel) {
        // Chooses the target class. The default is E10. For example, password=true and
        // mailaddress=false stays E10. With both true, it is SimpleTop if the first-success flag
        // is set, and E20 otherwise.
        var c : Class<*> = E10PasswordRegistrationActivity::class.java // 遷移先Class
        // パスワードとメールアドレスが登録済みの場合
        if( model.password && model.mailaddress){
            // 初回の成功ログインフラグがONの場合はシンプルトップへ遷移
            c = if (PreferencesSettingUtil.hasFirstTimeSuccessfulLogin()) {
                SimpleTopActivity::class.java
            } else {
                // E20へ遷移
                E20PreRegisterConfirmationActivity::class.java
            }
        }

        val intent = Intent(activity, c)
        // When UIUtil says the target is the simple top, it starts in a new task that clears the
        // existing screens.
        if (UIUtil.isMoveToSimpleTop(c)) {
            // 新しいタスクで起動し、既存の画面をクリアする
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // Only "mypage" and "provisory" use the chosen class. The first-success flag is marked
        // just before going to E20, so a later login with both items registered goes to SimpleTop.
        if((model.type=="mypage")||(model.type=="provisory")) {
            if (c == E20PreRegisterConfirmationActivity::class.java) {
                PreferencesSettingUtil.markFirstTimeSuccessfulLogin()
            }
            startActivity(intent)
            activity?.finish()
        } else {
            // For any other type, a non-empty message array shows a dialog and the screen stays.
            // Otherwise the user goes to E20 regardless of c, without marking the flag and without
            // the task flags.
            if(model.messagearray != null && model.messagearray!!.isNotEmpty()) {
                MypageMessageArray.showDialog(activity, model.messagearray!!) {
                }
            } else {
                startActivity(Intent(activity, E20PreRegisterConfirmationActivity::class.java))
                activity?.finish()
            }
        }
    }

    // エラー表示
    override fun onErrorDisp(model: LoginBaseModel?) {
        AppLog.d("エラーダイアログ表示")
        // With a model, the error dialog comes from MypageError. With null, a generic network
        // error is shown, and OK leads to showErrorBrowser(null, null).
        if (model != null) {
            // エラーダイアログの表示
            activity?.let {
                MypageError.showErrorDialog(it, model)
            }
        } else {
            // Without a context, no dialog can be built, so the case is only logged and the method
            // returns.
            if (context == null) {
                AppLog.e("E09PasswordInputFragment:::onErrorDisp::context:null")
                CrashlyticsUtil.errorlog("E09PasswordInputFragment:::onErrorDisp::context:null", "context:null")
                return
            }
            // 一般的な通信エラー
            AlertDialog.Builder(context)
                .setMessage(R.string.coupon_network_error)
                .setPositiveButton("OK") { _, _ ->
                    showErrorBrowser(null, null)
                }
                .show()
        }
    }

    // エラー画面表示
    private fun showErrorBrowser(url: String?, browsername: String?) {
        // 指定のURLを表示する場合
        if (!url.isNullOrEmpty() && !browsername.isNullOrEmpty()) {
            // The URL branch is taken only when both url and browsername are non-empty. With
            // either one empty, control falls through to the login-screen transition.
            val browserType = Browser.fromString(browsername)
            WebViewUtil.showUrl(activity, url, browserType)
            return
        }
        // 別のログイン画面へ遷移
        startActivity(Intent(activity, MypageMemberModel.getLoginActivityName()))
        activity?.finish()
    }

    // 入力が変更された際に呼び出される
    override fun onInputted(editText: CommonEditText, inputtingStateType :InputtingStateType) {
        // Every call first disables the button and clears the error. Only SUCCESS re-enables the
        // button; states other than FORMAT_ERROR leave it disabled with no message.
        mBinding.buttonUseStart.isEnabled = false
        mBinding.editPassword.setErrorMessage("")
        when(inputtingStateType){
            InputtingStateType.SUCCESS-> {
                mBinding.buttonUseStart.isEnabled = true
            }
            InputtingStateType.FORMAT_ERROR-> {
                mBinding.editPassword.setErrorMessage(getString(R.string.form_validation_error))
            }
            else ->{}
        }
    }

}
