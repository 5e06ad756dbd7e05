/*
 * Shows a three-choice screen inside the shared back-button template and records the answer in the
 * first TroubleModel stored in Realm. On every resume it resets that record's order code, content
 * code, order name, tow flag and special notes to fixed values. Tapping any button writes a
 * content name plus that button's special-notes string, then opens RequestConfirmActivity. Because
 * onResume runs again when the user comes back, an earlier answer is replaced by the unknown note
 * until a button is tapped again.
 */
package jp.or.tormetra.rescue.activity

import android.os.Bundle
import android.util.TypedValue
import io.realm.Realm
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueEngineTrouble3Binding
import jp.or.tormetra.digitalmembercard.databinding.TemplateButtonBlueImageBinding
import jp.or.tormetra.rescue.Model.TroubleModel
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil

class EngineTrouble3Activity : RescueBaseActivity(), ShowToolBarButton {
    /**
     * Only the back button is shown. These flags are passed to initToolBar at the end of onCreate.
     */
    override val showBackButtonFlag = true
    override var showCloseButtonFlag = false
    override var showPhoneButtonFlag = false

    private lateinit var mBinding_rescue: ActivityRescueEngineTrouble3Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context = this
        initBinding()

        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_16.rawValue)

        initLayout()

        initToolBar(mBinding_templateBack.toolbarBack, showBackButtonFlag, showCloseButtonFlag, showPhoneButtonFlag)
    }

    //レスキュー用のレイアウトを取り込む
    private fun initBinding() {
        // The template must be the content view first, because the rescue layout is added into its
        // mainContents container.
        setContentView(mBinding_templateBack.root)

        mBinding_rescue = ActivityRescueEngineTrouble3Binding.inflate(layoutInflater)
        mBinding_templateBack.mainContents.addView(mBinding_rescue.root)
    }

    override fun onResume() {
        super.onResume()

        //初期値保存
        saveTroubleModelByResume()
    }


    fun initLayout() {
        mBinding_templateBack.toolbarBack.toolbarBackText.text = getString(R.string.rescue16_1)
        // getDimension returns a pixel value, so the size is applied as pixels to avoid scaling it
        // a second time.
        mBinding_templateBack.toolbarBack.toolbarBackText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_large1))

        val engineTrouble1Button: TemplateButtonBlueImageBinding = mBinding_rescue.buttonEngineTrouble1
        val engineTrouble2Button: TemplateButtonBlueImageBinding = mBinding_rescue.buttonEngineTrouble2
        val engineTrouble3Button: TemplateButtonBlueImageBinding = mBinding_rescue.buttonEngineTrouble3

        engineTrouble1Button.button.text = getString(R.string.rescue14_10)
        engineTrouble1Button.button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_img_52, 0, 0, 0)
        engineTrouble2Button.button.text = getString(R.string.rescue14_11)
        engineTrouble2Button.button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_img_53, 0, 0, 0)
        engineTrouble3Button.button.text = getString(R.string.rescue14_7)
        engineTrouble3Button.button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_img_54, 0, 0, 0)

        engineTrouble1Button.root.tag = "「はい」ボタン"
        // All three handlers differ only in the special-notes string. Each saves before
        // changePage, and executeTransaction is synchronous, so the write is committed before the
        // next screen starts.
        engineTrouble1Button.root.setSafeClickListener {
            //保存処理＆チェックアクティビティの起動
            var sn = getString(R.string.rescue_specialNotes_starter_ok)
            saveTroubleModel(sn)
            changePage(this, RequestConfirmActivity::class.java)
        }

        engineTrouble2Button.root.tag = "「いいえ」ボタン"
        engineTrouble2Button.root.setSafeClickListener {
            //保存処理＆チェックアクティビティの起動
            var sn = getString(R.string.rescue_specialNotes_starter_no)
            saveTroubleModel(sn)
            changePage(this, RequestConfirmActivity::class.java)
        }

        engineTrouble3Button.root.tag = "「わからない」ボタン"
        engineTrouble3Button.root.setSafeClickListener {
            //保存処理＆チェックアクティビティの起動
            var sn = getString(R.string.rescue_specialNotes_starter_dontknow)
            saveTroubleModel(sn)
            changePage(this, RequestConfirmActivity::class.java)
        }
    }

    private fun saveTroubleModelByResume() {
        // use closes this Realm instance once the transaction finishes, even if it throws.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // If no TroubleModel exists, the transaction ends without changes and no record is
                // created. The same holds in saveTroubleModel.
                val troubleModel = realm.where(TroubleModel::class.java).findFirst() ?: return@executeTransaction
                troubleModel.orderCode = Application.resources.getInteger(R.integer.order_code_7)
                troubleModel.orderContentCode = Application.resources.getInteger(R.integer.order_content_code_1)
                troubleModel.orderName = getString(R.string.rescue_orderName_engine)
                troubleModel.towHopeFlg = "0"
                troubleModel.specialNotes = getString(R.string.rescue_specialNotes_starter_unknown)
            }
        }
    }

    /**
     * Only orderContentName and specialNotes are changed here. The order code, content code, name
     * and tow flag keep the values set by saveTroubleModelByResume.
     */
    fun saveTroubleModel(specialNotes: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val troubleModel = realm.where(TroubleModel::class.java).findFirst() ?: return@executeTransaction
                troubleModel.orderContentName = getString(R.string.rescue_orderContent_stop)
                troubleModel.specialNotes = specialNotes
            }
        }
    }

}
