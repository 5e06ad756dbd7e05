/*
 * Offers two answers, a dead battery or "don't know", and records the choice in the first stored
 * TroubleModel record before moving on. The battery answer fills in the order code, content code,
 * content name, notes and tow flag, then opens RequestConfirmActivity. The "don't know" answer
 * changes only the content name and continues to EngineTrouble3Activity. Setup follows the same
 * order as the previous screen: context, binding, screen-name tag, layout, then toolbar.
 */
package jp.or.tormetra.rescue.activity

import android.os.Bundle
import android.util.TypedValue
import io.realm.Realm
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueEngineTrouble2Binding
import jp.or.tormetra.rescue.Model.TroubleModel
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil

/**
 * エンジンがかからない画面
 */
class EngineTrouble2Activity : RescueBaseActivity(), ShowToolBarButton {

    /**
     * Flags read by initToolBar; only the back button is requested.
     */
    override var showCloseButtonFlag: Boolean = false
    override var showPhoneButtonFlag: Boolean = false
    override val showBackButtonFlag: Boolean = true

    /**
     * Assigned in initBinding, which must run before initLayout touches it.
     */
    private lateinit var mBinding_rescue : ActivityRescueEngineTrouble2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreateにこれを記載
        context = this

        initBinding()

        // Google Tag Manager (Google Analytics)画面表示タグ
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_15.rawValue)
        initLayout()
        initToolBar(mBinding_templateBack.toolbarBack,showBackButtonFlag,showCloseButtonFlag,showPhoneButtonFlag)
    }

    /**
     * バインディングの初期設定
     */
    private fun initBinding(){
        setContentView(mBinding_templateBack.root)
        mBinding_rescue = ActivityRescueEngineTrouble2Binding.inflate(layoutInflater)
        mBinding_templateBack.mainContents.addView(mBinding_rescue.root)
    }

    /**
     * レイアウトの初期設定
     */
    fun initLayout(){

        // ActionBarのタイトル設定
        mBinding_templateBack.toolbarBack.toolbarBackText.text = getString(R.string.rescue15_1)
        mBinding_templateBack.toolbarBack.toolbarBackText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_large1))

        val buttonEngineTrouble1 = mBinding_rescue.buttonEngineTrouble1
        val buttonEngineTrouble2 = mBinding_rescue.buttonEngineTrouble2

        buttonEngineTrouble1.button.text = getString(R.string.rescue14_6)
        buttonEngineTrouble2.button.text = getString(R.string.rescue14_7)
        // Puts the drawable on the start side of the second button; the zeros mean no drawable on
        // the other three sides.
        buttonEngineTrouble2.button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_img_54, 0, 0, 0)

        // バッテリーあがりボタン
        buttonEngineTrouble1.button.tag = "「バッテリーあがり」ボタン"
        // The battery handler is attached to the inner button view.
        buttonEngineTrouble1.button.setSafeClickListener {
            val orderContentName = getString(R.string.rescue_orderContent_battery)

            // Realm保存
            saveTroubleModelForBattery(orderContentName)

            changePage(this, RequestConfirmActivity::class.java)
        }

        // わからないボタン
        buttonEngineTrouble2.root.tag = "「わからない」ボタン"
        buttonEngineTrouble2.root.setSafeClickListener {
            val orderContentName = getString(R.string.rescue_orderContent_battery_dontknow)

            // Realm保存
            saveTroubleModelForUnknown(orderContentName)

            changePage(this, EngineTrouble3Activity::class.java)
        }

    }

    /**
     * Realmにデータ保存（バッテリーあがり）
     *
     * @param orderContentName 故障内容
     */
    private fun saveTroubleModelForBattery(orderContentName: String) {
        // Writes every order field needed for the confirmation screen, because the flow skips any
        // further questions and goes straight to RequestConfirmActivity.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {

                // Realmのデータも更新
                val realmTroubleModel = realm.where(TroubleModel::class.java).findFirst()
                realmTroubleModel?.let {
                    // Both codes are read from integer resources through Application.resources,
                    // not from the activity's own resources.
                    it.orderCode = Application.resources.getInteger(R.integer.order_code_1)
                    it.orderContentCode = Application.resources.getInteger(R.integer.order_content_code_1)
                    it.orderContentName = orderContentName
                    // The notes are fixed to the parked-car string rescue14_3, which matches what
                    // EngineTrouble1Activity stores for its parking choice.
                    it.specialNotes = getString(R.string.rescue14_3)
                    it.towHopeFlg = "0"
                }
            }
        }
    }

    /**
     * Realmにデータ保存（わからない）
     *
     * @param orderContentName 故障内容
     */
    private fun saveTroubleModelForUnknown(orderContentName: String) {
        // Changes only orderContentName. Every other field keeps what earlier screens wrote; after
        // the parking choice, for example, specialNotes stays rescue14_3 and towHopeFlg stays "0".
        // If no record exists, nothing is saved.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {

                // Realmのデータも更新
                val realmTroubleModel = realm.where(TroubleModel::class.java).findFirst()
                realmTroubleModel?.let {
                    it.orderContentName = orderContentName
                }
            }
        }
    }
}
