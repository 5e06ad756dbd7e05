/*
 * Shows the road-service entry screen inside a generic template layout, greeting the user and
 * offering one button to continue after confirming safety. onCreate binds the views, sends the
 * screen name, and builds the header before the body. onResume reports a display event on every
 * resume. initLayout reads the login state once, then picks both the greeting and the button's
 * route from it and the member type.
 */
package jp.or.tormetra.rescue.activity

import android.os.Bundle
import android.view.View
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.MembersType
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueRoadServiceRequestBinding
import jp.or.tormetra.digitalmembercard.databinding.ActivityTemplate1Binding
import jp.or.tormetra.rescue.common.LoginUserData
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.ReproEvent
import jp.or.tormetra.util.ViewDesignUtil

/**
 * D-1:ロードサービス受付画面
 *
 */
class RoadServiceRequestActivity : RescueBaseActivity() {

    private lateinit var mBinding: ActivityTemplate1Binding
    private lateinit var mBinding_trouble: ActivityRescueRoadServiceRequestBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        context = this
        // ViewBinding の初期化
        initBinding()
        //AnalyticsUtil 画面名送信
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_1.rawValue)

        headerInitLayout()
        initLayout()
        AppLog.d("onCrate is Finish")
    }

    override fun onResume() {

        // The display event is tracked on every resume, whereas the screen name is sent only once
        // in onCreate.
        super.onResume()

        // 画面表示イベント送信
        AnalyticsUtil.track(ReproEvent.DisplayD1Screen)
    }

    /**
     * ViewBindingの初期化
     */
    private fun initBinding() {
        // The template root is set as the content view, then this screen's body is inflated and
        // appended to its mainContents container. Both lateinit bindings must be set here before
        // initLayout runs.
        mBinding = ActivityTemplate1Binding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding_trouble = ActivityRescueRoadServiceRequestBinding.inflate(layoutInflater)
        val mainContents = mBinding.mainContents
        mainContents.addView(mBinding_trouble.root)
    }

    /**
     * レイアウト初期化
     */
    fun initLayout() {

        // Called first, so it runs ahead of checkLogin and the LoginUserData name lookup below.
        getUserData()

        val jafLogoBinding = mBinding.toolbarLayout.JAFLogo
        val mJAFtitleBinding = mBinding.toolbarLayout.JAFtitle
        val buttonCheckBinding = mBinding_trouble.buttonCheck
        val textViewUserNameBinding = mBinding_trouble.textViewUserName

        //ロードサービス受付
        mJAFtitleBinding.text = getString(R.string.rescue1_1)
        mJAFtitleBinding.visibility = View.VISIBLE
        jafLogoBinding.visibility = View.GONE

        //２ログイン状態の場合
        val isLogin = checkLogin()
        // Only a logged-in individual or family member takes this branch, and
        // the name comes from LoginUserData.
        if (isLogin && (MypageMemberModel.isIndividualMember()
            || MypageMemberModel.isFamilyMember())) {
            //２.１　本人（個人会員）・本人（家族会員）の場合
            textViewUserNameBinding.text = "${ViewDesignUtil.trimSpaceName(LoginUserData.name)}" + getString(R.string.rescue1_6)
        } else {
            // Fallback greeting for logged-out users and for logged-in members who are neither
            // individual nor family members.
            textViewUserNameBinding.text = getString(R.string.rescue1_7) + getString(R.string.rescue1_6)
        }

        //安全を確認し次へ
        buttonCheckBinding.button.setText(R.string.rescue1_4)
        // Places the icon to the left of the button text at its intrinsic size; the zeros leave no
        // top, right or bottom drawable.
        buttonCheckBinding.button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_img_31, 0, 0, 0)

        // タグ
        buttonCheckBinding.root.tag = "「安全を確認し次へ」ボタン"

        //安全を確認し次へボタン押下
        buttonCheckBinding.root.setSafeClickListener {

            //ログイン状態判定
            if (isLogin) {
                //会員タイプを取得
                val memberType = MypageMemberModel.memberType()
                //２.１　本人の場合
                if (memberType == MembersType.INDIVIDUAL.rawValue.toString() || memberType == MembersType.FAMILY.rawValue.toString()) {
                    // isLogin was captured when the layout was built, so a login change while this
                    // screen stays open does not alter routing. A logged-in member type other than
                    // the four compared here leads nowhere on tap.
                    this.changePage(this, ClientDataConfirmActivity::class.java)
                } else if (memberType == MembersType.COMPANY.rawValue.toString() || memberType == MembersType.RENTACAR.rawValue.toString()) {
                    //２.２法人会員・レンタカー会員の場合
                    this.changePage(this, ClientDataInputActivity::class.java)
                }
            } else if (!isLogin) {
                //１　非ログイン状態の場合
                this.changePage(this, ClientDataInputActivity::class.java)
            }
        }
    }
}
