/*
 * Shows the screen that follows an accepted road-service rescue request: it displays the latest
 * order status, lets the user refresh it, opens a menu for chat, phone or cancellation, and
 * returns to the top page, while the back key does nothing. The refresh button is throttled by
 * isAllowApiConnection, which onFetchOrderList clears and a one-minute Handler task on the main
 * looper sets again. onPause removes that task and onResume posts it again while the flag is still
 * false. onReceiveOrderList maps the last order's status to text, or leaves for the tow-car
 * position screen.
 */
package jp.or.tormetra.rescue.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.gson.JsonObject
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.RescueStatus
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.util.BadgeManager
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueRequestCompleteBinding
import jp.or.tormetra.rescue.common.PreferenceRescueKey
import jp.or.tormetra.rescue.common.PreferencesRescueUtil
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.ReproEvent

/**
 * D29　緊急ロードサービス　受付完了
 */
class RequestCompleteActivity : RescueBaseActivity() {

    private lateinit var mBinding_rescue: ActivityRescueRequestCompleteBinding

    private val allowApiConnectionInterval = 60000L // 通信間隔：1分

    /**
     * Starts true, so the first refresh tap after the screen opens goes straight to the API.
     */
    private var isAllowApiConnection = true // API通信許可フラグ

    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * The Runnable below calls this var when it runs, so reassigning it changes what an already
     * posted task does.
     */
    private var allowApiConnectionRunnable = {
        AppLog.d("１分経過：通信許可")
        isAllowApiConnection = true
    }

    // 登録と解除で同じインスタンスを使う
    private val allowApiConnectionTask = Runnable { allowApiConnectionRunnable() }

