/*
 * Shows the screen that confirms a reservation was cancelled, built by inflating its own body into
 * the main container of a shared back-button template. onCreate sets up both layouts before
 * initLayout, which fills in the toolbar title and two button labels.
 */
package jp.or.tormetra.rescue.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import jp.or.tormetra.digitalmembercard.R

class ReservationCancelCompleteActivity : RescueBaseActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this

        setContentView(R.layout.activity_template_back)

        val inflater = View.inflate(context, R.layout.activity_rescue_reservation_cancel_complete, null)
        findViewById<RelativeLayout>(R.id.mainContents).addView(inflater)

        initLayout()
    }

    /**
     * 画面設定
     */
    fun initLayout() {
        // ヘッダー
        findViewById<TextView>(R.id.toolbar_back_text).text = getString(R.string.rescue_reservation_cancel_complete_1)
        // button
        findViewById<View>(R.id.button_history).findViewById<Button>(R.id.button).text = getString(R.string.rescue_reservation_cancel_complete_3)
        // Both buttons use the same inner id button, so each one is found through its own
        // container view.
        findViewById<View>(R.id.button_top).findViewById<Button>(R.id.button).text = getString(R.string.rescue0_14)
    }
}
