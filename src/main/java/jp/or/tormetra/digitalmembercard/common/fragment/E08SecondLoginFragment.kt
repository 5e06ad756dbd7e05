/*
 * Drives a login screen where the user supplies a member number, either typed, taken from a custom
 * URL parameter, auto-filled from preferences, or read from a QR code scan. On login,
 * NumberCheckViewModel decides which web API applies. A number check ends in
 * onNextScreen(memberNumber, NumberCheckModel), while a login check and QR results both end in
 * onNextScreen(LoginBaseModel). Both paths branch on memberType to open password input, password
 * registration, the first-login confirmation, the simple top screen or the login error screen. All
 * error results pass through onErrorDispInner, and mBinding with its view model must exist before
 * any of this runs.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import jp.or.tormetra.adjustCommonEditTextPlaceholderSize
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Browser
import jp.or.tormetra.digitalmembercard.LoginScreenHelper
import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.SimpleTopActivity
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.InputtingStateType
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.MypageAPIInterface
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.activity.E08SecondLoginActivity
import jp.or.tormetra.digitalmembercard.common.activity.E09PasswordInputActivity
import jp.or.tormetra.digitalmembercard.common.activity.E10PasswordRegistrationActivity
import jp.or.tormetra.digitalmembercard.common.activity.E11AboutMemberNumberActivity
import jp.or.tormetra.digitalmembercard.common.activity.E12QrCodeReaderActivity
import jp.or.tormetra.digitalmembercard.common.activity.E19LoginErrorActivity
import jp.or.tormetra.digitalmembercard.common.activity.E20PreRegisterConfirmationActivity
import jp.or.tormetra.digitalmembercard.common.model.LoginBaseModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.model.MypageMessageArray
import jp.or.tormetra.digitalmembercard.common.model.NumberCheckModel
import jp.or.tormetra.digitalmembercard.common.model.QrCodeCheckModel
import jp.or.tormetra.digitalmembercard.common.model.QrCodeScanResultModel
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText
import jp.or.tormetra.digitalmembercard.common.view.getValue
import jp.or.tormetra.digitalmembercard.common.view.setErrorMessage
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.common.view.setOnDrawableRightClickListener
import jp.or.tormetra.digitalmembercard.common.view.setValue
import jp.or.tormetra.digitalmembercard.common.viewmodel.LoginCheckViewModel
import jp.or.tormetra.digitalmembercard.common.viewmodel.LoginCheckViewModelListener
import jp.or.tormetra.digitalmembercard.common.viewmodel.NumberCheckViewModel
import jp.or.tormetra.digitalmembercard.common.viewmodel.NumberCheckViewModelListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE08SecondLoginBinding
import jp.or.tormetra.digitalmembercard.util.BrowserActivate
import jp.or.tormetra.rescue.activity.LocationEnglishActivity
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.DialogUtil
import jp.or.tormetra.util.PreNavigationHandler
import jp.or.tormetra.util.RuntimePermissionUtil
import jp.or.tormetra.util.UIUtil
import jp.or.tormetra.util.WebViewUtil

/**
 * Implements the view model and input listener interfaces so that the number check, login check
 * and edit text report their progress, results and input state back to this fragment.
 */
class E08SecondLoginFragment : Fragment(), NumberCheckViewModelListener, CommonEditText.OnInputtedListener, LoginCheckViewModelListener ,LoginScreenHelper {
    /**
     * Set only when the attached context is an Activity, and read only for doCheckNumber; if it
     * was never set, reading this lateinit property throws.
     */
    private lateinit var mActivity: Activity
    /**
     * Created in setViewDataBinding from onCreateView; onResume, onDestroy and every click handler
     * read it afterwards.
     */
    private lateinit var mBinding: FragmentE08SecondLoginBinding

