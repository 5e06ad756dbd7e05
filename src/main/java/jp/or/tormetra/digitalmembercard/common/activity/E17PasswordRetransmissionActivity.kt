/*
 * Password resend screen that inflates its layout and hides the keyboard when the screen is
 * touched.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import android.view.MotionEvent
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity
import jp.or.tormetra.util.KeyboardDismissTouchHelper

/**
 * E17 パスワード再送画面
 */
class E17PasswordRetransmissionActivity : AppCommonActivity() {

    /**
     * キーボード表示制御ヘルパクラス
     */
    private val keyboardHelper: KeyboardDismissTouchHelper by lazy {
        // Lazy, so the helper is built on the first touch, after the activity is constructed.
        KeyboardDismissTouchHelper(this) }

    /**
     * 画面生成処理
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e17_password_retransmission)
    }

    /**
     * 画面タップ時にキーボードを非表示にする
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The helper runs before normal dispatch and the super result is kept, so views still get
        // the touch.
        keyboardHelper.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
