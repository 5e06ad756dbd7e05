/*
 * Third password resend screen that inflates its layout and hides the keyboard on touch.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import android.view.MotionEvent
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity
import jp.or.tormetra.util.KeyboardDismissTouchHelper

/**
 * E17 パスワード再送３
 */
class E17PasswordRetransmissionActivity3 : AppCommonActivity() {
    /**
     * キーボード表示制御ヘルパクラス
     */
    private val keyboardHelper : KeyboardDismissTouchHelper by lazy {
        // Created lazily on the first touch.
        KeyboardDismissTouchHelper(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e17_password_retransmission3)
    }

    /**
     * 画面タップ時にキーボードを非表示にする
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The helper sees the event first; returning super's result keeps normal touch handling.
        keyboardHelper.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
