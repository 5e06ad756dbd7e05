/*
 * Shows the English-language call screen: a toolbar with only a close button, the phone number
 * passed in the PhoneNumber intent extra, and the member number when the user is logged in.
 * Tapping the call button hands the intent to CallJafAPISupport.fuzzyOrder and logs a tap event.
 * The dial dialog is not opened by the tap itself. It opens only from the geocoding callbacks,
 * onComplete and onError, which this activity registers for in onCreate. Both callbacks lead to
 * makeCall, which records an analytics action and shows the dialog with the number held by
 * CallNumberManager.
 */
package jp.or.tormetra.rescue.activity

import android.os.Bundle
import android.view.View
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.model.GeocodingModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueCallJafEnglishBinding
import jp.or.tormetra.rescue.common.CallNumberManager
import jp.or.tormetra.rescue.common.LoginUserData
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.DialogUtil
import jp.or.tormetra.util.ReproEvent
import jp.or.tormetra.util.UIUtil
import jp.or.tormetra.util.ViewDesignUtil

/**
 * JAFコールセンター画面（英語）
 */

class CallJafEnglishActivity : RescueBaseActivity(), ShowToolBarButton,
    CallJafAPISupport.GeoCodingModelListener {


    /**
     * Inflated in initBinding and added inside the shared template's mainContents. It is lateinit,
     * so initLayout must run only after initBinding.
     */
    private lateinit var mBinding_callJaf: ActivityRescueCallJafEnglishBinding

    override val showBackButtonFlag: Boolean
        get() = false
    override val showCloseButtonFlag: Boolean
        get() = true
    override val showPhoneButtonFlag: Boolean
        get() = false

    private lateinit var callNumberManager: CallNumberManager

    /**
     * 生成
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context = this

        // バインディング初期化
        initBinding()

        //初期化系処理
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_42.rawValue)
        // Created before initLayout wires the button, so it already exists when a callback reaches
        // makeCall.
        callNumberManager = CallNumberManager(this)
        // Assigning replaces any listener set by an earlier screen, so the callbacks go to
        // whichever screen assigned itself last.
        CallJafAPISupport.geoCodingModelListener = this
        //Layout初期化
        initLayout()
        //ToolBar初期化
        initToolBar(mBinding_templateBack.toolbarBack, showBackButtonFlag, showCloseButtonFlag, showPhoneButtonFlag);

    }

    // バインディング初期化
    private fun initBinding() {
        setContentView(mBinding_templateBack.root)

        mBinding_callJaf = ActivityRescueCallJafEnglishBinding.inflate(layoutInflater)
        mBinding_templateBack.mainContents.addView(mBinding_callJaf.root)

    }

    /**
     * 画面初期化
     */
    fun initLayout() {

        //タイトル設定
        mBinding_templateBack.toolbarBack.toolbarBackText.setText(getString(R.string.rescue_call_english_1))

        val textNumber = mBinding_callJaf.textNumber
        val buttonCall = mBinding_callJaf.buttonCall

        //電話番号設定
        if (intent.hasExtra("PhoneNumber")){
            // The number shown here comes from the intent, while makeCall dials a number read
            // separately through getNumberFromRealm.
            textNumber.text = ViewDesignUtil.getFormattedPhoneNumber(UIUtil.safe_string(intent.getStringExtra("PhoneNumber")))
        }

        //JAF会員ログイン状態
        val isLogin = MypageMemberModel.isLogin()
        // For a logged-in user, the member number text is filled before the rows below are made
        // visible.
        if (isLogin) {
            mBinding_callJaf.textMembershipNumber.text = LoginUserData.getMemberNumber()
        }
        //会員情報表示状態切替
        mBinding_callJaf.textMembershipNumberDescription.visibility = if (isLogin) View.VISIBLE else View.GONE
        // The description row and the number row share the same login check, so for guests both
        // are hidden together.
        mBinding_callJaf.textMembershipNumber.visibility = if (isLogin) View.VISIBLE else View.GONE

        //ボタン押下時処理
        buttonCall.setOnClickListener {
            // Does not dial directly; dialling happens only in onComplete or onError.
            CallJafAPISupport.fuzzyOrder(intent)

            //Repro計測
            AnalyticsUtil.track(ReproEvent.ClickCallJafButton)
        }

    }

    /**
     * 電話をかける処理まで進む
     */
    private fun makeCall() {
        // 解析(位置情報送信後かどうかの判定と、それに伴うイベント発火)
        val actionName =
            if (CallJafAPISupport.isPostedLocation())
                // The action name depends on whether CallJafAPISupport reports a posted location.
                // The event label is sent empty.
                AnalyticsUtil.ActionName.USE_TEL_AFTER_SEND_LOCATION.rawValue
            else
                AnalyticsUtil.ActionName.USE_TEL.rawValue
        AnalyticsUtil.sendWithEvent(
            AnalyticsUtil.CategoryName.ROAD_SERVICE.rawValue,
            actionName,
            ""
        )
        val phoneNumber = callNumberManager.getNumberFromRealm()

        val message = getString(R.string.rescue_call_jaf_5)
        //アクティビティが有効かどうか
        val isExistActivity = isActivityActive()
        // The activity-active check and callNumberManager.isSetLocation are passed to DialogUtil
        // unchanged.
        DialogUtil.showCallJafDialog(
            this,
            phoneNumber,
            message,
            isExistActivity,
            callNumberManager.isSetLocation
        )
    }

    // リバースジオコード成功
    override fun onComplete() {

        makeCall()
    }

    //リバースジオコードエラー
    override fun onError(model: GeocodingModel?) {
        // ER000801 shows its own dialog with the model's message and does not dial. Any other code
        // falls through to makeCall, so a geocoding failure still leads to the call dialog.
        when (model?.errorCode) {
            ErrorCode.ER000801.rawValue -> {
                MypageError.showER000801ErrorDialog(this, model?.errorMessage.toString())
            }
            else -> {
                makeCall()
            }
        }
    }

    // =======================================================================================
    //  Lifecycle
    // =======================================================================================
    override fun onResume() {
        // Tracked on every resume, not only on first creation.
        super.onResume()

        //Repro計測
        AnalyticsUtil.track(ReproEvent.DisplayCallJafScreen)
    }
}
