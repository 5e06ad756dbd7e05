/*
 * Shows a rescue-car history screen inside the back-button template, setting the toolbar title, a
 * caption and the icons of three image buttons. Each of the four buttons only opens another screen
 * with no extras. The result button opens RequestResultActivity, and the three image buttons open
 * RescueChatActivity, CallJafActivity and RequestCancelCompleteActivity in order.
 */
package jp.or.tormetra.rescue.activity

import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import jp.or.tormetra.digitalmembercard.R

class RescueCarHistoryActivity : RescueBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context = this

        //画面のセット
        setContentView(R.layout.activity_template_back)

        // 対象画面用のレイアウトを追加
        val layoutInflater = layoutInflater
        val view = layoutInflater.inflate(R.layout.activity_rescue_rescue_car_history, null)
        // The view is inflated without a parent and attached by hand, which requires
        // setContentView above to have created mainContents.
        findViewById<RelativeLayout>(R.id.mainContents).addView(view)

        initLayout()
    }

    /**
     * toolbar_back_text is found straight from the activity, so this depends on that id appearing
     * only once in the hierarchy.
     */
    fun initLayout() {
        (findViewById<TextView>(R.id.toolbar_back_text)).text = getString(R.string.rescue1_1)
        (findViewById<TextView>(R.id.text_button_three)).text = getString(R.string.rescue_request_complete_7)

        // The three icons are set in code, so the layout's own images for these buttons are
        // replaced.
        findViewById<ImageButton>(R.id.button_button_three1).setImageResource(R.drawable.common_img_48)
        findViewById<ImageButton>(R.id.button_button_three2).setImageResource(R.drawable.common_img_49)
        findViewById<ImageButton>(R.id.button_button_three3).setImageResource(R.drawable.common_img_50)

        val buttonResult = findViewById<Button>(R.id.button_result)
        // A plain click listener is used here, so a repeated tap runs changePage again each time.
        buttonResult.setOnClickListener { changePage(this, RequestResultActivity::class.java) }
        val buttonThree1 = findViewById<ImageButton>(R.id.button_button_three1)
        buttonThree1.setOnClickListener { changePage(this, RescueChatActivity::class.java) }
        val buttonThree2 = findViewById<ImageButton>(R.id.button_button_three2)
        buttonThree2.setOnClickListener { changePage(this, CallJafActivity::class.java) }
        val buttonThree3 = findViewById<ImageButton>(R.id.button_button_three3)
        buttonThree3.setOnClickListener { changePage(this, RequestCancelCompleteActivity::class.java) }

    }
}
