/*
 * Shows a three-choice question inside the shared back-button template and records the answer on
 * the stored TroubleModel before moving on. Every button writes the same order codes, order names
 * and tow flag, and only the special-notes string differs. The second button leads to
 * EmptyFuelActivity; the other two lead to RequestConfirmActivity. onCreate must run initBinding
 * before initLayout and initToolBar, because both read bindings that initBinding installs.
 */
package jp.or.tormetra.rescue.activity

import android.os.Bundle
import android.util.TypedValue
import io.realm.Realm
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueEngineTrouble4Binding
import jp.or.tormetra.rescue.Model.TroubleModel
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil.Companion.sendScreenName
import jp.or.tormetra.util.AnalyticsUtil.ScreenName

class EngineTrouble4Activity: RescueBaseActivity(), ShowToolBarButton {
    override val showBackButtonFlag: Boolean = true
    override var showCloseButtonFlag: Boolean = false
    override var showPhoneButtonFlag: Boolean = false
    /**
     * Set in initBinding; any access before that throws UninitializedPropertyAccessException, so
     * nothing may touch it earlier in onCreate.
     */
    private lateinit var mBinding_rescue: ActivityRescueEngineTrouble4Binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        initBinding()

        sendScreenName(ScreenName.D_17.rawValue)

        initLayout()

        initToolBar(
            mBinding_templateBack.toolbarBack,
            showBackButtonFlag,
            showCloseButtonFlag,
            showPhoneButtonFlag
        )
    }

    private fun initBinding() {
        // The template root becomes the content view first, so that its mainContents container
        // exists when the screen layout is added into it.
        setContentView(mBinding_templateBack.root)
        mBinding_rescue = ActivityRescueEngineTrouble4Binding.inflate(
            layoutInflater
        )
        mBinding_templateBack.mainContents.addView(mBinding_rescue.root)
    }


    fun initLayout(){
        mBinding_templateBack.toolbarBack.toolbarBackText.setText(getString(R.string.rescue17_1))
        // COMPLEX_UNIT_PX is used because getDimension already returns a value converted to
        // pixels; passing it as SP would scale it a second time.
        mBinding_templateBack.toolbarBack.toolbarBackText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.font_large1)
        )
        // One pixel padding value is shared by all three button icons, so they stay aligned.
        val imgPadding = resources.getDimensionPixelSize(R.dimen.rescue_button_image_padding)
        val button1 = mBinding_rescue.buttonEngineTrouble1
        val button2 = mBinding_rescue.buttonEngineTrouble2
        val button3 = mBinding_rescue.buttonEngineTrouble3

        // 「入っている」ボタン
        button1.button.setText(getString(R.string.rescue14_13))
        button1.button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_img_52, 0, 0, 0)
        button1.button.compoundDrawablePadding = imgPadding

        // 「入っていない」ボタン
        button2.button.setText(getString(R.string.rescue14_14))
        button2.button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_img_53, 0, 0, 0)
        button2.button.compoundDrawablePadding = imgPadding

        // 「確認出来ない」ボタン
        button3.button.setText(getString(R.string.rescue14_15))
        button3.button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_img_54, 0, 0, 0)
        button3.button.compoundDrawablePadding = imgPadding

        button1.root.tag = "「入っている」ボタン"
        button1.root.setSafeClickListener {
            var notes = getString(R.string.rescue_specialNotes_starter_fuel_ok)
            // The model is saved before the page change, so the next screen sees the updated
            // notes.
            saveTroubleModel(notes)
            changePage(this, RequestConfirmActivity::class.java)
        }

        button2.root.tag = "「入っていない」ボタン"
        button2.root.setSafeClickListener {
            var notes = getString(R.string.rescue_specialNotes_starter_fuel_no)
            saveTroubleModel(notes)
            changePage(this, EmptyFuelActivity::class.java)
        }

        button3.root.tag = "「確認出来ない」ボタン"
        button3.root.setSafeClickListener {
            var notes = getString(R.string.rescue_specialNotes_starter_fuel_dontknow)
            saveTroubleModel(notes)
            changePage(this, RequestConfirmActivity::class.java)
        }
    }

    /**
     * Updates only the first TroubleModel found; if none is stored, the let block is skipped and
     * nothing is written, silently. use closes the Realm instance even if the transaction throws,
     * and executeTransaction commits all six fields together or none.
     */
    fun saveTroubleModel(specialNotes: String){
        Realm.getDefaultInstance().use { realm: Realm ->
            realm.executeTransaction {
                realm.where(TroubleModel::class.java).findFirst()?.let {
                    it.orderCode = Application.resources.getInteger(R.integer.order_code_7)
                    it.orderContentCode = Application.resources.getInteger(R.integer.order_content_code_1)
                    it.orderName = getString(R.string.rescue_orderName_engine)
                    it.orderContentName = getString(R.string.rescue_orderContent_run)
                    // The tow flag is stored as the string "1", not as a boolean or number.
                    it.towHopeFlg = "1"
                    it.specialNotes = specialNotes
                }
            }
        }
    }
}
