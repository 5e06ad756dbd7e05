/*
 * Shows a two-choice key-trouble screen inside the shared back-button template and sends the user
 * on from it. onCreate builds the view hierarchy first, then logs the screen name, fills in the
 * buttons and sets up the toolbar, so initLayout and initToolBar can rely on both bindings
 * existing. Before changing page, each button writes the order choice into the first stored
 * TroubleModel through saveTroubleModel. The second button also calls
 * RescueRealmSupport.initLoadItem and leaves the content code empty.
 */
package jp.or.tormetra.rescue.activity

import android.os.Bundle
import io.realm.Realm
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueKeyTrouble1Binding
import jp.or.tormetra.rescue.Model.TroubleModel
import jp.or.tormetra.rescue.common.RescueRealmSupport
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.AnalyticsUtil.ScreenName.D_19

/**
 * トラブルと判断した場合のカギトラブルアクティビティーのクラス
 *
 */
class KeyTrouble1Activity : RescueBaseActivity(), ShowToolBarButton {
    /**
     * Inflated in initBinding; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding_rescue: ActivityRescueKeyTrouble1Binding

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
        AnalyticsUtil.sendScreenName(D_19.rawValue)
        this.initLayout()
        this.initToolBar(mBinding_templateBack.toolbarBack, showBackButtonFlag, showCloseButtonFlag, showPhoneButtonFlag)
    }

    /**
     * ViewBinding
     */
    private fun initBinding() {
        // The template root becomes the content view first, and this screen's layout is then added
        // into its mainContents container, so the template toolbar frames the screen content.
        this.setContentView(mBinding_templateBack.getRoot())
        mBinding_rescue = ActivityRescueKeyTrouble1Binding.inflate(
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
        val buttonKeyTrouble1  = mBinding_rescue.buttonKeyTrouble1
        val buttonKeyTrouble2  = mBinding_rescue.buttonKeyTrouble2
        buttonKeyTrouble1.button.setText(getString(R.string.rescue19_3))
        buttonKeyTrouble1.button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_img_52, 0,0, 0)
        buttonKeyTrouble2.button.setText(getString(R.string.rescue19_4))
        buttonKeyTrouble2.button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_img_53, 0,0, 0)

        buttonKeyTrouble1.root.tag = "「いる」ボタン"
        buttonKeyTrouble1.root.setSafeClickListener {
            // The first button stores the content code read from resources alongside the fixed
            // order code, then opens KeyTrouble2Activity.
            saveTroubleModel(Application.resources.getInteger(R.integer.order_content_code_1))
            changePage(this, KeyTrouble2Activity::class.java)
        }

        buttonKeyTrouble2.root.tag = "「いない」ボタン"
        buttonKeyTrouble2.root.setSafeClickListener {
            // With no argument, orderContentCode defaults to null, so any content code left on the
            // model by an earlier choice is overwritten with null. initLoadItem runs before the
            // page change.
            saveTroubleModel()
            RescueRealmSupport(this).initLoadItem()
            changePage(this, KeyTrouble3Activity::class.java)
        }
    }

    /**
     * 注文情報登録
     * @param orderContentCode 注文内容コード
     */
    fun saveTroubleModel(orderContentCode: Int? = null) {
        // use closes the Realm instance after the transaction finishes, including when it throws.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Only the first TroubleModel is changed. If none exists, the safe call skips both
                // writes, and the caller still changes page with nothing stored.
                val troubleModel: TroubleModel? = realm.where(TroubleModel::class.java).findFirst()
                troubleModel?.apply {
                    // From this screen orderCode is always order_code_2; only orderContentCode
                    // differs between the two buttons.
                    orderCode = Application.resources.getInteger(R.integer.order_code_2)
                    this.orderContentCode = orderContentCode
                }
            }
        }
    }

}
