/*
 * Second password resend screen with the same structure as the first: the layout is set in
 * onCreate and a keyboard-dismiss helper is fed every touch event.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import android.view.MotionEvent
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity
import jp.or.tormetra.util.KeyboardDismissTouchHelper

/***********************************************************************
 * E17 パスワード再送２画面
 ***********************************************************************/
class E17PasswordRetransmissionActivity2 : AppCommonActivity() {
    /**
     * キーボード表示制御ヘルパクラス
     */
    private val keyboardHelper : KeyboardDismissTouchHelper by lazy {
        // Built on first use inside dispatchTouchEvent.
        KeyboardDismissTouchHelper(this)
    }

    /**
     * 画面生成処理
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e17_password_retransmission2)
    }

    /**
     * 画面タップ時にキーボードを非表示にする
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The event is passed on to super unchanged, so hiding the keyboard does not consume the
        // touch.
        keyboardHelper.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
