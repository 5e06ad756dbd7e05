/*
 * Login entry screen. The member number field reports its state through onInputted, which gates
 * the next button. The next button validates input and checks connectivity, then runs either a
 * member-number check or, after a notice dialog, a corporate login check. Results reach the two
 * onNextScreen overloads and onErrorDisp, which route to password, registration, top or error
 * screens. The QR path asks for camera permission (request code 2), opens the reader (request code
 * 1) and checks the scan with the same result handlers. Every API error passes through
 * onErrorDispInner.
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
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import jp.or.tormetra.digitalmembercard.LoginScreenHelper
import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.SimpleTopActivity
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.InputtingStateType
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.MypageAPIInterface
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.activity.E07LoginActivity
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
import jp.or.tormetra.digitalmembercard.common.view.setValue
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.common.view.setOnDrawableRightClickListener
import jp.or.tormetra.digitalmembercard.common.viewmodel.LoginCheckViewModel
import jp.or.tormetra.digitalmembercard.common.viewmodel.LoginCheckViewModelListener
import jp.or.tormetra.digitalmembercard.common.viewmodel.NumberCheckViewModel
import jp.or.tormetra.digitalmembercard.common.viewmodel.NumberCheckViewModelListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE07LoginBinding
import jp.or.tormetra.digitalmembercard.util.BrowserActivate
import jp.or.tormetra.rescue.activity.LocationEnglishActivity
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.DialogUtil
import jp.or.tormetra.util.PreNavigationHandler
import jp.or.tormetra.util.RuntimePermissionUtil
import jp.or.tormetra.util.UIUtil

/**
 * E07 ログイン画面(初回)
 * 会員番号(または法人ログイン)を入力して次へ、もしくはログインせずに利用する
 */
