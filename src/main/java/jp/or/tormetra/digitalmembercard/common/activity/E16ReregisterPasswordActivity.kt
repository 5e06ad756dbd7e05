/*
 * Password re-registration screen that hosts E16ReregisterPasswordFragment, hides the keyboard on
 * touch, and acts as the DatePickerListener that forwards a picked date to that fragment.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import android.view.MotionEvent
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity
import jp.or.tormetra.digitalmembercard.common.fragment.DatePickerListener
import jp.or.tormetra.digitalmembercard.common.fragment.E16ReregisterPasswordFragment
import jp.or.tormetra.util.KeyboardDismissTouchHelper

/**
 * Tag
 */
private val TAG: String = "E16ReregisterPasswordActivity"

/**
 * E16 パスワード再登録画面
 */
class E16ReregisterPasswordActivity : AppCommonActivity(), DatePickerListener {

    /**
     * キーボード表示制御ヘルパクラス
     */
    private val keyboardHelper: KeyboardDismissTouchHelper by lazy {
        // Built lazily on the first touch event.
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
        setContentView(R.layout.activity_e16_reregister_password)

    }

    /**
     * DatePickerダイアログ OKボタン押下時イベント
     *
     * @param year
     * 年
     * @param month
     * 月
     * @param day
     * 日
     */
    override fun onPositiveButtonClick(year: Int, month: Int, day: Int) {
        // The fragment in fragment_member_card must be an E16ReregisterPasswordFragment; if it is
        // missing or of another type, the cast throws. Year, month and day are passed on
        // unchanged.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_member_card)
        (fragment as E16ReregisterPasswordFragment).onSelectBirthdayDate(year, month, day)
    }

    /**
     * 画面タップ時にキーボードを非表示にする
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Each event reaches the helper first and then normal dispatch, whose result is returned.
        keyboardHelper.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