    // region:画面ライフサイクル

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is Activity) {
            mActivity = context
        }
    }

    /**
     * Sends the screen-name event once each time the fragment is created, not on every resume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 画面遷移トラッキング
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_8.rawValue)
    }

    /**
     * Order matters: the binding and view model must exist before initView wires listeners to them
     * and before showErrorByDynamicLink runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setViewDataBinding(inflater, container)
        initView()
        showErrorByDynamicLink()

        // 入力フォームのプレースホルダーサイズ調整
        mBinding.editMemberNumber.viewTreeObserver.addOnGlobalLayoutListener {
            // This listener stays attached, so the placeholder size is recalculated on every
            // layout pass of the member number field.
            val editValue = mBinding.editMemberNumber.binding.editValue
            editValue.adjustCommonEditTextPlaceholderSize()
        }

        return mBinding.root
    }

    /**
     * Runs on every resume, so returning from another screen rewrites the field; a custom URL
     * takes priority over the saved auto-fill number.
     */
    override fun onResume() {
        super.onResume()

        // カスタムURLから開いた場合
        if (BrowserActivate.isCustomURL) {
            // Fills the field with the parameter from the opening URL.
            mBinding.editMemberNumber.setValue( BrowserActivate.paramId )
            // Applies pending binding updates at once, so the value shows before the next frame.
            mBinding.executePendingBindings()
        } else if(PreferencesSettingUtil.hasFirstTimeSuccessfulLogin()) {
            // 自動入力する会員番号
            val autoFillMemberNumber = PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_AUTO_FILL_MEMBER_NUMBER)
            // Focus and the always-visible keyboard are requested only when a saved number exists;
            // the value below is written even when it is empty.
            if (autoFillMemberNumber.isNotEmpty()) {
                // フォーカスしてソフトキーボードを表示
                val edtValue = mBinding.editMemberNumber
                if (edtValue.requestFocus()) {
                    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                }
            }
            // 自動入力対象の値を挿入
            mBinding.editMemberNumber.setValue(autoFillMemberNumber)
            // Puts the same number into the view model's memberNumber, which is separate from the
            // text set on the edit view above.
            mBinding.viewModel?.memberNumber?.set(autoFillMemberNumber)
        }

    }

    /**
     * Cancels only the binding's NumberCheckViewModel request; the LoginCheckViewModel created in
     * onClickLoginButton is not reached from here.
     */
    override fun onDestroy() {
        super.onDestroy()

        // 通信のキャンセル処理
        mBinding.viewModel?.cancelConnection()
    }

    // endregion:画面ライフサイクル

    // region:画面初期化

    /**
     * ViewDataBinding設定
     */
    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // Inflates the layout without attaching it, so onCreateView returns the root for the
        // fragment to attach, and casts to the generated binding type.
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_e08_second_login, container, false) as FragmentE08SecondLoginBinding
        mBinding.lifecycleOwner = this
        // A new view model is created with every view, and this fragment becomes its listener so
        // number check results reach onNextScreen and onErrorDisp.
        mBinding.viewModel = NumberCheckViewModel()
        mBinding.viewModel?.numberCheckViewModelListener = this
    }

    /**
     * 表示初期化
     */
    private fun initView() {
        mBinding.buttonEnglish.tag = "「電話で要請(Call JAF)」ボタン"
        mBinding.buttonEnglish.setSafeClickListener {
            onClickEnglishButton()
        }
        // Input state changes are sent to onInputted, which enables or disables the login button.
        mBinding.editMemberNumber.setOnInputtedListener(this)

        // 右アイコンタップでQRコードリーダーを起動
        mBinding.editMemberNumber.setOnDrawableRightClickListener {
            onClickQrCodeReaderButton()
        }
        // コピー・ペーストの許可
        UIUtil.setCopyPasteFeatures(mBinding.editMemberNumber, true)

        mBinding.buttonHelp.tag = "「ヘルプ」ボタン"
        mBinding.buttonHelp.setSafeClickListener {
            onClickHelpButton()
        }

        mBinding.buttonLogin.tag = "「ログイン」ボタン"
        mBinding.buttonLogin.setSafeClickListener {
            onClickLoginButton()
        }

        mBinding.buttonUnregistered.tag = "「JAFログインIDとパスワードのご登録がお済みでない方」ボタン"
        mBinding.buttonUnregistered.setSafeClickListener {
            // Skipped when the fragment is not attached to an activity.
            activity?.let { onClickUnregisteredButton(it) }
        }

        mBinding.buttonForgetPassword.tag = "「パスワードを変更・忘れた方」ボタン"
        mBinding.buttonForgetPassword.setSafeClickListener {
            activity?.let { onClickForgetPasswordButton(it) }
        }

        // Unlike the other buttons, this one uses a plain click listener.
        mBinding.buttonMemberRegistration.setOnClickListener {
            onClickMemberRegistrationButton()
        }
        mBinding.header.setOnBackClickListener {
            onBack()
        }
    }

    // endregion:画面初期化

    // region:画面独自処理

    // 「電話で要請(Call JAF)」ボタンを押下
    private fun onClickEnglishButton(){
        // Starts the progress indicator before validation, and each of the three callbacks stops
        // it. The first opens the location screen, the second shows the maintenance dialog, and
        // the third shows the returned message.
        activity?.let { activity ->

            onStartProgress()
            PreNavigationHandler.validateLocationEnglishNavigation(
                activity,
                {
                    onStopProgress()
                    (this@E08SecondLoginFragment.activity as E08SecondLoginActivity).run {
                        changePage(this, LocationEnglishActivity::class.java)
                    }
                },
                {
                    onStopProgress()
                    DialogUtil.showMaintenanceDialog(activity)
                },
                { msg ->
                    onStopProgress()
                    DialogUtil.showConfirmationDialog(activity, msg, activity.getString(R.string.OK), null)
                }
            )
        }
    }

    // QRコードボタンを押下
    private fun onClickQrCodeReaderButton() {
        // Permission request code 2 is matched again in onRequestPermissionsResult, which opens
        // the reader only if the permission is granted.
        context?.let { context ->
            // 権限チェック
            if (RuntimePermissionUtil.hasCameraPermissions(context).not()) {
                // 権限が無い場合カメラ権限を求める
                requestPermissions(arrayOf(android.Manifest.permission.CAMERA), 2)
            } else {
                // 権限がある場合QR読み取り画面に遷移
                showQrCodeReader()
            }
        }
    }

    // ヘルプを押下
    private fun onClickHelpButton() {
        val intent = Intent(activity, E11AboutMemberNumberActivity::class.java)
        startActivity(intent)
    }

    // ログインボタンを押下
    private fun onClickLoginButton() {

        // Checks run in a fixed order and each can stop the login: the in-process number check
        // sends the user to the error screen, a failed format check shows a field error, and being
        // offline shows an alert. Only after all three does the API type pick the request.
        mBinding.viewModel?.let { viewModel ->

            // 入力中の会員番号チェックに該当する場合
            if (viewModel.checkInProcessInputNumber()) {
                // ログインエラー画面へ遷移
                MypageMemberModel.deletePreferences()
                // Stored member data is deleted before the error screen opens.
                val intent = Intent(activity, E19LoginErrorActivity::class.java)
                startActivity(intent)
                return
            }

            // 会員番号入力チェック
            if (viewModel.verifyInputNumber().not()) {
                // Reuses onInputted, so the login button is disabled and the format error message
                // appears, just as when the edit text reports that state itself.
                onInputted(mBinding.editMemberNumber, InputtingStateType.FORMAT_ERROR)
                return
            }

            if (CommonWebApiAccessor.isOnline().not()) {
                // ネットワークエラーの表示
                val alert = AlertDialog.Builder(context)
                alert.setMessage(R.string.coupon_network_error)
                    .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                    .show()
                return
            }

            // 何のAPIを呼ぶか
            viewModel.webApiType?.let { type ->
                when (type) {
                    // The result comes back through onNextScreen(memberNumber, NumberCheckModel)
                    // or onErrorDisp(NumberCheckModel?).
                    CommonWebApiType.CHECK_NUMBER -> {
                        // 会員番号チェック
                        viewModel.doCheckNumber(mActivity)
                    }
                    // Nothing is sent until the user taps OK in the notice dialog; cancelling it
                    // leaves the screen unchanged.
                    CommonWebApiType.CHECK_LOGIN -> {
                        // ログインチェック
                        AlertDialog.Builder(context)
                            .setTitle(R.string.dialog_notice_title)
                            .setMessage(R.string.e07_corporation_description)
                            .setCancelable(true)
                            .setPositiveButton("OK") { _, _ ->
                                // 入力された会員番号でログインチェックを実行
                                val viewModel = LoginCheckViewModel()
                                // Each OK tap makes a new LoginCheckViewModel whose result comes
                                // back through onNextScreen(LoginBaseModel) or
                                // onErrorDisp(LoginBaseModel?).
                                viewModel.loginCheckViewModelListener = this
                                // A field with no value is sent as an empty string.
                                viewModel.doCheckLogin(MemberType.MYPAGE, mBinding.editMemberNumber.getValue()?: "", true)
                            }
                            .show()
                    }
                    else -> { return }
                }
            }
        }
    }

    // 会員登録ボタンを押下
    private fun onClickMemberRegistrationButton() {
        // The URL comes from string resources and is logged as an external-link event before it
        // opens in the default browser.
        val uri = getString(R.string.e08_member_registration_url)
        // 外部リンクトラッキング
        AnalyticsUtil.sendWithEvent(AnalyticsUtil.CategoryName.EXTERNAL_LINK.rawValue, uri, "")
        WebViewUtil.showUrl(activity, uri, Browser.DEFAULT)
    }

    // QRリーダーを起動してQRを読み取る
    private fun showQrCodeReader() {
        val intent = Intent(activity, E12QrCodeReaderActivity::class.java)
        // Request code 1 is matched in onActivityResult, which reads the scan result from the
        // returned extras.
        startActivityForResult(intent, 1)
    }

    /**
     * 戻るボタン押下
     */
    @Suppress("DEPRECATION")
    private fun onBack() {
        activity?.onBackPressed()

        // 戻る押下ログ
        AppLog.d("戻る押下（フィニッシュ）")
    }
    // endregion:画面独自処理

    // region:Activityからの戻り先

    // パーミッションのチェック結果のコールバック
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 2 is handled; if the camera is denied, nothing more happens.
        if (requestCode ==  2) {
            if (RuntimePermissionUtil.hasPermissionGranted(grantResults)) {
                showQrCodeReader()
            }
        }
    }

    // endregion:Activityからの戻り先

    // region:プログレス

    override fun onStartProgress() {
        // Also called through the listener interfaces by the view models while their requests run.
        mBinding.progress.startProgress()
    }

    override fun onStopProgress() {
        mBinding.progress.stopProgress()
    }

    // endregion:プログレス

    // region:次の画面へイベント

    override fun onNextScreen(model: LoginBaseModel) {

        // メンバータイプ別に画面遷移を判別
        when (model.memberType) {
            // Example: password and mail address both registered and no first login recorded. The
            // flag is marked and the confirmation screen opens, and on a later login the same case
            // opens SimpleTopActivity. If either one is missing, password registration opens
            // instead.
            MemberType.MYPAGE, MemberType.PROVISORY -> {
                // ログイン成功
                val cls = if(model.password && model.mailaddress) {
                    // パスワードとメールアドレスが登録済み
                    if(PreferencesSettingUtil.hasFirstTimeSuccessfulLogin()) {
                        SimpleTopActivity::class.java
                    } else {
                        PreferencesSettingUtil.markFirstTimeSuccessfulLogin()
                        E20PreRegisterConfirmationActivity::class.java
                    }
                } else {
                    // パスワード登録画面に飛ばす
                    E10PasswordRegistrationActivity::class.java
                }
                val intent = Intent(activity, cls)
                // For the simple top screen, the task is cleared so the new activity becomes its
                // root.
                if (UIUtil.isMoveToSimpleTop(cls)) {
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // The login screen finishes after starting any of these screens, so back does not
                // return to it.
                startActivity(intent)
                // ログイン画面をfinishさせる
                activity?.finish()
            }
            MemberType.PAPER -> {
                // ログインエラー画面へ遷移
                MypageMemberModel.deletePreferences()
                val intent = Intent(activity, E19LoginErrorActivity::class.java)
                startActivity(intent)
            }
            // SSO members get no navigation and no message.
            MemberType.SSO -> {
            }
            MemberType.NONE -> {
                // エラー表示
                MypageMemberModel.deletePreferences()
                // Shows the server's message or error for this result through onErrorDispInner.
                onErrorDisp(model)
            }
            else -> { MypageMemberModel.deletePreferences()}
        }
    }

    /**
     * Result of the number check. Mypage and provisory members both go to password input with the
     * same extras; other types mirror the branches of the LoginBaseModel overload.
     */
    override fun onNextScreen(memberNumber: String, model: NumberCheckModel) {
        // メンバータイプ別に画面遷移を判別
        when (model.memberType) {
            MemberType.MYPAGE -> {
                // パスワード入力画面へ
                val intent = Intent(activity, E09PasswordInputActivity::class.java)
                // Passes the number, the type's rawValue and a logine7 flag set to true to the
                // password input screen.
                intent.putExtra("member_number", memberNumber)
                intent.putExtra("member_type", model.memberType.rawValue)
                intent.putExtra("logine7", true)
                startActivity(intent)
            }
            MemberType.PROVISORY -> {
                // パスワード入力画面へ
                val intent = Intent(activity, E09PasswordInputActivity::class.java)
                intent.putExtra("member_number", memberNumber)
                intent.putExtra("member_type", model.memberType.rawValue)
                intent.putExtra("logine7", true)
                startActivity(intent)
            }
            MemberType.PAPER -> {
                // ログインエラー画面へ遷移
                MypageMemberModel.deletePreferences()
                val intent = Intent(activity, E19LoginErrorActivity::class.java)
                startActivity(intent)
            }
            MemberType.SSO -> {
            }
            MemberType.NONE -> {
                // エラー表示
                MypageMemberModel.deletePreferences()
                onErrorDisp(model)
            }
            else -> { MypageMemberModel.deletePreferences()}
        }
    }

    /**
     * Always disables the button and clears the message first, so only SUCCESS turns the button
     * back on. FORMAT_ERROR also shows a message, and every other state leaves the button disabled
     * with no message.
     */
    override fun onInputted(editText: CommonEditText, inputtingStateType: InputtingStateType) {
        // ログインボタンを一旦無効化し、エラーメッセージをクリア
        mBinding.buttonLogin.isEnabled = false

        mBinding.editMemberNumber.setErrorMessage("")
        when (inputtingStateType) {
            InputtingStateType.SUCCESS -> { mBinding.buttonLogin.isEnabled = true }
            InputtingStateType.FORMAT_ERROR -> { mBinding.editMemberNumber.setErrorMessage(getString(R.string.form_input_character_validation_error)) }
            else -> { }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // QRコードスキャン
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // Runs only for request code 1 with RESULT_OK and non-null data; a cancelled scan does
            // nothing.
            data.extras?.let{ extras ->
                val scanResultModel = QrCodeScanResultModel.fromBundle(extras)
                // If the extras cannot be parsed into a scan result, a short toast is shown and no
                // request is sent.
                if (null != scanResultModel) {
                    // Both callbacks stop the progress only after navigation or the error dialog
                    // has been triggered.
                    onStartProgress()
                    // QRコードチェック
                    QrCodeCheckModel.doCheckQrCode(scanResultModel, { loginBaseModel ->
                        onNextScreen(loginBaseModel)
                        onStopProgress()
                    }, { loginBaseModel ->
                        onErrorDisp(loginBaseModel)
                        onStopProgress()
                    })
                } else {
                    // エラーメッセージを表示
                    Toast.makeText(context, R.string.e12_error_message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    // endregion:次の画面へイベント

    // region:共通エラー表示
    /**
     * エラー表示
     * サーバーエラーだったり、アラートを表示したい場合に利用する
     */
    override fun onErrorDisp(resultModel: NumberCheckModel?) {
        // Both overloads share one handler through MypageAPIInterface, so number-check and
        // login-check errors look the same.
        onErrorDispInner(resultModel)
    }

    override fun onErrorDisp(resultModel: LoginBaseModel?) {
        onErrorDispInner(resultModel)
    }

   /**
    * A null model means no response, so a network error dialog is shown. An OK result shows a
    * dialog only when messagearray is non-empty; otherwise the model is treated as an error
    * interface and its error dialog is shown.
    */
   private fun onErrorDispInner(model: MypageAPIInterface?) {
        // 結果あり
        if (null != model) {
            if( model.isOk ) {
               // 正常の場合
               // メッセージがあるなら表示
               if(model.messagearray != null && !model.messagearray!!.isEmpty()) {
                   // The close callback is empty, so the screen stays as it is after the message.
                   MypageMessageArray.showDialog(activity, model.messagearray, { })
               }
            } else {
               // エラーの場合
               activity?.let {
                   MypageError.showErrorDialog(it,  model as MypageAPIErrorInterface)
               }
           }
        } else {
            // 結果なし
            // ネットワークエラーの表示
            activity?.let{ act -> DialogUtil.showCommonNetworkErrorDialog(act) }
        }
    }
    // endregion:共通エラー表示

    // region:ダイナミックリンクからのエラーダイアログ表示

    /**
     * ダイナミックリンクからのエラーダイアログ表示
     * 1.エラーメッセージが空以外の場合アラート表示を行う
     * 2.エラーメッセージが空の場合何もしない
    */
    private fun showErrorByDynamicLink() {
        // ダイアログ表示用のエラー情報
        class DynamicModel(
            override var errorUrl: String?,
            override var errorBrowser: String?,
            override var errorMessage: String?,
            override var errorCode: String? = null,
            override var errorText: String? = null
        ) : MypageAPIErrorInterface;

        (activity as E08SecondLoginActivity).run {
            // Shown only when the host activity carries a non-empty dynamic link error message;
            // the local class wraps the URL, browser and message, with code and text left null.
            if (!errorMsgByDynamicLink.isNullOrEmpty()) {
                val dynamicModel= DynamicModel(errorUrlByDynamicLink, errorBrowserByDynamicLink, errorMsgByDynamicLink)
                // The callback passed here finishes the host activity, so this dialog leads out of
                // the login screen.
                MypageError.showErrorDialog(this, dynamicModel, { finish() })
            }
        }
    }
    // endregion:ダイナミックリンクからのエラーダイアログ表示
}
