/*
 * Shows the first accident and breakdown screen with four paths. The service call button goes
 * through CallJafAPISupport.fuzzyOrder. The buttons named button110 and button119 dial numbers
 * taken from string resources. The continue button moves the request on to CarAccident2Activity.
 * On creation the screen also writes the accident order codes into the first TroubleModel row in
 * Realm. It registers itself as CallJafAPISupport's geocoding listener, and its onComplete and
 * onError callbacks dial callNumberManager.getNumberFromMyPoint. The 110 and 119 buttons instead
 * call makeCall directly with their own number and message.
 */
package jp.or.tormetra.rescue.activity

import android.os.Bundle
import io.realm.Realm
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.model.GeocodingModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueCarAccident1Binding
import jp.or.tormetra.rescue.Model.TroubleModel
import jp.or.tormetra.rescue.common.CallNumberManager
import jp.or.tormetra.rescue.common.RescueRealmSupport
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.DialogUtil

/**
 * 事故・故障非走行不能画面(1)
 */

class CarAccident1Activity : RescueBaseActivity(), ShowToolBarButton,
    CallJafAPISupport.GeoCodingModelListener {

    /**
     * Inflated in initBinding. It is lateinit, so initLayout must not run before initBinding.
     */
    private lateinit var mBinding_rescue: ActivityRescueCarAccident1Binding

    override val showCloseButtonFlag: Boolean
        get() = false
    override val showBackButtonFlag: Boolean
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
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_21.rawValue)
        // Must exist before any callback or button reaches makeCall, which reads isSetLocation
        // from it.
        callNumberManager = CallNumberManager(this)
        // Assigning replaces any listener set by another screen, so callbacks reach only the
        // screen that assigned itself most recently.
        CallJafAPISupport.geoCodingModelListener = this

        //Layout初期化
        initLayout()

        //ToolBar初期化
        initToolBar(mBinding_templateBack.toolbarBack, showBackButtonFlag, showCloseButtonFlag, showPhoneButtonFlag);

        //作業用データテーブル更新
        saveTroubleModel()

    }

    // バインディング初期化
    private fun initBinding() {
        setContentView(mBinding_templateBack.root)

        mBinding_rescue = ActivityRescueCarAccident1Binding.inflate(layoutInflater)
        mBinding_templateBack.mainContents.addView(mBinding_rescue.root)

    }

    /**
     * 画面初期化
     */
    fun initLayout() {
        // タイトルの設定
        mBinding_templateBack.toolbarBack.toolbarBackText.setText(getString(R.string.rescue21_1))

        // Viewの初期化
        val buttonCallJaf = mBinding_rescue.buttonCallJaf
        val button110 = mBinding_rescue.button110
        val button119 = mBinding_rescue.button119
        val _buttonContinue = mBinding_rescue.buttonAppContinue

        // ボタンの設定
        buttonCallJaf.button.setText(
            getString(R.string.rescue21_4)
        )

        _buttonContinue.button.setText(getString(R.string.rescue21_5))

        //ボタン押下時処理
        val activity = this
        // Unlike the 110 and 119 buttons, this tap does not dial. The dialog appears only through
        // onComplete or onError.
        buttonCallJaf.button.setOnClickListener {
            CallJafAPISupport.fuzzyOrder(intent)
        }
        _buttonContinue.button.tag = "「アプリで依頼を続ける」ボタン"
        _buttonContinue.button.setSafeClickListener {
            // Runs before changePage, so initLoadItem finishes before CarAccident2Activity is
            // started.
            RescueRealmSupport(this).initLoadItem()

            //　事故・故障情報登録画面へ遷移
            val bundle = Bundle()
            // Forwards CAR_TYPE unchanged. If this intent has no such extra, getStringExtra
            // returns null and null is stored in the bundle.
            bundle.putString("CAR_TYPE", intent.getStringExtra("CAR_TYPE"))
            changePage(activity, CarAccident2Activity::class.java, bundle)
        }

        button119.setOnClickListener {
            // The same two-step build is used for both emergency buttons; only the number resource
            // differs.
            val phoneNumber = getString(R.string.rescue_call_number_2)
            // The message starts with the dialled number followed by the rescue_call_jaf_6 text.
            // Example: number N produces "N" plus that suffix.
            val addMsg =
                phoneNumber + getString(R.string.rescue_call_jaf_6)
            makeCall(phoneNumber, addMsg)
        }

        button110.setOnClickListener {
            val phoneNumber = getString(R.string.rescue_call_number_1)
            val addMsg =
                phoneNumber + getString(R.string.rescue_call_jaf_6)
            makeCall(phoneNumber, addMsg)
        }
    }

    /**
     * 電話をかける処理まで進む
     */
    private fun makeCall(callNumber: String, message: String) {
        // 解析(位置情報送信後かどうかの判定と、それに伴うイベント発火)
        val actionName =
            if (CallJafAPISupport.isPostedLocation())
                // Chosen when CallJafAPISupport reports the location was already posted; otherwise
                // USE_TEL is sent. The label is empty in both cases.
                AnalyticsUtil.ActionName.USE_TEL_AFTER_SEND_LOCATION.rawValue
            else
                AnalyticsUtil.ActionName.USE_TEL.rawValue
        AnalyticsUtil.sendWithEvent(
            AnalyticsUtil.CategoryName.ROAD_SERVICE.rawValue,
            actionName,
            ""
        )

        //アクティビティが有効かどうか
        val isExistActivity = isActivityActive()

        // Dials whatever callNumber the caller passed, while the location flag always comes from
        // callNumberManager.
        DialogUtil.showCallJafDialog(
            this,
            callNumber,
            message,
            isExistActivity,
            callNumberManager.isSetLocation
        )
    }

    /**
     * 事故・故障情報作業用テーブル更新
     */
    private fun saveTroubleModel() {
        // realm.use closes this instance when the block ends, including when the transaction
        // throws.
        val realm = Realm.getDefaultInstance()
        realm.use {
            // executeTransaction commits the field changes below together, or rolls them back if
            // the block throws.
            realm.executeTransaction {
                // Only the first TroubleModel row is changed. When no row exists, the transaction
                // commits with no change and nothing is created.
                val troubleModel = realm.where(TroubleModel::class.java).findFirst()
                troubleModel?.apply {

                    //オーダー種別コード
                    orderCode = Application.resources.getInteger(R.integer.order_code_5)
                    //オーダー内容コード
                    orderContentCode = Application.resources.getInteger(R.integer.order_content_code_1)
                    //オーダー内容名
                    orderName = getString(R.string.rescue_orderName_accident)
                    //レッカー希望
                    towHopeFlg = "1"
                }
            }
        }
    }

    // リバースジオコード成功
    override fun onComplete() {

        // The geocoding path dials the number from getNumberFromMyPoint with the generic
        // rescue_call_jaf_5 message, not the number-prefixed message used by the emergency
        // buttons.
        makeCall(callNumberManager.getNumberFromMyPoint(), getString(R.string.rescue_call_jaf_5))
    }

    //リバースジオコードエラー
    override fun onError(model: GeocodingModel?) {
        // ER000801 shows its own dialog and does not dial. Every other code still proceeds to
        // makeCall with the same number and message as onComplete.
        when (model?.errorCode) {
            ErrorCode.ER000801.rawValue -> {
                MypageError.showER000801ErrorDialog(this, model?.errorMessage.toString())
            }
            else -> {
                makeCall(
                    callNumberManager.getNumberFromMyPoint(),
                    getString(R.string.rescue_call_jaf_5)
                )
            }
        }
    }

}
