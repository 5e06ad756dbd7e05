/*
 * Builds a simple top menu screen by inflating its own layout into the content area of a shared
 * template layout, wiring each menu button to a handler inherited from AppCommonActivity, and
 * keeping three badges in step with BadgeManager. onCreate sets up the views and then reacts to
 * launch extras: an error message, a flag that asks for a member-type dialog, and a flag that
 * opens RescueChatActivity. onResume either schedules the member card after a 500 ms delay,
 * guarded by finishShowingCard so this happens once per activity instance, or shows pending
 * messages through dispMessageArray. The base class can call updateSimpleTopBadge to refresh two
 * of the badges.
 */
package jp.or.tormetra.digitalmembercard.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.activity.E53JafRelationSite
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.util.BadgeManager
import jp.or.tormetra.digitalmembercard.common.util.PreferenceBadgeKey
import jp.or.tormetra.digitalmembercard.databinding.ActivitySimpleTopBinding
import jp.or.tormetra.digitalmembercard.databinding.ActivityTemplate1Binding
import jp.or.tormetra.rescue.activity.RescueChatActivity
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.ReproEvent

/**
 * menu template simple
 */
class SimpleTopActivity : AppCommonActivity() {
    /**
     * The template binding owns the window content, and the simple top binding is a child placed
     * inside its mainContents; both are assigned in onCreate, and reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBindingTemplate1: ActivityTemplate1Binding
    private lateinit var mBindingSimpleTop: ActivitySimpleTopBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        val context = this

        this.context = context

        mBindingTemplate1 = DataBindingUtil.setContentView(this, R.layout.activity_template1)
        // Inflated with attachToParent false, so the root is added explicitly on the next
        // statement with MATCH_PARENT in both directions.
        mBindingSimpleTop =  DataBindingUtil.inflate(layoutInflater,
            R.layout.activity_simple_top, mBindingTemplate1.mainContents, false)
        mBindingTemplate1.mainContents.addView(mBindingSimpleTop.root,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT))

        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.A_2_2.rawValue);
        this.headerInitLayout()
        // initLayout reads mBindingSimpleTop, so it must run after the inflation above.
        this.initLayout()

        // ユニバーサルリンクでエラーが起きた場合は画面にエラーメッセージを表示
        showErrorByDynamicLink()

        // B-1画面に遷移できない場合は、Simpleトップにアラートを表示する。
        if (intent.getBooleanExtra("bundle_should_show_unavailable_transition_b1_screen_dialog", false)) {
            showUnavailableTransitionB1ScreenDialog()
        }
        // ユニバーサルリンクからチャット画面を開く
        intent?.extras?.let {
            if (it.getBoolean("FROM_CHAT_UNIVERSAL_LINK")) {
                val intent = Intent(context, RescueChatActivity::class.java)
                intent.putExtra("FROM_CHAT_UNIVERSAL_LINK", false)
                startActivity(intent)
            }
        }

    }

    override fun onResume() {
        super.onResume()

        AnalyticsUtil.track(ReproEvent.DisplayTOP)

        // finishShowingCard starts false, so the first resume with the extra true posts the card;
        // later resumes of the same instance, such as returning from the card, fall to
        // dispMessageArray instead.
        if (intent?.extras?.getBoolean("bundle_key_next_is_memebership") == true && !finishShowingCard) {
            finishShowingCard = true
            // Runs showMemberCard on the main thread after 500 ms.
            Handler(Looper.getMainLooper()).postDelayed(showMemberCard, 500)
        } else {
            // デジタル会員証に画面遷移する場合はメッセージを表示しないように以下の処理を除外する
            dispMessageArray()
        }

        // The request history badge uses a rescue-specific check, while info and message use keyed
        // flags; INVISIBLE keeps each badge's layout space.
        setRequestHistoryBadgeVisibility(BadgeManager.isRescueBadgeVisible())
        setInfoBadgeVisibility(BadgeManager.isBadgeVisible(PreferenceBadgeKey.INFO))
        setMessageBadgeVisibility(BadgeManager.isBadgeVisible(PreferenceBadgeKey.MESSAGE))
    }

    fun initLayout() {

        this.getUserData()

        // 會員証表示
        mBindingSimpleTop.member.tag = "「会員証を表示する」ボタン"
        // Each button gets a tag before its listener; the jmo button below gets no tag and uses
        // plain setOnClickListener.
        mBindingSimpleTop.member.setSafeClickListener { super.onClickMemberCard() }

        // JAFをよぶ(Call JAF)
        mBindingSimpleTop.loadService.tag = "JAFを呼ぶ(Call JAF)ボタン"
        mBindingSimpleTop.loadService.setSafeClickListener { super.onClickLoadServiceRequest() }

        // JAF優待情報
        mBindingSimpleTop.infoSearch.tag = "「会員優待・クーポン」ボタン"
        mBindingSimpleTop.infoSearch.setSafeClickListener { super.onClickSaleInformation() }

        // ロードサービス受付内容の確認
        mBindingSimpleTop.requestHistory.tag = "「ロードサービス受付内容の確認」ボタン"
        mBindingSimpleTop.requestHistory.setSafeClickListener { super.onClickRequestHistory() }

        // ＪＭＯ
        mBindingSimpleTop.jmo.setOnClickListener {
            super.onClickJmo()
        }

        // お知らせ
        mBindingSimpleTop.info.tag = "「お知らせ」ボタン"
        mBindingSimpleTop.info.setSafeClickListener { super.onClickInformation() }

        // メッセージ
        mBindingSimpleTop.message.tag = "「メッセージ」ボタン"
        mBindingSimpleTop.message.setSafeClickListener { super.onClickMessage() }

        // JAF関連サイト
        mBindingSimpleTop.site.tag = "「JAF関連サイト」ボタン"
        mBindingSimpleTop.site.setSafeClickListener {
            nextPage(this, E53JafRelationSite::class.java)
        }

        // JAFマイページ
        mBindingSimpleTop.mypage.tag = "「JAFマイページ」ボタン"
        mBindingSimpleTop.mypage.setSafeClickListener { super.onClickMypage() }

        // 設定・ヘルプ
        mBindingSimpleTop.help.tag = "「設定・ヘルプ」ボタン"
        mBindingSimpleTop.help.setSafeClickListener { super.onClickSettingAndHelp() }

    }

    /**
     * Instance state only, so it starts false again whenever a new activity instance is created.
     */
    private var finishShowingCard = false

