/*
 * Shows the road-service reservation completion screen inside a shared back-button template.
 * onCreate binds the views, sends the screen name, then builds the layout. initLayout sets the
 * texts, icons and navigation for the history and top buttons and for a collapsible three-button
 * panel offering chat, phone and a confirmed cancel path. Tapping the panel's label expands or
 * collapses it with slide animations. The chat badge is set once from the stored order number, and
 * the back key is swallowed.
 */
package jp.or.tormetra.rescue.activity

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.util.BadgeManager
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueReservationCompleteBinding
import jp.or.tormetra.rescue.common.PreferenceRescueKey
import jp.or.tormetra.rescue.common.PreferencesRescueUtil
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil

/**
 * D-11 : 予約完了
 *
 */
class ReservationCompleteActivity : RescueBaseActivity() {

    /**
     * Body layout nested inside the template. Being lateinit, it must be assigned in initBinding
     * before initLayout or setChatBadgeVisibility reads it, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding_rescue: ActivityRescueReservationCompleteBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        context = this

        // ViewBinding の初期化
        initBinding()

        // AnalyticsUtil 画面名送信
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_11.rawValue)

        // レイアウト初期化
        initLayout()
    }

    /**
     * ViewBindingの初期化
     */
    private fun initBinding() {

        // The template root becomes the content view first. The body is then inflated separately
        // and appended to the template's mainContents container, so the header comes from the
        // template and the body from this screen's layout.
        setContentView(mBinding_templateBack.root)

        mBinding_rescue = ActivityRescueReservationCompleteBinding.inflate(layoutInflater)
        val mainContents = mBinding_templateBack.mainContents
        mainContents.addView(mBinding_rescue.root)
    }

    /**
     * レイアウト初期化
     */
    fun initLayout() {

        // ヘッダー部分初期化
        val toolbarBackBinding = mBinding_templateBack.toolbarBack
        toolbarBackBinding.toolbarBackText.text = getString(R.string.rescue_request_complete_1)

        val buttonThreeBinding = mBinding_rescue.buttonThree
        val buttonHistoryBinding = mBinding_rescue.buttonHistory
        val buttonTopBinding = mBinding_rescue.buttonTop

        // 非表示
        buttonThreeBinding.buttonArea.visibility = View.GONE
        // The panel starts collapsed. The label's toggle later shows the area, divider and three
        // icon buttons again, but never the white button, which stays GONE.
        buttonThreeBinding.marginLine.visibility = View.GONE
        buttonThreeBinding.buttonButtonThree1.visibility = View.GONE
        buttonThreeBinding.buttonButtonThree2.visibility = View.GONE
        buttonThreeBinding.buttonButtonThree3.visibility = View.GONE
        buttonThreeBinding.buttonWhite.root.visibility = View.GONE

        // 文言
        buttonHistoryBinding.button.text = getString(R.string.rescue_reservation_complete_3)
        buttonTopBinding.button.text = getString(R.string.rescue0_14)
        buttonThreeBinding.textButtonThree.text = getString(R.string.rescue_reservation_complete_4)

        // アイコン
        buttonThreeBinding.buttonButtonThree1.setImageResource(R.drawable.common_img_48)
        buttonThreeBinding.buttonButtonThree2.setImageResource(R.drawable.common_img_49)
        buttonThreeBinding.buttonButtonThree3.setImageResource(R.drawable.common_img_50_2)

        // タグ
        buttonTopBinding.button.tag = "「アプリトップへ」ボタン"
        buttonTopBinding.button.setSafeClickListener {
            this.changePage(this, MypageMemberModel.getTopPageActivityName())
        }
        buttonHistoryBinding.button.tag = "「ロードサービスの受付・予約内容の確認」ボタン"
        buttonHistoryBinding.button.setSafeClickListener {
            this.changePage(this, RequestHistoryActivity::class.java)
        }
        buttonThreeBinding.buttonButtonThree1.tag = "「チャットで連絡」ボタン"
        buttonThreeBinding.buttonButtonThree1.setSafeClickListener {
            this.changePage(this, RescueChatActivity::class.java)
        }
        buttonThreeBinding.buttonButtonThree2.tag = "「電話で連絡」ボタン"
        buttonThreeBinding.buttonButtonThree2.setSafeClickListener {
            this.changePage(this, CallJafActivity::class.java)
        }

        // Opens a confirmation dialog. Only the positive button navigates to
        // RequestCancelCompleteActivity, while the negative button has no listener and simply
        // dismisses the dialog.
        buttonThreeBinding.buttonButtonThree3.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(R.string.rescue_car_position_6)
            builder.setPositiveButton(R.string.rescue14_10) { _, _ ->
                this.changePage(builder.context, RequestCancelCompleteActivity::class.java)
            }
            builder.setNegativeButton(R.string.rescue14_11, null)
            builder.show()
        }

        // ボタン表示切替
        buttonThreeBinding.textButtonThree.setOnClickListener {
            // The expanded state is read from buttonArea alone, because the toggle switches all
            // five panel views together.
            if (buttonThreeBinding.buttonArea.visibility != View.VISIBLE) {
                val animationIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_button)
                // When expanding, the views turn VISIBLE right after the slide-in starts on the
                // root, so they animate in with it.
                buttonThreeBinding.root.startAnimation(animationIn)
                buttonThreeBinding.buttonArea.visibility = View.VISIBLE
                buttonThreeBinding.marginLine.visibility = View.VISIBLE
                buttonThreeBinding.buttonButtonThree1.visibility = View.VISIBLE
                buttonThreeBinding.buttonButtonThree2.visibility = View.VISIBLE
                buttonThreeBinding.buttonButtonThree3.visibility = View.VISIBLE
            } else {
                val animationOut = AnimationUtils.loadAnimation(this, R.anim.slide_out_button)
                // When collapsing, hiding waits for onAnimationEnd. Setting GONE at once would
                // make the panel vanish before the slide-out could be seen.
                animationOut.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        buttonThreeBinding.buttonArea.visibility = View.GONE
                        buttonThreeBinding.marginLine.visibility = View.GONE
                        buttonThreeBinding.buttonButtonThree1.visibility = View.GONE
                        buttonThreeBinding.buttonButtonThree2.visibility = View.GONE
                        buttonThreeBinding.buttonButtonThree3.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationStart(animation: Animation?) {}
                })
                buttonThreeBinding.root.startAnimation(animationOut)
            }
        }

        // チャット未読判定
        val orderNumber = PreferencesRescueUtil.getString(PreferenceRescueKey.APPORDERNUMBER)
        // The badge condition for the stored order number is updated before
        // isRescueChatBadgeVisible is queried with the same number, so this order of the two calls
        // must be kept.
        BadgeManager.setRescueBadgeCondition(orderNumber, true, null, null, true)
        val isRescueBadgeVisible = BadgeManager.isRescueChatBadgeVisible(orderNumber)
        setChatBadgeVisibility(isRescueBadgeVisible)
    }

    /**
     * チャットバッジ表示設定
     * @param isVisible true: 表示, false: 非表示
     */
    private fun setChatBadgeVisibility(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the badge's space in the layout, so the chat icon does
        // not shift when the badge toggles.
        mBinding_rescue.buttonThree.buttonButtonThree1Badge.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun onBackPressed() {
        // The back key only logs, so the user leaves this screen only through one of its buttons.
        AppLog.d("backキー無効")
    }
}
