/*
 * Builds the settings-and-help screen and hands every tap to the hosting
 * E35SettingAndHelpActivity. Login state from MypageMemberModel is checked in three places:
 * onCreate picks the analytics screen name, setVisibility hides rows, and setOnClickListener
 * decides whether member rows open real handlers or a login prompt. onCreateView must inflate
 * mBinding before initView, because every later step reads views through that field. The host
 * activity must be an E35SettingAndHelpActivity, since the click setup casts to it without
 * checking.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.common.activity.E35SettingAndHelpActivity
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE35SettingAndHelpBinding
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil

class E35SettingAndHelpFragment : Fragment() {

    /**
     * Set only in setViewDataBinding; any access before onCreateView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentE35SettingAndHelpBinding

    /**
     * Fragmentの生成
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //端末のログイン判定｜true:ログイン済 false：未ログイン
        val isLogin = MypageMemberModel.isLogin()
        // Login state is read here only when the fragment is created, so the reported screen name
        // does not change if the user logs in or out while this fragment stays alive.
        if (isLogin) {
            // ログインの場合には GA へ画面遷移を通知する
            AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_35.rawValue)
        } else {
            // 未ログインの場合には GA へ画面遷移を通知する
            AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_35_1.rawValue)
        }
    }

    /**
     * Fragmentの生成
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The binding must exist before initView, which reads the header and the setting rows from
        // it.
        setViewDataBinding(inflater, container)

        initView()

        return mBinding.root
    }

    /**
     * ViewDataBinidngの設定
     */
    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // attachToParent is false because the fragment framework attaches the returned root view
        // to the container itself.
        mBinding = DataBindingUtil.inflate<FragmentE35SettingAndHelpBinding>(inflater, R.layout.fragment_e35_setting_and_help, container, false)
    }

    /**
     * Viewの初期化
     */
    private fun initView() {
        val header = mBinding.header
        header.setOnBackClickListener { onClickHeaderBackButton() }

        // Rows are hidden before listeners are attached; listeners are still set on hidden rows,
        // which simply cannot be tapped.
        setVisibility()

        setOnClickListener()
    }

    /**
     * 「ヘッダー：戻る」ボタンタップ
     */
    private fun onClickHeaderBackButton() {
        val activity = activity
        // A type check rather than a cast, so under any other host the back tap does nothing
        // instead of crashing.
        if (activity is E35SettingAndHelpActivity) {
            activity.onBack()
        }
    }

    /**
     * 会員区分に応じた表示・非表示設定
     */
    private fun setVisibility() {
        val isLogin = MypageMemberModel.isLogin()

        if (isLogin) {
            // ログインしている場合、各ボタンの表示制御
            mBinding.e35LoginBtn.visibility = View.GONE

            // 会員情報の更新
            MypageMemberModel.setMemberInfo()

            // 項目の表示制御
            val memberType = MypageMemberModel.memberType()
            // Each code hides its own set of rows: "1" hides only the continue row, "2" only the
            // car row, and "3" or "4" hide member, continue, password and car rows. Any other
            // value, including an empty string, leaves all of them visible.
            when (memberType) {
                "1" -> hideContinueSetting()
                "2" -> hideCarSetting()
                "3",
                "4" -> {
                    hideMemberSetting()
                    hideContinueSetting()
                    hidePasswordSetting()
                    hideCarSetting()
                }
            }

            // This runs after the code check and adds to it. For example, a provisional member
            // with code "2" loses the car row from the branch above and the member, continue and
            // password rows here. Setting GONE twice on the same row has no further effect.
            if (MypageMemberModel.memberTypeName() == MemberType.PROVISORY.rawValue) {
                hideMemberSetting()
                hideContinueSetting()
                hidePasswordSetting()
            }

        } else if (!isLogin) {
            // ログインしていない場合
            mBinding.e35ConfirmUser.visibility = View.GONE
            mBinding.e35Logout.visibility = View.GONE
        }
    }

    /**
     * 「会員情報」設定項目の非表示設定
     */
    private fun hideMemberSetting() {
        mBinding.e35SettingMember.visibility = View.GONE
        mBinding.e35SettingMemberIcon.visibility = View.GONE
        // Each hide helper also hides that row's divider line so that no stray separator is left
        // behind.
        mBinding.e35Line1.visibility = View.GONE
    }

    /**
     * 「車両情報登録」設定項目の非表示設定
     */
    private fun hideCarSetting() {
        // Unlike the other helpers, this hides no divider line.
        mBinding.e35SettingCar.visibility = View.GONE
        mBinding.e35SettingCarIcon.visibility = View.GONE
    }

    /**
     * 「継続手続き」設定項目の非表示設定
     */
    private fun hideContinueSetting() {
        mBinding.e35SettingContinue.visibility = View.GONE
        mBinding.e35SettingContinueIcon.visibility = View.GONE
        mBinding.e35Line2.visibility = View.GONE
    }

    /**
     * 「パスワード変更」設定項目の非表示設定
     */
    private fun hidePasswordSetting() {
        mBinding.e35SettingPassword.visibility = View.GONE
        mBinding.e35SettingPasswordIcon.visibility = View.GONE
        mBinding.e35Line3.visibility = View.GONE
    }

    /**
     * ボタンOnclickリスナーの設定
     */
    private fun setOnClickListener() {
        // An unchecked cast: it throws if the fragment is detached or hosted by any other
        // activity. All click lambdas below capture this one reference.
        val activity = activity as E35SettingAndHelpActivity

        // パスコード設定
        mBinding.e35SettingPasscode.tag = "「パスコード設定」ボタン"
        mBinding.e35SettingPasscode.setSafeClickListener {
            activity.onClickPinSetting()
        }

        // プッシュ通知設定
        mBinding.e35SettingPush.tag = "「プッシュ通知設定」ボタン"
        mBinding.e35SettingPush.setSafeClickListener {
            activity.onClickPushSetting()
        }

        // その他
        // JAF利用規約
        mBinding.e35OtherTerm.tag = "「JAF利用規約」ボタン"
        mBinding.e35OtherTerm.setSafeClickListener {
            activity.onClickKiyaku()
        }

        // プライバシーポリシー
        mBinding.e35OtherPrivacy.tag = "「プライバシーポリシー」ボタン"
        mBinding.e35OtherPrivacy.setSafeClickListener {
            activity.onClickPrivacy()
        }

        // このアプリについて
        mBinding.e35OtherApp.tag = "「このアプリについて」ボタン"
        mBinding.e35OtherApp.setSafeClickListener {
            activity.onClickAbout()
        }

        // JAF
        mBinding.e35HelpJaf.setOnClickListener{
            activity.onClickHelpMember()
        }

        // よくあるご質問
        mBinding.e35HelpFaq.tag = "「よくあるご質問」ボタン"
        mBinding.e35HelpFaq.setSafeClickListener {
            activity.onClickQuestion()
        }

        // ロードサービス料金のご案内
        mBinding.e35HelpFee.tag = "「ロードサービス料金のご案内」ボタン"
        mBinding.e35HelpFee.setSafeClickListener {
            activity.onClickLoadServicePriceInformation()
        }

        // サポート
        mBinding.e35HelpSupport.setOnClickListener {
            activity.onClickSupport()
        }

        // JAF問い合わせ
        mBinding.e35HelpInquiry.setOnClickListener{
            activity.onClickJafContact()
        }

        // 携帯電話番号登録
        mBinding.e35SettingTel.tag = "「携帯電話番号登録」ボタン"
        mBinding.e35SettingTel.setSafeClickListener {
            activity.onClickMobileSetting()
        }

        // ログイン状態か否かでボタンの表示とリスナーを判定
        val isLogin = MypageMemberModel.isLogin()
        if (isLogin) {
            // ログイン中
            // ログインユーザー表示
            val memberInfoJSONData = MypageMemberModel.getMemberData()
            // The logged-in member's name is formatted into the e35_confirm_user string. In the
            // logged-out case this label is hidden by setVisibility instead.
            mBinding.e35ConfirmUser.text = getString(R.string.e35_confirm_user, memberInfoJSONData.name)

            // ログアウト
            mBinding.e35Logout.tag = "「ログアウトする」ボタン"
            mBinding.e35Logout.setSafeClickListener {
                // オフラインチェック
                if (!CommonWebApiAccessor.isOnline()) {
                    val dialog = AlertDialog.Builder(context)
                        .setMessage(R.string.coupon_network_error)
                        .setPositiveButton(
                            "OK"
                        ) { dialog, which -> dialog.dismiss() }
                    dialog.show()
                    // This leaves only the click lambda, so onClickLogout is skipped for this tap.
                    return@setSafeClickListener
                }
                activity.onClickLogout()
            }

            // 会員情報
            mBinding.e35SettingMember.setOnClickListener {
                activity.onClickMemberUpdate()
            }

            // 継続手続き
            mBinding.e35SettingContinue.tag = "「継続手続き」ボタン"
            mBinding.e35SettingContinue.setSafeClickListener {
                activity.onClickContinuingProcedure()
            }

            // パスワード変更
            mBinding.e35SettingPassword.setOnClickListener {
                activity.onClickMemberPassword()
            }

            // 車両情報登録
            mBinding.e35SettingCar.tag = "「車両情報設定」ボタン"
            mBinding.e35SettingCar.setSafeClickListener {
                // The car handler receives the main contents view, unlike every other handler
                // here, which takes no argument.
                activity.onClickCarInformationSetting(mBinding.e35FragmentMainContents)
            }
        } else if (!isLogin) {
            // 未ログイン中
            // ログイン
            mBinding.e35LoginBtn.tag = "「ログインする」ボタン"
            // This opens the login screen directly, while the login dialog below navigates through
            // the activity's own nextPage.
            mBinding.e35LoginBtn.setSafeClickListener {
                nextPage(MypageMemberModel.getLoginActivityName())
            }

            // 会員情報
            mBinding.e35SettingMember.setOnClickListener {
                // ログインを促す
                showLoginDialog()
            }

            // 継続手続き
            mBinding.e35SettingContinue.tag = "「継続手続き」ボタン"
            mBinding.e35SettingContinue.setSafeClickListener {
                // ログインを促す
                showLoginDialog()
            }

            // パスワード変更
            mBinding.e35SettingPassword.setOnClickListener {
                // ログインを促す
                showLoginDialog()
            }

            // 車両情報登録
            mBinding.e35SettingCar.tag = "「車両情報設定」ボタン"
            mBinding.e35SettingCar.setSafeClickListener {
                // ログインを促す
                showLoginDialog()
            }
        }
    }

    /**
     * 画面の遷移
     */
    private fun nextPage(className: Class<*>){
        // The fragment's current activity is used as the Intent context, and className is the
        // activity class to launch.
        startActivity(Intent(activity, className))
    }

    /**
     * ログインを促す
     */
    private fun showLoginDialog() {
        // The same unchecked cast as in setOnClickListener, so it has the same requirement on the
        // host activity.
        val activity = activity as E35SettingAndHelpActivity
        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.dialog_notice_title)
            .setMessage(R.string.dialog_nologin_guide_text)
            .setCancelable(true)
            .setPositiveButton(
                R.string.dialog_button_yes,
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    // ログイン画面へ遷移
                    activity.nextPage(activity, MypageMemberModel.getLoginActivityName(), false)
                }
            )
            .setNegativeButton(
                R.string.dialog_button_no,
                DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() }
            )
        // Yes closes the dialog and then navigates to the login screen. No only closes it, and
        // because the dialog is cancelable, back or an outside tap also closes it without
        // navigating.
        dialog.show()
    }
}
