/*
 * Shows the phone number registration screen from a fixed layout and passes each touch event to a
 * keyboard helper before normal dispatch, so the helper sees touches even when a child view
 * consumes them.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import android.view.MotionEvent

import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.util.KeyboardDismissTouchHelper

/**
 * 電話番号登録画面
 */
class E21RegisterPhoneNumberActivity : AppCommonActivity() {

    /**
     * Created lazily on first use, which is the first touch, after onCreate has already run.
     */
    private val keyboardHelper by lazy { KeyboardDismissTouchHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e21_register_phone_number)
    }

    /**
     * The helper is called before super, and the result returned is still that of the normal
     * dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        keyboardHelper.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
