/*
 * Emergency-call screen for a breakdown on a highway, offering three actions: continue the request
 * in the app, return to the app top after a yes/no confirmation, or phone for help. The call
 * button does not dial directly. It starts CallJafAPISupport.fuzzyOrder, and because this activity
 * registers itself as the geocoding listener, the result returns through onComplete or onError.
 * Both paths end in makeCall, unless the error is ER000801, which shows its own dialog instead.
 * makeCall records an analytics event chosen by whether a location was already posted, then opens
 * the call dialog.
 */
package jp.or.tormetra.rescue.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import jp.or.tormetra.digitalmembercard.AppLog.Companion.d
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.model.GeocodingModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueHighwayCallBinding
import jp.or.tormetra.rescue.common.CallNumberManager
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil.ActionName
import jp.or.tormetra.util.AnalyticsUtil.CategoryName
import jp.or.tormetra.util.AnalyticsUtil.Companion.sendScreenName
import jp.or.tormetra.util.AnalyticsUtil.Companion.sendWithEvent
import jp.or.tormetra.util.AnalyticsUtil.ScreenName
import jp.or.tormetra.util.DialogUtil

/**
 * 高速道路上での緊急呼出画面
 */
class HighwayCallActivity: RescueBaseActivity(), ShowToolBarButton, CallJafAPISupport.GeoCodingModelListener {
    override var showBackButtonFlag: Boolean = false
    override val showCloseButtonFlag = true
    /**
     * Created in onCreate before any click handler can reach makeCall, which reads it.
     */
    private lateinit var callNumberManager: CallNumberManager
    private lateinit var mBinding_rescue: ActivityRescueHighwayCallBinding
    val requestCode = 2
    override var showPhoneButtonFlag: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this

        initBinding()

        sendScreenName(ScreenName.D_7.rawValue)

        callNumberManager = CallNumberManager(this)
        // The listener is stored on CallJafAPISupport itself, so callbacks go to whichever
        // activity assigned it most recently; it must be set before the call button can be
        // pressed.
        CallJafAPISupport.geoCodingModelListener = this
        initLayout()

        initToolBar(
            mBinding_templateBack.toolbarBack,
            showBackButtonFlag,
            showCloseButtonFlag,
            showPhoneButtonFlag
        )
    }

    private fun initBinding() {
        setContentView(mBinding_templateBack.root)
        mBinding_rescue = ActivityRescueHighwayCallBinding.inflate(
            layoutInflater
        )
        mBinding_templateBack.mainContents.addView(mBinding_rescue.root)
    }

    fun initLayout(){
        mBinding_templateBack.toolbarBack.toolbarBackText.setText(getString(R.string.rescue7_1))

        // 「アプリで依頼を継続」ボタン
        val button1 = mBinding_rescue.buttonContinue
        val button2 = mBinding_rescue.buttonTop
        val button3 = mBinding_rescue.buttonCall

        button1.button.setText(getString(R.string.rescue7_4))

        button2.button.setText(getString(R.string.rescue0_14))

        button3.setOnClickListener {
            d("電話をかけます")
            // Passes this activity's launch intent; the outcome arrives later via onComplete or
            // onError, not as a return value.
            CallJafAPISupport.fuzzyOrder(intent)
        }

        button1.button.tag = "「アプリで依頼を継続」ボタン"
        button1.button.setSafeClickListener {
            changePage(this, TroubleSelectActivity::class.java)
        }
        // 「アプリトップへ」ボタン
        button2.button.setOnClickListener {
            d("アプリトップへボタンを押しました")
            // Leaving the rescue flow is confirmed first; "いいえ" only logs and leaves the user on
            // this screen.
            AlertDialog.Builder(this)
                .setMessage(this.getString(R.string.rescue_call_jaf_4))
                .setPositiveButton("はい") { dialog, id ->
                    d("はいが押されました")
                    changePage(
                        this,
                        MypageMemberModel.getTopPageActivityName(),
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                }
                .setNegativeButton("いいえ"){ dialog, id ->
                    d("いいえが押されました")
                }.show()
        }
    }

    fun makeCall(){
        // Despite its name, this holds the analytics action: USE_TEL_AFTER_SEND_LOCATION when a
        // location was already posted, otherwise USE_TEL; the event label is empty.
        var screenName = if (CallJafAPISupport.isPostedLocation()) {
            ActionName.USE_TEL_AFTER_SEND_LOCATION.rawValue
        } else {
            ActionName.USE_TEL.rawValue
        }
        sendWithEvent(CategoryName.ROAD_SERVICE.rawValue , screenName , "")

        // The phone number is read from Realm on every call rather than cached, and the location
        // state comes from callNumberManager at the moment of the call.
        DialogUtil.showCallJafDialog(
            this,
            callNumberManager.getNumberFromRealm(),
            getString(R.string.rescue_call_jaf_5),
            this.isActivityActive(),
            callNumberManager.isSetLocation
        )
    }
    override fun onComplete() {
        makeCall()
    }

    /**
     * Only ER000801 blocks the call, by showing its dedicated error dialog. Any other code, or a
     * null model (whose errorCode is then null), falls through to makeCall, so a geocoding failure
     * still lets the user phone.
     */
    override fun onError(model: GeocodingModel?) {
        if (model?.errorCode == ErrorCode.ER000801.rawValue) {
            MypageError.showER000801ErrorDialog(
                this,
                model?.errorMessage.toString()
            )
        } else {
            makeCall()
        }
    }
}
