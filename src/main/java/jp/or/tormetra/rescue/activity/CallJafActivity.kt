/*
 * Shows the screen for calling JAF: onCreate registers the activity as CallJafAPISupport's
 * geocoding listener, and the call button passes the launching intent to
 * CallJafAPISupport.fuzzyOrder. In this class the call dialog is opened only from the listener
 * callbacks onComplete and onError, which log an event and show the number loaded through
 * CallNumberManager. The other buttons go back to the previous screen or, after a yes/no
 * confirmation, restart the task at the member top page.
 */
package jp.or.tormetra.rescue.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.model.GeocodingModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueCallJafBinding
import jp.or.tormetra.rescue.common.CallNumberManager
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.DialogUtil
import jp.or.tormetra.util.ReproEvent

/**
 *  JAFに電話をかける画面
 */

class CallJafActivity : RescueBaseActivity(), ShowToolBarButton, CallJafAPISupport.GeoCodingModelListener {


    private lateinit var mBinding_callJaf: ActivityRescueCallJafBinding
    //callNumberManagerででデータを保存、いるなら使う
    private lateinit var callNumberManager: CallNumberManager

    /**
     * With these flag values initToolBar is asked to show only the close button and to hide the
     * back and phone buttons.
     */
    override var showBackButtonFlag = false
    override var showPhoneButtonFlag = false
    override val showCloseButtonFlag = true


    /**
     * 宣言した変数に値を代入をする
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this

        //bindの初期設定
        initBinding()

        //トラッキング設定
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_35.rawValue)

        //変数に値を代入をする
        callNumberManager = CallNumberManager(this)
        // This is set before initLayout attaches the call button's listener, so the registration
        // is in place before any tap can reach fuzzyOrder.
        CallJafAPISupport.geoCodingModelListener = this

        //styleの設定をする
        initLayout()

        initToolBar(mBinding_templateBack.toolbarBack, showBackButtonFlag, showCloseButtonFlag, showPhoneButtonFlag )
    }

    /**
     * 最初に1回だけしか呼ばれないところ
     */
    private fun initBinding(){
        //まずtemplatebackとmain contentsにデータを割り当てる
        setContentView(mBinding_templateBack.root)

        //mainContentsに必要なbindingを引数に渡して中身を設定する
        mBinding_callJaf = ActivityRescueCallJafBinding.inflate(layoutInflater)
        mBinding_templateBack.mainContents.addView(mBinding_callJaf.root)
    }

    /**
     * ボタンや色の指定などのスタイルの設定をする
     */
    fun initLayout(){

        //レイアウト画面上、toolbarの部分（画面の上）
        mBinding_templateBack.toolbarBack.toolbarBackText.text = getString(R.string.rescue_call_jaf_1)

        //レイアウト画面上、mainContentsの部分（画面の中央下）
        mBinding_callJaf.buttonTop.button.text = getString(R.string.rescue0_14)

        //取ってきた variable を桁数が小さくなるように変換
        val buttonBack = mBinding_callJaf.buttonBack
        val buttonTop = mBinding_callJaf.buttonTop
        val buttonCall = mBinding_callJaf.buttonCall

        //実際に設定をしてくところ
        //前の画面に戻るボタン
        buttonBack.button.text = getString(R.string.rescue7_4)
        // A caller can hide this button by passing IS_ENABLE_CONTINUE=false; an absent extra
        // defaults to true, and INVISIBLE keeps the button's space in the layout.
        buttonBack.button.visibility = if (intent.getBooleanExtra("IS_ENABLE_CONTINUE", true)) View.VISIBLE else View.INVISIBLE
        buttonBack.button.setOnClickListener {
            onBackPressed()
        }

        //マイページトップ画面に戻るボタン
        buttonTop.button.setOnClickListener {
            //ここのcontextに自分のactivityの名前を入れる
            AlertDialog.Builder(this)
                .apply {
                    setMessage(getString(R.string.rescue_call_jaf_4))
                    setPositiveButton("はい") { _, _ ->
                        AppLog.d("はいが押されました")
                        // CLEAR_TASK combined with NEW_TASK drops the whole back stack, so the top
                        // page opens as the only screen in a new task.
                        changePage(this@CallJafActivity, MypageMemberModel.getTopPageActivityName(), null, Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    setNegativeButton("いいえ") { _, _ ->
                        AppLog.d("いいえが押されました")
                    }
                    show()
                }
        }

        //電話をかけるボタン
        buttonCall.setOnClickListener {
            // No call is placed here; the launching intent is handed over, and the dialog appears
            // only when onComplete or onError runs.
            CallJafAPISupport.fuzzyOrder(intent)
            AnalyticsUtil.track(ReproEvent.ClickCallJafButton)
        }
    }

    /**
     * Picks the analytics action by whether a location was posted, sends it under ROAD_SERVICE,
     * then shows the dialog with the stored number and isSetLocation.
     */
    private fun makeCall() {

        //位置情報が送信された後か、どうか
        val actionName = if (CallJafAPISupport.isPostedLocation()) {
            AnalyticsUtil.ActionName.USE_TEL_AFTER_SEND_LOCATION.rawValue
        } else {
            AnalyticsUtil.ActionName.USE_TEL.rawValue
        }

        AnalyticsUtil.sendWithEvent(AnalyticsUtil.CategoryName.ROAD_SERVICE.rawValue, actionName, "")
        DialogUtil.showCallJafDialog(this, callNumberManager.getNumberFromRealm(), getString(R.string.rescue_call_jaf_5), isActivityActive(), callNumberManager.isSetLocation)

    }

    /**
     * CallJafAPISupport.GeoCodingModelListener
     */
    override fun onComplete() {
        makeCall()
    }

    override fun onError(model: GeocodingModel?) {
        // A null model does not match, so it falls through to makeCall; only ER000801 replaces the
        // call with an error dialog.
        if (model?.errorCode == ErrorCode.ER000801.rawValue) {
            MypageError.showER000801ErrorDialog(this, model?.errorMessage.toString())
        } else {
            makeCall()
        }
    }



    override fun onResume() {

        super.onResume()
        // Because this is tracked in onResume, the display event is sent again each time the
        // screen returns to the foreground.
        AnalyticsUtil.track(ReproEvent.DisplayCallJafScreen)
    }
}
