/*
 * Builds a single-car detail edit screen by adding its own layout into the mainContents area of
 * the shared back-button template, then filling labels, hints and the confirm button text from
 * string resources. onCreate sets context, installs the template, attaches the content view, runs
 * initLayout, and only then binds and configures the toolbar. initLayout has to run after the
 * content view is attached, because every lookup goes through the activity's findViewById. Confirm
 * moves on to ClientDataConfirmActivity, and no entered value is read or passed along.
 */
package jp.or.tormetra.rescue.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ToolbarBackBinding
import jp.or.tormetra.setSafeClickListener

/**
 * Implements ShowToolBarButton, so the toolbar visibility flags below are the interface's
 * overrides.
 */
class CarDetailEditSingleActivity : RescueBaseActivity(), ShowToolBarButton {

    //====================================
    //インターフェース用変数
    // ToolBarをセットするためのフラグ
    //====================================
    override val showPhoneButtonFlag = false
    override val showCloseButtonFlag = false
    /**
     * The back button is the only toolbar button switched on, and it reaches the toolbar through
     * the initToolBar call in onCreate.
     */
    override val showBackButtonFlag = true
    val showMemberCardButtonFlag = false

    //==
    // onCreate
    //==
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //------------------------
        // 事前処理
        //------------------------
        //Contextのセット
        context = this
        
		//画面のセット
        setContentView(R.layout.activity_template_back)

        // 対象画面用のレイアウトを追加
        val layoutInflater = layoutInflater
        // With a null root the inflated view is not attached to anything, so the next line adds it
        // to the template's container by hand.
        val view = layoutInflater.inflate(R.layout.activity_rescue_car_detail_edit_single, null)
        // mainContents comes from activity_template_back, so this lookup only works after the
        // setContentView call above.
        findViewById<RelativeLayout>(R.id.mainContents).addView(view)

        //------------------------
        // 事前画面レイアウト設定
        //------------------------
        initLayout()

        // ツールバーの設定
        // The template was inflated by setContentView above, so its toolbar is bound from the view.
        initToolBar(ToolbarBackBinding.bind(findViewById(R.id.toolbar_back)), showBackButtonFlag, showCloseButtonFlag, showPhoneButtonFlag)
    }

    /**
     * Several blocks (car_description, car_bike_name, car_weight) reuse the same child ids such as
     * input_text and input_editText. Each lookup therefore first finds the block's root and then
     * searches inside it, because a direct activity-wide lookup would return only the first match.
     */
    fun initLayout() {

        (findViewById<View>(R.id.toolbar_back).findViewById<TextView>(R.id.toolbar_back_text)).text = getString(R.string.rescue5_1)

        (findViewById<View>(R.id.heading1).findViewById<TextView>(R.id.heading1_text)).setText(R.string.rescue2_21)

        (findViewById<View>(R.id.car_brand).findViewById<TextView>(R.id.spinner_req_text)).text = getString(R.string.rescue0_7)
        (findViewById<View>(R.id.car_name).findViewById<TextView>(R.id.spinner_req_text)).text = getString(R.string.rescue0_13)
        (findViewById<View>(R.id.car_color).findViewById<TextView>(R.id.spinner_text)).text = getString(R.string.rescue0_8)
        (findViewById<View>(R.id.car_description).findViewById<TextView>(R.id.input_text)).text = getString(R.string.rescue0_9)

        (findViewById<View>(R.id.car_description).findViewById<EditText>(R.id.input_editText)).hint = getString(R.string.sample13)

        (findViewById<View>(R.id.car_bike_name).findViewById<TextView>(R.id.input_text)).setText(R.string.rescue2_44)

        //ナンバープレート
        (findViewById<View>(R.id.car_numberplate).findViewById<TextView>(R.id.num_text)).text = getString(R.string.rescue0_10)

        (findViewById<View>(R.id.car_numberplate).findViewById<EditText>(R.id.num_editText1)).hint = getString(R.string.rescue2_30)
        (findViewById<View>(R.id.car_numberplate).findViewById<EditText>(R.id.num_editText2)).hint = getString(R.string.rescue2_31)
        (findViewById<View>(R.id.car_numberplate).findViewById<EditText>(R.id.num_editText3)).hint = getString(R.string.rescue2_32)

        (findViewById<View>(R.id.car_weight).findViewById<TextView>(R.id.input_text)).text = getString(R.string.rescue0_11)

        (findViewById<View>(R.id.car_weight).findViewById<EditText>(R.id.input_editText)).hint = getString(R.string.rescue2_32)

        (findViewById<View>(R.id.confirm).findViewById<Button>(R.id.button)).text = getString(R.string.rescue0_97)

        // The tap opens the confirm screen with no extras, so what the user typed on this screen
        // is not handed over here.
        findViewById<View>(R.id.confirm).findViewById<Button>(R.id.button).setSafeClickListener {
            changePage(this, ClientDataConfirmActivity::class.java)
        }

    }
}
