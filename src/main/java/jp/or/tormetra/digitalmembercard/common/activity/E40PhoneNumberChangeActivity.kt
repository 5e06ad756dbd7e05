/*
 * Sets its layout and hands every touch event to a KeyboardDismissTouchHelper before the normal
 * dispatch.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import android.view.MotionEvent
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity
import jp.or.tormetra.util.KeyboardDismissTouchHelper

class E40PhoneNumberChangeActivity : AppCommonActivity() {
    /**
     * The helper is built on first use, which is the first dispatched touch.
     */
    private val keyboardHelper by lazy { KeyboardDismissTouchHelper(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e40_phone_number_change)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The helper sees the event first and its result is ignored, so views still receive every
        // touch through super.
        keyboardHelper.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