class E07LoginFragment : Fragment(), NumberCheckViewModelListener, CommonEditText.OnInputtedListener,
    LoginCheckViewModelListener, LoginScreenHelper {
    /**
     * Set in onAttach only when the context is an Activity. The number check receives it, so a
     * non-Activity host would make that call throw UninitializedPropertyAccessException.
     */
    private lateinit var mActivity: Activity
    /**
     * Assigned in onCreateView; progress, input and error callbacks all read it, so they must
     * arrive only after the view exists.
     */
    private lateinit var mBinding: FragmentE07LoginBinding

    // region:画面ライフサイクル

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mActivity = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A fresh view model is bound for each created view, and setting lifecycleOwner lets
        // observable data in the layout follow this fragment's lifecycle.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_e07_login, container, false)
        mBinding.lifecycleOwner = this
        mBinding.viewModel = NumberCheckViewModel()
        // Registering this fragment as listener right after creation lets number-check results
        // come back to the handlers here.
        mBinding.viewModel?.numberCheckViewModelListener = this
        initView()
        return mBinding.root
    }

    // Activity の onCreate で動的リンクの結果を受け取った後に表示する
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs each time the view state is restored, so a link error message still held by the
        // activity is shown again whenever the view is rebuilt.
        showErrorByDynamicLink()
    }

    override fun onResume() {
        super.onResume()
        // カスタムURLから開いた場合は会員番号を入力済みにする
        if (BrowserActivate.isCustomURL) {
            // While the flag remains set, every resume overwrites the field with the link's id,
            // replacing anything typed.
            mBinding.editMemberNumber.setValue(BrowserActivate.paramId)
        }
    }

    override fun onDestroy() {
        // The isInitialized guard skips cancellation when onCreateView never ran, since reading an
        // unassigned lateinit binding throws.
        super.onDestroy()
        // 通信のキャンセル処理
        if (this::mBinding.isInitialized) mBinding.viewModel?.cancelConnection()
    }

    // endregion:画面ライフサイクル

    // region:画面初期化

    private fun initView() {
        mBinding.buttonEnglish.tag = "「電話で要請(Call JAF)」ボタン"
        mBinding.buttonEnglish.setSafeClickListener { onClickEnglishButton() }

        // Input-state changes from the number field go to onInputted, which enables or disables
        // the next button.
        mBinding.editMemberNumber.setOnInputtedListener(this)
        // 右アイコンタップでQRコードリーダーを起動
        mBinding.editMemberNumber.setOnDrawableRightClickListener { onClickQrCodeReaderButton() }
        // コピー・ペーストの許可
        UIUtil.setCopyPasteFeatures(mBinding.editMemberNumber, true)

        mBinding.buttonHelp.tag = "「ヘルプ」ボタン"
        mBinding.buttonHelp.setSafeClickListener {
            startActivity(Intent(activity, E11AboutMemberNumberActivity::class.java))
        }

        mBinding.buttonNext.tag = "「次へ」ボタン"
        mBinding.buttonNext.setSafeClickListener { onClickNextButton() }

        mBinding.buttonNotUseLogin.tag = "「ログインせずに利用」ボタン"
        mBinding.buttonNotUseLogin.setSafeClickListener { onClickNotUseLoginButton() }

        mBinding.buttonUnregistered.tag = "「JAFログインIDとパスワードのご登録がお済みでない方」ボタン"
        // activity?.let drops the click if the fragment is already detached.
        mBinding.buttonUnregistered.setSafeClickListener { activity?.let { onClickUnregisteredButton(it) } }

        mBinding.buttonForgetPassword.tag = "「パスワードを変更・忘れた方」ボタン"
        mBinding.buttonForgetPassword.setSafeClickListener { activity?.let { onClickForgetPasswordButton(it) } }

        // The header back arrow goes through the activity's back handling rather than finishing
        // directly, so any back logic there still applies.
        mBinding.header.setOnBackClickListener {
            @Suppress("DEPRECATION")
            activity?.onBackPressed()
        }
    }

    // endregion:画面初期化

    // region:画面独自処理

    // 「電話で要請(Call JAF)」ボタンを押下
    private fun onClickEnglishButton() {
        // Only an E07LoginActivity host can change pages; with any other host the click does
        // nothing and no progress is shown.
        val activity = activity as? E07LoginActivity ?: return
        onStartProgress()
        // Each of the three outcome callbacks stops the progress first. Success opens the location
        // screen, the second callback shows a maintenance dialog, and the third shows the given
        // message with OK.
        PreNavigationHandler.validateLocationEnglishNavigation(
            activity,
            {
                onStopProgress()
                activity.changePage(activity, LocationEnglishActivity::class.java)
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

    // QRコードボタンを押下
    private fun onClickQrCodeReaderButton() {
        // Without a context the permission check cannot run, so the click is ignored.
        val context = context ?: return
        // Missing camera permission triggers a request with code 2; onRequestPermissionsResult
        // opens the reader only when that code comes back granted.
        if (RuntimePermissionUtil.hasCameraPermissions(context).not()) {
            // 権限が無い場合カメラ権限を求める
            requestPermissions(arrayOf(android.Manifest.permission.CAMERA), 2)
        } else {
            showQrCodeReader()
        }
    }

    // 次へボタンを押下(会員番号チェック、法人の場合はログインチェック)
    private fun onClickNextButton() {
        // The steps run in order and each failure returns early: the in-progress number rule, the
        // format check, connectivity, then the API call chosen by webApiType.
        val viewModel = mBinding.viewModel ?: return

        // 入力中の会員番号チェックに該当する場合はログインエラー画面へ
        if (viewModel.checkInProcessInputNumber()) {
            // Stored member data is cleared before the login error screen opens.
            MypageMemberModel.deletePreferences()
            startActivity(Intent(activity, E19LoginErrorActivity::class.java))
            return
        }

        // 会員番号入力チェック
        if (viewModel.verifyInputNumber().not()) {
            // Reuses onInputted with FORMAT_ERROR to disable the next button and show the
            // validation message.
            onInputted(mBinding.editMemberNumber, InputtingStateType.FORMAT_ERROR)
            return
        }

        // No request is made offline; a dialog explains and the user stays on this screen.
        if (CommonWebApiAccessor.isOnline().not()) {
            AlertDialog.Builder(context)
                .setMessage(R.string.coupon_network_error)
                .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                .show()
            return
        }

        // Any other webApiType value does nothing when next is tapped.
        when (viewModel.webApiType) {
            // The activity captured in onAttach is passed to the number check.
            CommonWebApiType.CHECK_NUMBER -> viewModel.doCheckNumber(mActivity)
            CommonWebApiType.CHECK_LOGIN -> {
                // 法人ログインは注意事項の確認後にログインチェック
                AlertDialog.Builder(context)
                    .setTitle(R.string.dialog_notice_title)
                    .setMessage(R.string.e07_corporation_description)
                    .setCancelable(true)
                    .setPositiveButton("OK") { _, _ ->
                        val loginCheckViewModel = LoginCheckViewModel()
                        loginCheckViewModel.loginCheckViewModelListener = this
                        // A fresh LoginCheckViewModel is built on each OK, and a null field value
                        // is sent as an empty string.
                        loginCheckViewModel.doCheckLogin(MemberType.MYPAGE, mBinding.editMemberNumber.getValue() ?: "", true)
                    }
                    .show()
            }
            else -> {}
        }
    }

    // ログインせずに利用ボタンを押下
    private fun onClickNotUseLoginButton() {
        // The without-login flag is stored before navigating, and the activity is finished so back
        // does not return to login.
        PreferencesSettingUtil.putBoolean(PreferenceSettingKey.SETTING_USE_WITHOUT_LOGIN, true)
        // E-20.事前登録確認画面へ遷移
        startActivity(Intent(activity, E20PreRegisterConfirmationActivity::class.java))
        activity?.finish()
    }

    // QRリーダーを起動してQRを読み取る
    private fun showQrCodeReader() {
        // Request code 1 must match the check in onActivityResult.
        @Suppress("DEPRECATION")
        startActivityForResult(Intent(activity, E12QrCodeReaderActivity::class.java), 1)
    }

    // endregion:画面独自処理

    // region:Activityからの戻り先

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A denied permission or another request code leaves the screen unchanged.
        if (requestCode == 2 && RuntimePermissionUtil.hasPermissionGranted(grantResults)) {
            showQrCodeReader()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // QRコードスキャン
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // A result without extras is ignored silently.
            val extras = data.extras ?: return
            // A null from fromBundle means the scan could not be read; only a short toast is
            // shown.
            val scanResultModel = QrCodeScanResultModel.fromBundle(extras)
            if (scanResultModel == null) {
                Toast.makeText(context, R.string.e12_error_message, Toast.LENGTH_SHORT).show()
                return
            }
            // Progress starts before the QR check, and both callbacks stop it after handling the
            // result through the login-result routing.
            onStartProgress()
            QrCodeCheckModel.doCheckQrCode(scanResultModel, { loginBaseModel ->
                onNextScreen(loginBaseModel)
                onStopProgress()
            }, { loginBaseModel ->
                onErrorDisp(loginBaseModel)
                onStopProgress()
            })
        }
    }

    // endregion:Activityからの戻り先

    // region:プログレス

    override fun onStartProgress() {
        mBinding.progress.startProgress()
    }

    override fun onStopProgress() {
        mBinding.progress.stopProgress()
    }

    // endregion:プログレス

    // region:次の画面へイベント

    // ログインチェック(法人・QR)の結果
    override fun onNextScreen(model: LoginBaseModel) {
        // Shared routing for corporate and QR login results. MYPAGE and PROVISORY continue; the
        // other types clear or keep stored member data as below.
        when (model.memberType) {
            MemberType.MYPAGE, MemberType.PROVISORY -> {
                // Both password and mailaddress must be true to skip password registration. The
                // first success marks the flag and goes to E20, so a later login with both true
                // goes straight to SimpleTopActivity.
                val cls = if (model.password && model.mailaddress) {
                    if (PreferencesSettingUtil.hasFirstTimeSuccessfulLogin()) {
                        SimpleTopActivity::class.java
                    } else {
                        PreferencesSettingUtil.markFirstTimeSuccessfulLogin()
                        E20PreRegisterConfirmationActivity::class.java
                    }
                } else {
                    // パスワード登録画面へ
                    E10PasswordRegistrationActivity::class.java
                }
                val intent = Intent(activity, cls)
                // When UIUtil approves the destination, the task is cleared so back cannot return
                // to login screens.
                if (UIUtil.isMoveToSimpleTop(cls)) {
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
                // The login screen is finished after every MYPAGE or PROVISORY route.
                activity?.finish()
            }
            MemberType.PAPER -> {
                MypageMemberModel.deletePreferences()
                startActivity(Intent(activity, E19LoginErrorActivity::class.java))
            }
            // SSO leaves stored data and the screen as they are.
            MemberType.SSO -> {}
            MemberType.NONE -> {
                MypageMemberModel.deletePreferences()
                onErrorDisp(model)
            }
            else -> MypageMemberModel.deletePreferences()
        }
    }

    // 会員番号チェックの結果
    override fun onNextScreen(memberNumber: String, model: NumberCheckModel) {
        // Unlike the login route, nothing is finished here; the other member types are handled the
        // same way as there.
        when (model.memberType) {
            MemberType.MYPAGE, MemberType.PROVISORY -> {
                // パスワード入力画面へ(戻るとE07)
                val intent = Intent(activity, E09PasswordInputActivity::class.java)
                // The password screen receives the typed number and the type's rawValue as extras.
                intent.putExtra("member_number", memberNumber)
                intent.putExtra("member_type", model.memberType.rawValue)
                startActivity(intent)
            }
            MemberType.PAPER -> {
                MypageMemberModel.deletePreferences()
                startActivity(Intent(activity, E19LoginErrorActivity::class.java))
            }
            MemberType.SSO -> {}
            MemberType.NONE -> {
                MypageMemberModel.deletePreferences()
                onErrorDisp(model)
            }
            else -> MypageMemberModel.deletePreferences()
        }
    }

    /**
     * Disabling first and clearing the message means only SUCCESS re-enables next; any state other
     * than SUCCESS or FORMAT_ERROR leaves it disabled with no message.
     */
    override fun onInputted(editText: CommonEditText, inputtingStateType: InputtingStateType) {
        // 次へボタンを一旦無効化し、エラーメッセージをクリア
        mBinding.buttonNext.isEnabled = false
        mBinding.editMemberNumber.setErrorMessage("")
        when (inputtingStateType) {
            InputtingStateType.SUCCESS -> mBinding.buttonNext.isEnabled = true
            InputtingStateType.FORMAT_ERROR -> mBinding.editMemberNumber.setErrorMessage(getString(R.string.form_input_character_validation_error))
            else -> {}
        }
    }

    // endregion:次の画面へイベント

    // region:共通エラー表示

    override fun onErrorDisp(model: NumberCheckModel?) {
        onErrorDispInner(model)
    }

    override fun onErrorDisp(model: LoginBaseModel?) {
        onErrorDispInner(model)
    }

    /**
     * Both onErrorDisp overloads end here. A null model shows the network dialog. isOk with a null
     * or empty messagearray shows nothing, and isOk with messages shows them. A model that is not
     * OK shows the API error dialog.
     */
    private fun onErrorDispInner(model: MypageAPIInterface?) {
        // No dialog is shown when the fragment is detached.
        val activity = activity ?: return
        if (model == null) {
            // ネットワークエラーの表示
            DialogUtil.showCommonNetworkErrorDialog(activity)
        } else if (model.isOk) {
            // メッセージがあるなら表示
            val messages = model.messagearray
            if (!messages.isNullOrEmpty()) {
                MypageMessageArray.showDialog(activity, messages) { }
            }
        } else {
            MypageError.showErrorDialog(activity, model)
        }
    }

    // endregion:共通エラー表示

    // ダイナミックリンクから渡されたエラーを表示(閉じるとActivityを終了)
    private fun showErrorByDynamicLink() {
        // Builds a throwaway error model from the activity's dynamic-link fields so the shared
        // error dialog can show them.
        val activity = activity as? E07LoginActivity ?: return
        val message = activity.errorMsgByDynamicLink
        // A null or empty message means there is no link error, so nothing is shown.
        if (message.isNullOrEmpty()) return
        val model = object : MypageAPIErrorInterface {
            override var errorCode: String? = null
            override var errorMessage: String? = message
            override var errorBrowser: String? = activity.errorBrowserByDynamicLink
            override var errorUrl: String? = activity.errorUrlByDynamicLink
            override var errorText: String? = null
        }
        MypageError.showErrorDialog(activity, model) { activity.finish() }
    }
}
