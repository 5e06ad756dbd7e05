/*
 * Lets the user choose the fuel type after running out of fuel, records that choice in the first
 * TroubleModel in the default Realm, and then opens RequestConfirmActivity. onCreate nests this
 * screen's layout inside the inherited back-toolbar template and wires the buttons. onResume
 * writes the order code. Each of the four buttons rewrites the order name, content name, special
 * notes, content code and tow flag in a single transaction before navigating. The texts written
 * depend on whether the launching intent's "ACTIVITY_NAME" extra equals "EngineTrouble4Activity".
 */
package jp.or.tormetra.rescue.activity

import android.os.Bundle
import io.realm.Realm
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueEmptyFuelBinding
import jp.or.tormetra.rescue.Model.TroubleModel
import jp.or.tormetra.util.AnalyticsUtil

/**
 * 燃料切れ選択
 */
class EmptyFuelActivity : RescueBaseActivity(), ShowToolBarButton{

    /**
     * This is assigned only in initBinding, so anything that reads it, such as initLayout, must
     * run after initBinding.
     */
    private lateinit var mBinding_rescue: ActivityRescueEmptyFuelBinding

    /**
     * These three flags are passed to initToolBar in onCreate, and only the back button is
     * enabled.
     */
    override val showCloseButtonFlag: Boolean
        get() = false

    override val showPhoneButtonFlag: Boolean
        get() = false

    override val showBackButtonFlag: Boolean
        get() = true

    //====================================
    //  Activity Override
    //====================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stores this activity in the inherited context field before binding and layout run.
        context = this

        // This must run before initLayout, because initLayout reads mBinding_rescue and would
        // throw UninitializedPropertyAccessException if the field were still unset.
        initBinding()

