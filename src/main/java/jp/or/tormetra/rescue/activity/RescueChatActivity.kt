/*
 * Opens the chat room for a rescue request, or goes to the top page when no matching stored
 * request exists. onCreate first puts the rescue layout inside the shared back-toolbar template,
 * hides the request row and sets the rescue badge condition to false for the stored order number.
 * initRealm then finds the request in Realm by app order number, fills a chat User from it and
 * starts ChatActivity. onCreate calls finish() as its last step, so this screen is only passed
 * through on the way to the next one.
 */
package jp.or.tormetra.rescue.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import com.dordarex.spikachatmodule.ChatActivity
import com.dordarex.spikachatmodule.models.User

import io.realm.Realm

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.util.BadgeManager
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueChatBinding
import jp.or.tormetra.rescue.Model.ServiceRequestModel
import jp.or.tormetra.rescue.common.PreferenceRescueKey
import jp.or.tormetra.rescue.common.PreferencesRescueUtil
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.DateUtil

class RescueChatActivity : RescueBaseActivity(), ShowToolBarButton {
    private var _showCloseButtonFlag = false
    private var _showPhoneButtonFlag = false
    /**
     * Only the back button is fixed to show; the close and phone flags are vars, but nothing here
     * changes them from false.
     */
    private val _showBackButtonFlag = true
    private lateinit var mBinding_rescue : ActivityRescueChatBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before initRealm, which reads context to build the avatar URL.
        context = this
        initBinding()
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_33.rawValue)
        initLayout()
        initToolBar(
            this.mBinding_templateBack.toolbarBack,
            showBackButtonFlag,
            showCloseButtonFlag,
            showPhoneButtonFlag
        )
        initRealm()
        // Runs after initRealm has started the chat or changed page, so this activity is removed
        // once the hand-off is made.
        finish()
    }

    private fun initBinding() {
        // The template root becomes the content view first, and the rescue layout is then added
        // into its mainContents container.
        setContentView(mBinding_templateBack.root)

        this.mBinding_rescue = ActivityRescueChatBinding.inflate(layoutInflater)
        val mainContentLayout = this.mBinding_templateBack.mainContents
        mainContentLayout.addView(this.mBinding_rescue.root)
    }

    fun initLayout() {
        this.mBinding_templateBack.toolbarBack.toolbarBackText.text =
            getString(R.string.rescue_chat_1)


        mBinding_rescue.request.imageUnread.visibility = View.INVISIBLE
        mBinding_rescue.request.textRequest.visibility = View.INVISIBLE
        mBinding_rescue.request.arrow.visibility = View.INVISIBLE
        mBinding_rescue.heading.heading1Text.text = getString(R.string.rescue_chat_2)
        // This order number comes from the rescue preferences, while initRealm uses the intent
        // extra or the "filerescue" preferences, so the two can differ.
        val appOrderNum = PreferencesRescueUtil.getString(PreferenceRescueKey.APPORDERNUMBER)
        BadgeManager.setRescueBadgeCondition(appOrderNum, false)

    }


    /**
     * インテントにRealmのデータIDが入っているとき
     * インテントのアプリ内連番とRealmの連番が一致するとき
     */
    fun initRealm() {
        val chatUser: User = User()
        chatUser.avatarURL = context.getString(R.string.apiDomain) + "icon_chat_appuser.png"
        chatUser.name = " "

        val sharedPref =
            getSharedPreferences("filerescue", Context.MODE_PRIVATE) //get reference order from SharedPreference

        // The intent extra wins; if it is absent, the saved reference order is used, and "" if
        // nothing is saved. With no extra and no saved value, only a stored request whose
        // appOrderNum is "" would match.
        val appOrderNum = intent?.getStringExtra("push_app_order_num")
            ?: sharedPref.getString(getString(R.string.rescue_reference_order), "")

        // use closes the Realm instance when the block ends, even if it throws.
        Realm.getDefaultInstance().use { realm ->
            val allObjects = realm.where(ServiceRequestModel::class.java).findAll()
            // An empty table and a table with no matching order both lead to the top page.
            if (allObjects.isNotEmpty()) {
                // This count guards the first call below, which throws if no element matches.
                val count = allObjects.count { it.appOrderNum == appOrderNum }
                if (count != 0) {


                    // When several requests share the order number, the first one in the result is
                    // used.
                    val firstObject =
                        realm.where(ServiceRequestModel::class.java).findAll().first { it.appOrderNum == appOrderNum }

                    chatUser.roomID = firstObject.appOrderNum
                    chatUser.userID = firstObject.userId
                    // insDt is reformatted by DateUtil before it is shown as the chat date.
                    chatUser.date = DateUtil.changeDateStringFormat(firstObject.insDt)
                    chatUser.title = firstObject.orderContentName
                    chatUser.address = firstObject.reliefLocationAddress

                    ChatActivity.startChatActivity(
                        this,
                        chatUser
                    )

                } else {
                    changePage(this, MypageMemberModel.getTopPageActivityName())
                }
            } else {
                changePage(this, MypageMemberModel.getTopPageActivityName())
            }
        }
    }

    override val showBackButtonFlag: Boolean get() = _showBackButtonFlag

    override val showCloseButtonFlag: Boolean get() = _showCloseButtonFlag

    override val showPhoneButtonFlag: Boolean get() = _showPhoneButtonFlag

}