    private fun showErrorByDynamicLink() {
        // Adapts the link extras to MypageAPIErrorInterface. Code and text are always null here.
        class DynamicModel(
            override var errorUrl: String?,
            override var errorBrowser: String?,
            override var errorMessage: String?,
            override var errorCode: String?,
            override var errorText: String?
        ) : MypageAPIErrorInterface

        // All three extras are read, but only a non-empty message shows the dialog; url and
        // browser may stay null.
        val errMsg = intent?.getStringExtra("errormsgdynamiclink")
        val url = intent?.getStringExtra("errorurldynamiclink")
        val urlBrowser = intent?.getStringExtra("errorbrowserdynamiclink")
        errMsg?.let {
            if (it.isNotEmpty()) {
                var dynamic = DynamicModel(url, urlBrowser, it, null, null)
                // The completion block overwrites the three extras with empty strings, so if this
                // intent is read again the isNotEmpty check skips the dialog.
                MypageError.showErrorDialog(this, dynamic) {
                    // ダイアログ表示したアトリビュートを削除
                    intent?.putExtra("errormsgdynamiclink", "")
                    intent?.putExtra("errorurldynamiclink", "")
                    intent?.putExtra("errorbrowserdynamiclink", "")
                }
            }
        }

    }

    /**
     * Created with the instance; super here calls the AppCommonActivity implementation of
     * onClickMemberCard.
     */
    private val showMemberCard = Runnable {
        super.onClickMemberCard()
    }

    /**
     * Refreshes only the info and message badges; the request history badge is updated only in
     * onResume.
     */
    override fun updateSimpleTopBadge() {
        setInfoBadgeVisibility(BadgeManager.isBadgeVisible(PreferenceBadgeKey.INFO))
        setMessageBadgeVisibility(BadgeManager.isBadgeVisible(PreferenceBadgeKey.MESSAGE))
    }

    private fun setRequestHistoryBadgeVisibility(visibility: Boolean) {
        mBindingSimpleTop.requestHistoryBadge.visibility = if(visibility) View.VISIBLE else View.INVISIBLE
    }

    private fun setInfoBadgeVisibility(visibility: Boolean) {
        mBindingSimpleTop.infoBadge.visibility = if(visibility) View.VISIBLE else View.INVISIBLE
    }

    private fun setMessageBadgeVisibility(visibility: Boolean) {
        mBindingSimpleTop.messageBadge.visibility = if(visibility) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Member type "3" or "4" shows the corporation dialog and "99" shows the no-login dialog; any
     * other value shows nothing.
     */
    private fun showUnavailableTransitionB1ScreenDialog() {
        // 会員種別に応じたダイアログを表示
        when (MypageMemberModel.memberType()) {
            "3",
            "4" -> showCorporationMemberDialog()
            "99" -> showNoLoginDialog()
        }
    }
}