        //Analytics
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_23.rawValue)

        // 画面描画
        initLayout()

        // toolbar初期化
        initToolBar(mBinding_templateBack.toolbarBack, showBackButtonFlag, showCloseButtonFlag, showPhoneButtonFlag)

    }

    /**
     * Sets the shared template's root as the content view. It then inflates this screen's own
     * layout and places it as a child of the template's mainContents container.
     */
    private fun initBinding() {
        //レイアウト設定
        setContentView(mBinding_templateBack.root)

        mBinding_rescue = ActivityRescueEmptyFuelBinding.inflate(layoutInflater)
        mBinding_templateBack.mainContents.addView(mBinding_rescue.root)

    }

    /**
     * Runs every time the screen returns to the foreground, so the order code is set to
     * order_code_6 again even if another screen changed it.
     */
    override fun onResume() {
        super.onResume()

        // use closes the Realm instance after the transaction. The safe call skips the write when
        // no TroubleModel is stored.
        Realm.getDefaultInstance().use {
            it.executeTransaction {
                val troubleModel = it.where(TroubleModel::class.java).findFirst()
                troubleModel?.orderCode = Application.resources.getInteger(R.integer.order_code_6)
            }
        }
    }

    //====================================
    //  Other Method
    //====================================

    /**
     * 画面のレイアウト
     */
    fun initLayout() {

        //タイトルバーの表示
        val text_screenTitle = mBinding_templateBack.toolbarBack.toolbarBackText
        text_screenTitle.text = getString(R.string.rescue23_1)

        //各項目の表示
        val button_hi = mBinding_rescue.buttonHi
        val button_el = mBinding_rescue.buttonEl
        val button_li = mBinding_rescue.buttonLi
        val button_re = mBinding_rescue.buttonRe

        // Labels are assigned in the order high-octane, regular, light, electric, which differs
        // from the order the binding fields were read in, so each label must stay matched to its
        // button.
        button_hi.button.text = getString(R.string.rescue23_3)
        button_re.button.text = getString(R.string.rescue23_4)
        button_li.button.text = getString(R.string.rescue23_5)
        button_el.button.text = getString(R.string.rescue23_6)

        //条件分岐
        button_hi.button.tag = "「ハイオク」ボタン"
        // Each handler makes all of its writes in one executeTransaction, so the fields are
        // committed together. Unlike onResume, the !! here throws NullPointerException when no
        // TroubleModel exists.
        button_hi.button.setSafeClickListener {
            Realm.getDefaultInstance().use {
                it.executeTransaction {
                    val troubleModel = it.where(TroubleModel::class.java).findFirst()!!
                    // A missing extra returns null and takes the else branch. From the
                    // engine-trouble flow, orderName is the engine name and specialNotes is the
                    // run note + "/" + the high-octane text. Otherwise orderName is the fuel-empty
                    // name and specialNotes is just the high-octane text.
                    if (intent.getStringExtra("ACTIVITY_NAME") == "EngineTrouble4Activity") {
                        troubleModel.orderName = getString(R.string.rescue_orderName_engine)
                        troubleModel.orderContentName = getString(R.string.rescue_orderContent_fuelHi)
                        troubleModel.specialNotes = getString(R.string.rescue_specialNotes_run) + "/" + getString(R.string.rescue_orderContent_high)
                    } else {
                        troubleModel.orderName = getString(R.string.rescue_orderName_fuelEmpty)
                        troubleModel.orderContentName = getString(R.string.rescue_orderContent_high)
                        troubleModel.specialNotes = getString(R.string.rescue_orderContent_high)
                    }
                    // Content codes per button: high-octane 2, regular 1, light 3, electric 4.
                    troubleModel.orderContentCode = Application.resources.getInteger(R.integer.order_content_code_2)
                    // The three liquid-fuel buttons store "0" here, and only the electric button
                    // stores "1".
                    troubleModel.towHopeFlg = "0"
                }
            }
            // Navigation happens after the use block, so the transaction has committed and the
            // Realm is closed before the next screen opens.
            changePage(this@EmptyFuelActivity, RequestConfirmActivity::class.java)
        }

        button_re.button.tag = "「レギュラー」ボタン"
        // Follows the same pattern as the high-octane handler, using the regular texts and content
        // code 1.
        button_re.button.setSafeClickListener {
            Realm.getDefaultInstance().use {
                it.executeTransaction {
                    val troubleModel = it.where(TroubleModel::class.java).findFirst()!!
                    if (intent.getStringExtra("ACTIVITY_NAME") == "EngineTrouble4Activity") {
                        troubleModel.orderName = getString(R.string.rescue_orderName_engine)
                        troubleModel.orderContentName = getString(R.string.rescue_orderContent_fuelRe)
                        troubleModel.specialNotes = getString(R.string.rescue_specialNotes_run) + "/" + getString(R.string.rescue_orderContent_regular)
                    } else {
                        troubleModel.orderName = getString(R.string.rescue_orderName_fuelEmpty)
                        troubleModel.orderContentName = getString(R.string.rescue_orderContent_regular)
                        troubleModel.specialNotes = getString(R.string.rescue_orderContent_regular)
                    }
                    troubleModel.orderContentCode = Application.resources.getInteger(R.integer.order_content_code_1)
                    troubleModel.towHopeFlg = "0"
                }
            }
            changePage(this@EmptyFuelActivity, RequestConfirmActivity::class.java)
        }

        button_li.button.tag = "「軽油」ボタン"
        // Follows the same pattern, using the light-oil texts and content code 3.
        button_li.button.setSafeClickListener {
            Realm.getDefaultInstance().use {
                it.executeTransaction {
                    val troubleModel = it.where(TroubleModel::class.java).findFirst()!!
                    if (intent.getStringExtra("ACTIVITY_NAME") == "EngineTrouble4Activity") {
                        troubleModel.orderName = getString(R.string.rescue_orderName_engine)
                        troubleModel.orderContentName = getString(R.string.rescue_orderContent_fuelLi)
                        troubleModel.specialNotes = getString(R.string.rescue_specialNotes_run) + "/" + getString(R.string.rescue_orderContent_light)
                    } else {
                        troubleModel.orderName = getString(R.string.rescue_orderName_fuelEmpty)
                        troubleModel.orderContentName = getString(R.string.rescue_orderContent_light)
                        troubleModel.specialNotes = getString(R.string.rescue_orderContent_light)
                    }
                    troubleModel.orderContentCode = Application.resources.getInteger(R.integer.order_content_code_3)
                    troubleModel.towHopeFlg = "0"
                }
            }
            changePage(this@EmptyFuelActivity, RequestConfirmActivity::class.java)
        }

        button_el.button.tag = "「電気」ボタン"
        // Unlike the other three handlers, both branches take their special notes from
        // rescue_specialNotes_fuel_electrical rather than from the content-name text.
        button_el.button.setSafeClickListener {
            Realm.getDefaultInstance().use {
                it.executeTransaction {
                    val troubleModel = it.where(TroubleModel::class.java).findFirst()!!
                    if (intent.getStringExtra("ACTIVITY_NAME") == "EngineTrouble4Activity") {
                        troubleModel.orderName = getString(R.string.rescue_orderName_engine)
                        troubleModel.orderContentName = getString(R.string.rescue_orderContent_fuelEl)
                        troubleModel.specialNotes = getString(R.string.rescue_specialNotes_run) + "/" + getString(R.string.rescue_specialNotes_fuel_electrical)
                    } else {
                        troubleModel.orderName = getString(R.string.rescue_orderName_fuelEmpty)
                        troubleModel.orderContentName = getString(R.string.rescue_orderContent_electrical)
                        troubleModel.specialNotes = getString(R.string.rescue_specialNotes_fuel_electrical)
                    }
                    troubleModel.orderContentCode = Application.resources.getInteger(R.integer.order_content_code_4)
                    // This is the only button that sets the tow flag to "1".
                    troubleModel.towHopeFlg = "1"
                }
            }
            changePage(this@EmptyFuelActivity, RequestConfirmActivity::class.java)
        }

    }
}
