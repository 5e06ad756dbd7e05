/*
 * Offers two buttons on a key-trouble screen: one starts a request through CallJafAPISupport, the
 * other opens a call dialog, and the activity receives that request's outcome as a geocoding
 * listener. onCreate registers this activity as CallJafAPISupport.geoCodingModelListener before
 * initLayout, so results come back here as onComplete or onError. Both callbacks end in makeCall,
 * except for error ER000801. makeCall logs an analytics event and shows a call dialog titled with
 * the number from CallNumberManager. The 119 button shows a similar dialog directly, using text
 * from string resources instead.
 */
package jp.or.tormetra.rescue.activity

import android.os.Bundle
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.model.GeocodingModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueKeyTrouble2Binding
import jp.or.tormetra.rescue.common.CallNumberManager
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.AnalyticsUtil.ActionName.USE_TEL
import jp.or.tormetra.util.AnalyticsUtil.ActionName.USE_TEL_AFTER_SEND_LOCATION
import jp.or.tormetra.util.AnalyticsUtil.ScreenName.D_18
import jp.or.tormetra.util.DialogUtil

/**
 * トラブルと判断した場合のカギトラブルアクティビティーのクラス
 *
 */
class KeyTrouble2Activity : RescueBaseActivity(), ShowToolBarButton,
    CallJafAPISupport.GeoCodingModelListener {

    private lateinit var mBinding_rescue: ActivityRescueKeyTrouble2Binding
    /**
     * Created in onCreate before initLayout. Both dialogs read its isSetLocation, and makeCall
     * also takes its dialog title from it.
     */
    private lateinit var callNumberManager: CallNumberManager

    public override val showBackButtonFlag: Boolean
        get() = true
    public override val showCloseButtonFlag: Boolean
        get() = false
    public override val showPhoneButtonFlag: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.context = this
        this.initBinding()
        AnalyticsUtil.sendScreenName(D_18.rawValue)
        callNumberManager = CallNumberManager(this)
        // Assigning the listener replaces whatever was set before, so only the activity assigned
        // last receives the callbacks.
        CallJafAPISupport.geoCodingModelListener = this
        this.initLayout()
        this.initToolBar(mBinding_templateBack.toolbarBack, showBackButtonFlag, showCloseButtonFlag, showPhoneButtonFlag)
    }

    /**
     * ViewBinding
     */
    private fun initBinding() {
        this.setContentView(mBinding_templateBack.getRoot())
        mBinding_rescue = ActivityRescueKeyTrouble2Binding.inflate(
            getLayoutInflater()
        )
        mBinding_templateBack.mainContents.addView(mBinding_rescue.getRoot())
    }

    /**
     * 画面初期化処理
     */
    fun initLayout() {
        mBinding_templateBack.toolbarBack.toolbarBackText
            .setText(getString(R.string.rescue19_1))
        val buttonKeyTrouble = mBinding_rescue.buttonKeyTrouble
        val button119 = mBinding_rescue.button119
        buttonKeyTrouble.button.setText(getString(R.string.rescue19_7))
        buttonKeyTrouble.button.setOnClickListener {
            // Passes this activity's intent and the fixed code "4". Nothing else runs in this
            // handler; makeCall is reached only through onComplete or onError.
            CallJafAPISupport.fuzzyOrder(intent, "4")
        }
        button119.setOnClickListener {
            // Chooses the action name by whether a location was already posted:
            // USE_TEL_AFTER_SEND_LOCATION if it was, USE_TEL otherwise. makeCall uses the same
            // rule.
            val actionName =if (CallJafAPISupport.isPostedLocation()) USE_TEL_AFTER_SEND_LOCATION.rawValue
            else USE_TEL.rawValue
            //アナリティクス送信
            AnalyticsUtil.sendWithEvent(AnalyticsUtil.CategoryName.ROAD_SERVICE.rawValue, actionName, "")
            val title = getString(R.string.rescue_call_number_2)
            // The message repeats the title string and then appends the rescue_call_jaf_6 text.
            val message = getString(R.string.rescue_call_number_2) + getString(R.string.rescue_call_jaf_6)
            DialogUtil.showCallJafDialog(this, title, message,
                isActivityActive(), callNumberManager.isSetLocation)
        }
    }

    /**
     * ロードサービス番号に発信する
     */
    private fun makeCall() {
        val actionName =if (CallJafAPISupport.isPostedLocation()) USE_TEL_AFTER_SEND_LOCATION.rawValue
        else USE_TEL.rawValue
        //アナリティクス送信
        AnalyticsUtil.sendWithEvent(AnalyticsUtil.CategoryName.ROAD_SERVICE.rawValue, actionName, "")
        // Unlike the 119 dialog, the title here is the number returned by CallNumberManager rather
        // than a string resource.
        val title = callNumberManager.getNumberFromMyPoint()
        val message = getString(R.string.rescue_call_jaf_5)
        DialogUtil.showCallJafDialog(this, title, message,
            isActivityActive(), callNumberManager.isSetLocation)
    }

    override fun onComplete() {
        makeCall()
    }

    override fun onError(model: GeocodingModel?) {
        // Because of the safe call, a null model makes the comparison false, so a null result also
        // falls through to makeCall. Only ER000801 shows the error dialog and skips the call
        // dialog.
        if (model?.errorCode == ErrorCode.ER000801.rawValue) {
            MypageError.showER000801ErrorDialog(this, model.errorMessage.toString())
        } else {
            makeCall()
        }

    }

}
