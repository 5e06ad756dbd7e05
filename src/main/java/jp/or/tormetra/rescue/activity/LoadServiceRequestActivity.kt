/*
 * Shows the entry screen of the rescue request flow. It records the screen view, places its layout
 * inside template1, initialises the header, then sets a greeting and wires two buttons. initLayout
 * calls getUserData first, then reads checkLogin and the MypageMemberModel member type to choose
 * the greeting text and where the check button leads. Logged-in individual and family members go
 * to ClientDataConfirmActivity, company and rental-car members go to ClientDataInputActivity, and
 * both carry an IS_RESERVATION flag. Users who are not logged in reach ClientDataInputActivity
 * with no bundle, and the English button always opens LocationEnglishActivity.
 */
package jp.or.tormetra.rescue.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.MembersType
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.digitalmembercard.util.ViewDesignUtil
import jp.or.tormetra.rescue.common.LoginUserData
import jp.or.tormetra.setSafeClickListener

class LoadServiceRequestActivity : RescueBaseActivity() {

    //==
    // onCreate
    //==
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)

        //------------------------
        // 事前処理
        //------------------------
        // スクリーントラッキング
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_1.rawValue)

        //Contextのセット
        context = this

        //画面のセット
        //layout/activity_template1を使う
        setContentView(R.layout.activity_template1)

        // 対象画面用のレイアウトを追加
        val layoutInflater = View.inflate(context,R.layout.activity_rescue_load_service_request,null)
        // The inflated view is not attached on creation, so it is added to the template's
        // mainContents container explicitly.
        findViewById<RelativeLayout>(R.id.mainContents).addView(layoutInflater)

        //ヘッダ基本部分の初期化
        headerInitLayout()

        initLayout()

        AppLog.d("onCrate is Finish")

    }

    fun initLayout() {
        //メンバー情報取得
        getUserData()

        (findViewById<TextView>(R.id.JAFtitle)).text = getString(R.string.rescue1_1)
        // The text title is shown and the logo image is hidden, so the header displays text in
        // place of the logo.
        findViewById<TextView>(R.id.JAFtitle).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.JAFLogo).visibility = View.GONE

        // Login state is read once here and captured by the click handler below, so a change while
        // this screen stays open is not seen until initLayout runs again.
        val isLogin = checkLogin()
        // The stored name is shown only for a logged-in individual or family member.
        if (isLogin && (MypageMemberModel.isIndividualMember() || MypageMemberModel.isFamilyMember())) {
            (findViewById<TextView>(R.id.textView_userName)).text = ViewDesignUtil.trimSpaceName(LoginUserData.name) + getString(R.string.rescue1_6)
        } else {
            (findViewById<TextView>(R.id.textView_userName)).text = getString(R.string.rescue1_7) + getString(R.string.rescue1_6)
        }

        (findViewById<View>(R.id.button_check)).findViewById<Button>(R.id.button).setText(R.string.rescue1_4)
        (findViewById<View>(R.id.button_check)).findViewById<Button>(R.id.button).isClickable = false
        (findViewById<View>(R.id.button_check)).findViewById<Button>(R.id.button_background).isClickable = false

        (findViewById<View>(R.id.button_check)).findViewById<Button>(R.id.button).setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_img_31,0,0,0)

        (findViewById<View>(R.id.button_english)).findViewById<Button>(R.id.button).setText(R.string.rescue1_5)


        // The label is stored as the view tag of the container that receives the click listener on
        // the next line.
        findViewById<View>(R.id.button_check).tag = "「安全を確認」ボタン"
        // The listener sits on the button_check container. The inner button and its background
        // were made non-clickable above, so taps are not consumed by them and reach this
        // container.
        findViewById<View>(R.id.button_check).setSafeClickListener {
            if (isLogin) {

                // The bundle is built only on the logged-in path, and IS_RESERVATION holds the
                // result of alreadyRequested.
                val bundle = Bundle()
                //二重依頼可能判定時用
                bundle.putBoolean("IS_RESERVATION", alreadyRequested())

                //会員状態判定
                val type = MypageMemberModel.memberType()

                // memberType returns a string and is compared with each enum raw value turned into
                // a string. A type that matches none of the four values makes the tap do nothing.
                if (type == MembersType.INDIVIDUAL.rawValue.toString() || type == MembersType.FAMILY.rawValue.toString()) {
                    changePage(this, ClientDataConfirmActivity::class.java, bundle)
                } else if(type == MembersType.COMPANY.rawValue.toString() || type == MembersType.RENTACAR.rawValue.toString()) {
                    // Company and rental-car members go to the input screen but still receive the
                    // IS_RESERVATION bundle.
                    changePage(this, ClientDataInputActivity::class.java, bundle)
                }
            } else {
                // Without login no bundle is passed, so IS_RESERVATION is absent for the next
                // screen.
                changePage(this, ClientDataInputActivity::class.java)
            }
        }

        (findViewById<View>(R.id.button_english)).findViewById<Button>(R.id.button).tag = "「電話で要請（For Visitor）」ボタン"
        // Here the listener is attached to the inner button itself, not to the container as for
        // button_check.
        findViewById<View>(R.id.button_english).findViewById<Button>(R.id.button).setSafeClickListener {
            changePage(this, LocationEnglishActivity::class.java)
        }
    }
}
