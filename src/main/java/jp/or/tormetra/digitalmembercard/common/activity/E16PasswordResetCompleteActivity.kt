/*
 * Password re-registration completion screen that shows its layout and disables the back key.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity

/**
 * E16 パスワード再登録完了画面
 */
class E16PasswordResetCompleteActivity : AppCommonActivity() {

    /**
     * onCreate 処理
     * 画面生成処理
     *
     * @param savedInstanceState
     * 保存された状態
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e16_password_reset_complete)
    }

    /**
     * 戻るキー押下時処理（無効化）
     */
    override fun onBackPressed() {
        // super is not called, so the back key only writes a debug log and the screen stays open.
        AppLog.d("backキー無効")
    }
}
