/*
 * Shows the terms-of-service agreement screen: the start button is enabled only while the agree
 * checkbox is on, and tapping it records agreement and routes the user onward. startUsing picks
 * the route in a fixed order: a pending dynamic link, then a push-notification bundle in the host
 * intent, then a custom URL, then a stored SSO session, then stored provisory-member data (after
 * an update check), and otherwise a default screen. The dynamic-link and SSO use cases report back
 * through the listener overrides, and those, like the direct branches, end in nextPage. nextPage
 * starts the target and finishes the host activity. The progress view in mBinding is shared by
 * every asynchronous step.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.FirebaseMessagingProxyService
import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.SplashScreenHelper
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.MypageAPIInterface
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.activity.E07LoginActivity
import jp.or.tormetra.digitalmembercard.common.activity.E10PasswordRegistrationActivity
import jp.or.tormetra.digitalmembercard.common.activity.E20PreRegisterConfirmationActivity
import jp.or.tormetra.digitalmembercard.common.activity.E49PrivacyPolicyActivity
import jp.or.tormetra.digitalmembercard.common.activity.E50TermsConfirmActivity
import jp.or.tormetra.digitalmembercard.common.activity.E51JAFAppTermsofServiceActivity
import jp.or.tormetra.digitalmembercard.common.model.FirebaseCheckModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.model.MypageMessageArray
import jp.or.tormetra.digitalmembercard.common.model.UpdateCheckModel
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.digitalmembercard.common.viewmodel.E50TermsConfirmViewModel
import jp.or.tormetra.digitalmembercard.databinding.FragmentE50TermsConfirmBinding
import jp.or.tormetra.digitalmembercard.usecase.DynamicLinkUseCase
import jp.or.tormetra.digitalmembercard.usecase.DynamicLinkUseCaseListener
import jp.or.tormetra.digitalmembercard.usecase.SsoLoginServiceListener
import jp.or.tormetra.digitalmembercard.usecase.SsoLoginUseCase
import jp.or.tormetra.digitalmembercard.util.BrowserActivate
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.AppUpdateReason
import jp.or.tormetra.util.DialogUtil
import jp.or.tormetra.util.TOSVersionManager

class E50TermsConfirmFragment: Fragment(), SsoLoginServiceListener, DynamicLinkUseCaseListener, SplashScreenHelper {


    /**
     * Assigned in onCreateView, so callbacks that touch the progress view or buttons need the view
     * to have been created first.
     */
    private lateinit var mBinding: FragmentE50TermsConfirmBinding

    /**
     * {@inheritDoc}
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, not again when only the view is recreated.
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_50.rawValue)
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must exist before initView, which reads mBinding on every line.
        setViewDataBinding(inflater, container)
        initView()
        return mBinding.root
    }

    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_e50_terms_confirm, container, false)
        // A new view model is made for each created view; onCheckAgree reads the agree value from
        // this instance.
        mBinding.viewModel = E50TermsConfirmViewModel()
    }
    private fun initView() {
        mBinding.linkE51Terms.tag = "「JAFアプリ利用規約」ボタン"
        mBinding.linkE51Terms.setSafeClickListener { onClickE51Link() }
        mBinding.linkE49Privacy.tag = "「プライバシーポリシー」ボタン"
        mBinding.linkE49Privacy.setSafeClickListener { onClickE49Link() }
        mBinding.checkAgree.setOnClickListener { onCheckAgree() }
        // Tapping the whole row flips the checkbox by hand and then applies the same button update
        // as a direct checkbox tap.
        mBinding.layoutCheckbox.setOnClickListener {
            mBinding.checkAgree.isChecked = ! mBinding.checkAgree.isChecked
            onCheckAgree()
        }
        mBinding.buttonStart.tag = "「利用開始」ボタン"
        mBinding.buttonStart.setSafeClickListener { onClickStart() }
        // The notice is shown each time the view is created while the license is unapproved but an
        // earlier terms version was agreed.
        if (!MypageMemberModel.isLicenseApproved && TOSVersionManager.isPreviousVersionAgreed()) {
            val title = getString(R.string.dialog_notice_title)
            val message = getString(R.string.e50_reagree_message)
            activity?.let {
                DialogUtil.showDialog(
                    it,
                    title,
                    message
                )
            }
        }
    }

    private fun onClickStart() {
        // Saving comes before routing, so it happens even when startUsing returns early, for
        // example with no host activity.
        TOSVersionManager.save()
        startUsing()
    }

    private fun onCheckAgree() {
        // A missing view model counts as not agreed, which leaves the button disabled and
        // unclickable.
        mBinding.buttonStart.isEnabled =  mBinding.viewModel?.agree ?: false
        mBinding.buttonStart.isClickable =  mBinding.viewModel?.agree ?: false
    }

    private fun onClickE49Link() {
        startActivity(Intent(activity, E49PrivacyPolicyActivity::class.java))
    }

    private fun onClickE51Link() {
        startActivity(Intent(activity, E51JAFAppTermsofServiceActivity::class.java))
    }

    private fun startUsing() {
        // FirebaseDynamicLinks
        val inputURL = DynamicLinkUseCase.deepLinkURL
        // A pending dynamic link wins over every other route; its outcome arrives later through
        // the onDynamicLink callbacks, not here.
        if (inputURL != null) {
            val useCase = DynamicLinkUseCase(this, this)
            useCase.execute(inputURL)
            return
        }

        // Without a host activity nothing more happens, although the agreement was already saved.
        val currentActivity = activity ?: return

        // Firebase Cloud Message
        val intent = currentActivity.intent
        // A notification bundle routes straight to the intent built from it, skipping the session
        // checks below.
        if ((null != intent) && null != intent.getStringExtra("REPRO_BUNDLE_KEY")) {
            // DeepLinkを起動
            val reproBundle: String = intent.getStringExtra("REPRO_BUNDLE_KEY")!!
            AppLog.d("repro bundle: $reproBundle")
            nextIntent(FirebaseMessagingProxyService.getTargetIntent(reproBundle))
            return
        }
        // An empty string means no stored SSO session.
        val url = PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_SSO_SESSION)
        // The custom-URL route is checked before the stored session, so it wins when both are
        // present.
        if (BrowserActivate.isCustomURL){
            nextPageByCustomUrl(this)
        } else  if (url.isNotEmpty()) {
            // SSOセッションがあった場合
            SsoLoginUseCase(this).execute(url)
        } else if (
            PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_MEMBER_INFO_JSON).isNotEmpty()
        && PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_TOKEN).isNotEmpty()
        && PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_KAIIN_TYPE).isNotEmpty()
        && PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_KAIIN_TYPE) == MemberType.PROVISORY.rawValue
            ){
            PreferencesSettingUtil.putString(
                PreferenceSettingKey.SETTING_MEMBER_INFO_JSON,
                PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_MEMBER_INFO_JSON)
            )
            PreferencesSettingUtil.putString(
                PreferenceSettingKey.SETTING_TOKEN,
                PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_TOKEN)
            )
            PreferencesSettingUtil.putString(
                PreferenceSettingKey.SETTING_KAIIN_TYPE,
                PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_KAIIN_TYPE)
            )


            // Parses the stored member JSON and keeps its number as the provisory number for later
            // screens.
            val provisoryInfo = MypageMemberModel.getMemberData(PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_MEMBER_INFO_JSON))
            PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_PROVISORY_NUMBER, provisoryInfo.number)
            // アップデートを確認する
            onStartProgress()
            // On success the flow continues as after a login, choosing E20 or E10. On failure the
            // progress view stops and the error is handed to the host, if it is an
            // E50TermsConfirmActivity, with three handlers: a dialog, a forced-update screen and a
            // generic error dialog. Any other host gets no further handling.
            UpdateCheckModel.doCheckUpdate({
                onStopProgress()
                onLoginSuccess()
            },{
                onStopProgress()
                val e50Activity = currentActivity as? E50TermsConfirmActivity
                if (e50Activity != null) {
                    e50Activity.onUpdateCheckError(
                        it,
                        {
                            MypageError.showER000801ErrorDialog(
                                e50Activity,
                                it?.errorMessage.toString()
                            )
                        },
                        { e50Activity.gotoUpdateNoticeActivity(it?.errorMessage.toString(), AppUpdateReason.FORCE_UPDATE_REQUIRED)
                        },
                        {MypageError.showErrorDialog(e50Activity, it)}
                    )
                }
            })
        } else {
            // Fallback when no link, notification, session or provisory data applies.
            nextPage(nextActWithoutLink)
        }
    }

    /**
     * Copies only non-empty error fields into extras. For example, an error with an empty message
     * and a URL "x" adds just errorurldynamiclink. isCard adds a flag telling the target the next
     * screen is the membership card.
     */
    private fun nextPage(act: Class<*>, error: MypageAPIErrorInterface? = null, isCard: Boolean = false) {
        val currentActivity = activity ?: return
        val intent = Intent(currentActivity, act)
        error?.errorMessage?.let {
            if (it.isNotEmpty()) {
                intent.putExtra("errormsgdynamiclink", it)
            }
        }
        error?.errorUrl?.let {
            if (it.isNotEmpty()) {
                intent.putExtra("errorurldynamiclink", it)
            }
        }
        error?.errorBrowser?.let {
            if (it.isNotEmpty()) {
                intent.putExtra("errorbrowserdynamiclink", it)
            }
        }
        if (isCard) {
            intent.putExtra("bundle_key_next_is_memebership", true)
        }
        // Assigning replaces any flags already set. CLEAR_TOP together with the finish call below
        // means Back does not return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        currentActivity.startActivity(intent)
        currentActivity.finish()
    }

    override fun onDynamicLinkStartFetchSessionId() {
        // Paired with onDynamicLinkEndFetchSessionId, which hides the same progress view.
        mBinding.progress.startProgress()
    }

    override fun onDynamicLinkEndFetchSessionId() {
        mBinding.progress.stopProgress()
    }

    override fun onDynamicLinkNotFoundSeamlessValue() {
        // With no seamless value found, the user goes to login with no error extras.
        nextPage(E07LoginActivity::class.java)
    }

    override fun onDynamicLinkFailedToGetSessionId(model: FirebaseCheckModel?) {
        // Passing the model as the error lets its message, URL and browser values reach the login
        // screen as extras.
        nextPage(E07LoginActivity::class.java, model)
    }

    /**
     *  処理中のクルクルを表示する.
     */
    override fun onStartProgress() {
        mBinding.progress.startProgress()
    }

    /**
     *  処理中のクルクルを非表示する.
     */
    override fun onStopProgress() {
        mBinding.progress.stopProgress()
    }

    /**
     * ログインに成功した場合の処理を呼び出す.
     */
    override fun onLoginSuccess() {
        // パスワード登録済み か、メールアドレス登録済みか
        val isUserPassword =
            PreferencesSettingUtil.getBoolean(PreferenceSettingKey.SETTING_MEMBER_PASSWORD)
        // Both flags must be true to reach E20; if either is false, E10 follows.
        val isUserMailAddress =
            PreferencesSettingUtil.getBoolean(PreferenceSettingKey.SETTING_MEMBER_MAILADDR)

        if (isUserPassword && isUserMailAddress) {
            // E20:次へ
            nextPage(E20PreRegisterConfirmationActivity::class.java)
        } else {
            // E10:次へ
            nextPage(E10PasswordRegistrationActivity::class.java)
        }
    }

    /**
     * ログインに失敗した場合の処理を呼び出す.
     *
     * @param model エラー情報.
     */
    override fun onLoginError(model: MypageAPIInterface?) {
        // SSO login failures and this listener callback share one handler.
        onSsoLoginError(model)
    }

    /**
     * LoginError時のハンドリング
     * 通信エラー時はネットワークエラーダイアログ、それ以外はmypageError のエラー処理を行う
     */
    private fun onSsoLoginError(model: MypageAPIInterface?) {
        // A null model is treated as a communication failure and gets the network dialog.
        if (model == null) {
            showNetworkErrorDialog()
            return
        } else if (model.isOk) {
            // An OK result only shows any server messages; the user stays on this screen with no
            // navigation.
            if (!model.messagearray.isNullOrEmpty()) {
                MypageMessageArray.showDialog(activity as Activity?, model.messagearray) {}
            }
            return
        }
        // エラーダイアログを表示し、トップ画面へ遷移
        val currentActivity = activity ?: return
        // Only after the error dialog is dismissed does the user move to the top page.
        MypageError.showErrorDialog(currentActivity, model) {
            // getTopPageActivityName supplies the target class passed as act.
            nextPage(MypageMemberModel.getTopPageActivityName())
        }
    }

    private fun showNetworkErrorDialog() {
        val currentActivity = activity ?: return
        val builder = AlertDialog.Builder(currentActivity)
        builder.setMessage(R.string.coupon_network_error)
        // Pressing OK is the only way this dialog moves on to the top page.
        builder.setPositiveButton("OK") { _, _ ->
            nextPage(MypageMemberModel.getTopPageActivityName())
        }
        builder.show()
    }

}
