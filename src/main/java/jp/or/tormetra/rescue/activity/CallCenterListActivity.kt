/*
 * Shows a list of call centers: the base activity's template is set as content, this screen's
 * layout is placed inside its main area, and four buttons each get an icon, a region label and a
 * phone number from string resources. Tapping a button logs a phone-use event and opens a call
 * confirmation dialog for that number, and closing the screen slides it down.
 */
package jp.or.tormetra.rescue.activity

import android.os.Bundle
import android.widget.ImageButton

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueCallCenterListBinding
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.DialogUtil

class CallCenterListActivity: RescueBaseActivity() {

    /**
     * Lateinit, so it is valid only after initBinding has run; initLayout reads it and would throw
     * if it were called first.
     */
    private lateinit var mBinding_callcenter: ActivityRescueCallCenterListBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        context = this

        //bindの初期設定
        initBinding()

        //トラッキング設定
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_36.rawValue)

        //styleの設定をする
        initLayout()
    }

    /**
     * 最初に1回だけしか呼ばれないところ
     */
    private fun initBinding(){
        //まずtemplatebackとmain contentsにデータを割り当てる
        setContentView(mBinding_templateBack.root)

        //mainContentsに必要なbindingを引数に渡して中身を設定する
        mBinding_callcenter = ActivityRescueCallCenterListBinding.inflate(layoutInflater)
        // This screen's view is nested inside the template's mainContents, so toolbar views come
        // from mBinding_templateBack and list views come from mBinding_callcenter.
        mBinding_templateBack.mainContents.addView(mBinding_callcenter.root)
    }

    /**
     * Setting the transition after super.finish() makes the screen leave with a slide-down instead
     * of the default exit animation.
     */
    override fun finish() {
        super.finish()

        // 画面遷移アニメーション（下へスライド）
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    /**
     * ボタンや色の指定などのスタイルの設定をする
     */
    fun initLayout(){

        mBinding_templateBack.toolbarBack.toolbarBackText.text = getString(R.string.rescue_callcenter_1)
        mBinding_callcenter.headingTime.heading1Text.setText(R.string.rescue_callcenter_21)

        //取ってきた variable を桁数が小さくなるように変換
        //このvariableにレイアウトを入れる
        val imageButtonClose = mBinding_templateBack.toolbarBack.imageButtonClose

        val button1 = mBinding_callcenter.button1
        val button2 = mBinding_callcenter.button2
        val button3 = mBinding_callcenter.button3
        val button4 = mBinding_callcenter.button4

        //実際に設定をしてくところ
        //閉じるボタン
        imageButtonClose.visibility = ImageButton.VISIBLE
        // onBackPressed runs first and finish is then called explicitly, so this path also gets
        // the slide-down transition.
        imageButtonClose.setOnClickListener {
            onBackPressed()
            finish()

        }

        button1.circleIcon.setImageResource(R.drawable.d_36_img_02)
        button1.textLocal.setText(R.string.rescue_callcenter_7)
        button1.textNumber.setText(R.string.rescue_callcenter_22)
        // The dialed number is read from the same resource shown in textNumber, so the displayed
        // and dialed numbers match; the other three buttons follow the same pattern with their own
        // resources.
        button1.button.setOnClickListener {
            val phone_number = getString(R.string.rescue_callcenter_22)
            makeCall(phone_number)
        }

        button2.circleIcon.setImageResource(R.drawable.d_36_img_03)
        button2.textLocal.setText(R.string.rescue_callcenter_9)
        button2.textNumber.setText(R.string.rescue_callcenter_24)
        button2.button.setOnClickListener {
            val phone_number_2 = getString(R.string.rescue_callcenter_24)
            makeCall(phone_number_2)
        }

        button3.circleIcon.setImageResource(R.drawable.d_36_img_04)
        button3.textLocal.setText(R.string.rescue_callcenter_11)
        button3.textNumber.setText(R.string.rescue_callcenter_26)
        button3.button.setOnClickListener {
            val phone_number_3 = getString(R.string.rescue_callcenter_26)
            makeCall(phone_number_3)
        }

        button4.circleIcon.setImageResource(R.drawable.d_36_img_05)
        button4.textLocal.setText(R.string.rescue_callcenter_17)
        button4.textNumber.setText(R.string.rescue_callcenter_28)
        button4.button.setOnClickListener {
            val phone_number_4 = getString(R.string.rescue_callcenter_28)
            makeCall(phone_number_4)
        }

    }

    /**
     * Sends a TEL_USE tap event with an empty label, then shows the call dialog with the number
     * and a message made by appending rescue_call_jaf_6 to that number.
     */
    private fun makeCall(number: String) {
        AnalyticsUtil.sendWithEvent(AnalyticsUtil.CategoryName.TEL_USE.rawValue, AnalyticsUtil.ActionName.TAP.rawValue, "")
        let{
            DialogUtil.showCallJafDialog(this, number, number + getString(R.string.rescue_call_jaf_6), isActivityActive = isActivityActive())
        }
    }

}