    // 初期処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context = this
        initBinding()
        setHeader()
        initView()
        measure_screen()
    }

    // binding
    private fun initBinding() {
        // The screen's own layout is nested inside the base template's mainContents, which is also
        // the view the loading animation is started and stopped on.
        setContentView(mBinding_templateBack.root)
        /** リクエスト */
        mBinding_rescue = ActivityRescueRequestCompleteBinding.inflate(layoutInflater)
        mBinding_templateBack.mainContents.addView(mBinding_rescue.root)
    }

    /**
     * ヘッダー設定
     */
    private fun setHeader() {
        //　ヘッダータイトル
        val resultTitle = resources.getString(R.string.rescue_request_complete_1)
        mBinding_templateBack.toolbarBack.toolbarBackText.text = resultTitle
    }

    /**
     * 画面項目表示
     */

    private fun initView() {
        initLayout()
    }

    /**
     * Runs only from onCreate, so the screen name is sent once per creation, while the repro event
     * in onResume fires on every resume.
     */
    private fun measure_screen() {
        // 画面遷移時の計測送信
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_29.rawValue)
    }

    override fun onResume() {
        super.onResume()

        // Skips timer re-registration, layout work and tracking when the activity is already being
        // finished, for example after STATUS_4 calls finish().
        if (isFinishing) return

        // 一時停止中に解除した通信許可タイマーを再登録する
        if (!isAllowApiConnection) {
            // Posting again restarts the full minute from the resume. Paused 20 s after a fetch,
            // the flag turns true 60 s after the resume, about 80 s after the fetch.
            startAllowApiConnectionTimer()
        }

        initLayout()

        // ロードサービス受付完了イベント送信
        AnalyticsUtil.track(ReproEvent.FinishRescueRequest)
    }

    override fun onPause() {
        super.onPause()
        // Only the pending task is removed. isAllowApiConnection stays false, which is what
        // onResume checks to know the timer must be posted again.
        stopAllTimer()
    }

    /**
     * View 表示更新
     */
    fun initLayout() {
        var menuFlag = mBinding_rescue.buttonThree.buttonArea.visibility == View.VISIBLE
        // --------------------------------------------
        // UI部品
        // --------------------------------------------
        // 1：ボタン
        val buttonTop = mBinding_rescue.buttonTop
        // 3：3択ボタン
        val threeButton = mBinding_rescue.buttonThree.textButtonThree
        val threeButton1 = mBinding_rescue.buttonThree.buttonButtonThree1       // チャットで連絡
        val threeButton2 = mBinding_rescue.buttonThree.buttonButtonThree2       // 電話で連絡
        val threeButton3 = mBinding_rescue.buttonThree.buttonButtonThree3       // 受付取消
        // 更新ボタン
        val buttonUpdate = mBinding_rescue.buttonUpdate
        // --------------------------------------------
        // UI部品に表示
        // --------------------------------------------
        buttonTop.button.text = resources.getString(R.string.rescue0_14)        // アプリトップへ
        threeButton.text = resources.getString(R.string.rescue_request_complete_7)
        threeButton1.setImageResource(R.drawable.common_img_48)
        threeButton2.setImageResource(R.drawable.common_img_49)
        threeButton3.setImageResource(R.drawable.common_img_50)
        // --------------------------------------------
        // イベント登録
        // --------------------------------------------
        // 更新ボタン
        buttonUpdate.setOnClickListener {               // 更新
            AppLog.d("更新ボタン")
            // ローディング表示
            startLoadingAnimation(mBinding_templateBack.mainContents)
            // 更新ボタンを利用不可に
            it.isEnabled = false

            // 通信許可の場合、APIを呼び出す
            if (isAllowApiConnection) {
                // API呼び出しタイマーをリセットする
                Application.restartTimerOfApproachApi()
                // ステータス更新
                postCheckApproach()
            } else {
                // While throttled, no API call is made. The spinner and disabled button stay for
                // one second and are then restored. stopAllTimer does not cancel this lambda.
                mHandler.postDelayed({
                    stopLoadingAnimation(mBinding_templateBack.mainContents)
                    it.isEnabled = true
                }, 1000)
            }
        }
        buttonTop.button.tag = "「アプリトップへ」ボタン"
        buttonTop.button.setSafeClickListener { view ->                 // アプリトップへ
            // トップ画面へ遷移
            changePage(this, MypageMemberModel.getTopPageActivityName(), null, Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // menuFlag starts from the menu's current visibility, so a tap on a hidden menu shows it
        // and a tap on a shown menu hides it.
        // initLayout runs again on every onResume, which registers a new listener with the flag
        // taken from the menu's visibility.
        threeButton.setOnClickListener {               // メニュー表示・非表示
            changeMenu(menuFlag)
            menuFlag = !menuFlag
        }

        // 3択ボタン
        threeButton1.tag = "「チャットで連絡」ボタン"
        threeButton1.setSafeClickListener { view ->                 // チャットで連絡
            // チャット画面へ遷移
            changePage(this, RescueChatActivity::class.java)
        }
        threeButton2.tag = "「電話で連絡」ボタン"
        threeButton2.setSafeClickListener { view ->                 // 電話で連絡
            changePage(this, CallCenterListActivity::class.java)
        }                   // 受付取消
        // Cancellation is confirmed first. Only the positive button moves to the cancel-complete
        // screen, and the negative button has no listener, so it just dismisses the dialog.
        threeButton3.setOnClickListener {               // 受付取消ボタン
            var builder: AlertDialog.Builder = AlertDialog.Builder(this)
            // メッセージの設定
            builder.setMessage(R.string.rescue_car_position_6)
            // OKボタンの設定
            builder.setPositiveButton(R.string.rescue14_10) { dialog, which ->
                // 依頼取消完了画面へ遷移
                changePage(builder.context, RequestCancelCompleteActivity::class.java)
            }
            // キャンセルボタンの設定
            builder.setNegativeButton(R.string.rescue14_11, null)
            // AlertDialogの作成とダイアログの表示
            builder.show()
        }
        // チャット未読バッジ
        val rescueOrderNumber = PreferencesRescueUtil.getString(PreferenceRescueKey.APPORDERNUMBER)
        setChatBadgeVisibility(BadgeManager.isRescueChatBadgeVisible(rescueOrderNumber))
        // The badge visibility above is read before this call updates the badge condition for the
        // same order number.
        BadgeManager.setRescueBadgeCondition(rescueOrderNumber, true, null, null, false)
    }

    /**
     *  メニュー表示・非表示
     *  form button
     */
    private fun changeMenu(flag: Boolean) {
        // UI部品
        val buttonArea = mBinding_rescue.buttonThree                            // 3択ボタンエリア
        // The badge sits in the menu area and is hidden together with it. When the menu is shown
        // again, its visibility is worked out anew from the stored order number.
        val badge = mBinding_rescue.buttonThree.buttonButtonThree1Badge          // チャットで連絡のバッジアイコン
        
        // false shows the menu area and, when there are unread messages, the chat badge; true hides them.
        if (!flag) {
            buttonArea.buttonArea.visibility = View.VISIBLE
            buttonArea.marginLine.visibility = View.VISIBLE
            buttonArea.buttonButtonThree1.visibility = View.VISIBLE
            buttonArea.buttonButtonThree2.visibility = View.VISIBLE
            buttonArea.buttonButtonThree3.visibility = View.VISIBLE
            setChatBadgeVisibility(BadgeManager.isRescueChatBadgeVisible(PreferencesRescueUtil.getString(PreferenceRescueKey.APPORDERNUMBER)))
        } else {
            buttonArea.buttonArea.visibility = View.GONE
            buttonArea.marginLine.visibility = View.GONE
            buttonArea.buttonButtonThree1.visibility = View.GONE
            buttonArea.buttonButtonThree2.visibility = View.GONE
            buttonArea.buttonButtonThree3.visibility = View.GONE

            badge.visibility = View.GONE
        }
    }

    /**
     * Only the last element of the list is used. An empty list, a missing receptionStts or a
     * status with no branch leaves the text unchanged.
     */
    override fun onReceiveOrderList(orderList: List<JsonObject>) {
        val textRequestComplete2 = mBinding_rescue.textRequestComplete2
        val currentContext = context

        // toString on a JSON string primitive keeps its surrounding quotes, so they are stripped
        // before the value is compared with the rawValue constants.
        orderList.lastOrNull()?.get("receptionStts")?.toString()?.replace("\"", "")?.let { currentStatus ->
            when (currentStatus) {
                // The first two statuses both show the same in-progress text.
                RescueStatus.STATUS_1.rawValue, RescueStatus.STATUS_2.rawValue -> {
                    AppLog.d("受付中です")
                    textRequestComplete2.text = "受付中"
                }
                RescueStatus.STATUS_3.rawValue -> {
                    textRequestComplete2.text = "受付完了"
                }
                // The screen finishes before the navigation call, using the context captured at
                // the start of the method.
                RescueStatus.STATUS_4.rawValue -> {
                    // 現在の画面を終了する
                    finish()
                    // レッカー車位置情報画面へ遷移
                    changePage(currentContext, RescueCarPositionActivity::class.java)
                }
            }
        }
    }

    /**
     * Called by the base class when a status fetch starts, this throttles later taps for one
     * minute from this point, whoever triggered the fetch.
     */
    override fun onFetchOrderList() {
        // 更新ボタンを取得
        val buttonUpdate = mBinding_rescue.buttonUpdate

        AppLog.d("ステータス更新要求")

        // タイマーをすべて停止する
        stopAllTimer()
        // 通信可能フラグを落とす
        isAllowApiConnection = false
        // １分後に通信可能フラグを立てるタイマーを実装する
        startAllowApiConnectionTimer()

        // 更新ボタンを利用不可に
        buttonUpdate.isEnabled = false
    }

    /**
     * The counterpart of onFetchOrderList: it undoes the spinner and the disabled button that the
     * refresh tap or the fetch start set up.
     */
    override fun onFinishFetchOrderList() {
        // 更新ボタンを取得
        val buttonUpdate = mBinding_rescue.buttonUpdate
        // ローディング停止
        stopLoadingAnimation(mBinding_templateBack.mainContents)
        // 更新ボタンを利用可能に
        buttonUpdate.isEnabled = true
    }


    private fun startAllowApiConnectionTimer() {
        mHandler.postDelayed(allowApiConnectionTask, allowApiConnectionInterval)
    }

    private fun stopAllTimer() {
        mHandler.removeCallbacks(allowApiConnectionTask)
    }

    private fun setChatBadgeVisibility(isVisible:Boolean){
        // チャット未読バッジ
        val badgeView = mBinding_rescue.buttonThree.buttonButtonThree1Badge
        // INVISIBLE keeps the badge's layout space, unlike the GONE that changeMenu uses when it
        // hides the menu.
        badgeView.visibility = if (isVisible)  View.VISIBLE else View.INVISIBLE
    }

    // バックボタン禁止
    override fun onBackPressed() {
        // super is not called, so the back key is swallowed and the screen can only be left
        // through its buttons or a status change.
        AppLog.d("backキー無効")
    }
}
