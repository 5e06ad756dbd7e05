/*
 * Shows a two-choice screen inside a shared back-button template. Choosing an option writes that
 * trouble description into the first stored TroubleModel record and then opens a follow-up screen.
 * onCreate sets context first, then builds the binding, sends the screen-name tag and fills the
 * layout. The toolbar is set up last, with the flags declared here. Each click handler saves
 * before calling changePage, so the next screen finds the record already updated.
 */
package jp.or.tormetra.rescue.activity

import android.os.Bundle
import android.util.TypedValue
import io.realm.Realm
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueEngineTrouble1Binding
import jp.or.tormetra.rescue.Model.TroubleModel
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil

/**
 * エンジンが動かない画面
 */
class EngineTrouble1Activity : RescueBaseActivity(), ShowToolBarButton {

    /**
     * Flags passed to initToolBar in onCreate; with these values, only the back button is
     * requested.
     */
    override var showCloseButtonFlag: Boolean = false
    override var showPhoneButtonFlag: Boolean = false
    override val showBackButtonFlag: Boolean = true

    /**
     * Inner content binding. It is assigned in initBinding, so initLayout must run after
     * initBinding or this lateinit access throws.
     */
    private lateinit var mBinding_rescue : ActivityRescueEngineTrouble1Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreateにこれを記載
        context = this

        initBinding()

        // Google Tag Manager (Google Analytics)画面表示タグ
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_14.rawValue)
        initLayout()
        initToolBar(mBinding_templateBack.toolbarBack,showBackButtonFlag,showCloseButtonFlag,showPhoneButtonFlag)

    }

    /**
     * バインディングの初期設定
     */
    private fun initBinding(){
        // The template root becomes the content view first, and this screen's layout is then
        // inflated and placed into its mainContents container.
        setContentView(mBinding_templateBack.root)
        mBinding_rescue = ActivityRescueEngineTrouble1Binding.inflate(layoutInflater)
        mBinding_templateBack.mainContents.addView(mBinding_rescue.root)
    }

    /**
     * レイアウトの初期設定
     */
    fun initLayout(){

        // ActionBarのタイトル設定
        mBinding_templateBack.toolbarBack.toolbarBackText.text = getString(R.string.rescue14_1)
        // Uses the pixel unit because getDimension already returns the dimension converted to
        // pixels.
        mBinding_templateBack.toolbarBack.toolbarBackText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_large1))

        val buttonEngineTrouble1 = mBinding_rescue.buttonEngineTrouble1
        val buttonEngineTrouble2 = mBinding_rescue.buttonEngineTrouble2

        buttonEngineTrouble1.button.text = getString(R.string.rescue14_3)
        buttonEngineTrouble2.button.text = getString(R.string.rescue14_4)

        // 駐車時ボタン
        buttonEngineTrouble1.button.tag = "「駐車時」ボタン"
        // Parking choice: the same rescue14_3 string is stored as both order content and special
        // notes, then EngineTrouble2Activity opens.
        buttonEngineTrouble1.button.setSafeClickListener {
            val orderContentName = getString(R.string.rescue14_3)
            val specialNotes = getString(R.string.rescue14_3)

            // Realm保存
            saveTroubleModel(orderContentName, specialNotes)

            changePage(this, EngineTrouble2Activity::class.java)
        }

        // 走行時ボタン
        buttonEngineTrouble2.button.tag = "「走行時」ボタン"
        // Driving choice: the notes come from a separate rescue_specialNotes_run string, and the
        // flow branches to EngineTrouble4Activity instead.
        buttonEngineTrouble2.button.setSafeClickListener {
            val orderContentName = getString(R.string.rescue14_4)
            val specialNotes = getString(R.string.rescue_specialNotes_run)

            // Realm保存
            saveTroubleModel(orderContentName, specialNotes)

            changePage(this, EngineTrouble4Activity::class.java)
        }

    }

    /**
     * Updates only the first TroubleModel the query returns; if none exists, nothing is written
     * and no error is raised. towHopeFlg is always reset to "0" here, and use closes the Realm
     * instance after the transaction.
     */
    fun saveTroubleModel(orderContentName: String, specialNotes: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {

                // Realmのデータも更新
                val realmTroubleModel = realm.where(TroubleModel::class.java).findFirst()
                realmTroubleModel?.let {
                    it.orderContentName = orderContentName
                    it.towHopeFlg = "0"
                    it.specialNotes = specialNotes
                }
            }
        }
    }
}
