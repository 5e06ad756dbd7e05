/*
 * Password re-registration screen that inflates its layout, hides the keyboard when the screen is
 * touched and ignores the back key.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import android.view.MotionEvent
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity
import jp.or.tormetra.util.KeyboardDismissTouchHelper

/**
 * Tag
 */
private val TAG: String = "E10PasswordRegistrationActivity"

/**
 * E10 パスワード再登録画面
 */
class E10PasswordRegistrationActivity : AppCommonActivity() {

    /**
     * キーボード表示制御ヘルパクラス
     */
    private val keyboardHelper: KeyboardDismissTouchHelper by lazy {
        // Lazy, so the helper is built with this activity on first access in dispatchTouchEvent.
        KeyboardDismissTouchHelper(this) }

    /**
     * onCreate 処理
     * 画面生成処理
     *
     * @param savedInstanceState
     * 保存された状態
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e10_password_registration)
    }

    /**
     * 画面タップ時にキーボードを非表示にする
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The helper sees each event before normal dispatch, and the super result is returned so
        // views still receive the touch.
        keyboardHelper.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 戻るキーを無効化する
     */
    override fun onBackPressed() {
    }
}
