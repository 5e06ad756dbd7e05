/*
 * Second-time login screen that reads three optional strings from intent extras in onCreate and
 * again in onNewIntent, storing them in public fields. The same three keys are read in both
 * places, so the fields follow the latest intent delivered.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.content.Intent
import android.os.Bundle
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.rescue.activity.RescueBaseActivity

/**
 * E08 ログイン画面 2回目以降
 */
class E08SecondLoginActivity : RescueBaseActivity() {
    // ★ 動的リンクから渡されたエラーメッセージ（Intentで受け取る）
    var errorMsgByDynamicLink: String? = null
    var errorUrlByDynamicLink: String? = null
    var errorBrowserByDynamicLink: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras are read before setContentView, so the fields are already set when the layout
        // is inflated; a missing key gives null.
        errorMsgByDynamicLink = intent?.getStringExtra("errormsgdynamiclink")
        errorUrlByDynamicLink = intent?.getStringExtra("errorurldynamiclink")
        errorBrowserByDynamicLink = intent?.getStringExtra("errorbrowserdynamiclink")
        setContentView(R.layout.activity_e08_second_login)
    }
    /**
     * These fields are read from the launching intent in onCreate and are updated here when a
     * new intent arrives.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // すでに起動中の場合も再度動的リンクの情報を更新
        errorMsgByDynamicLink = intent?.getStringExtra("errormsgdynamiclink")
        errorUrlByDynamicLink = intent?.getStringExtra("errorurldynamiclink")
        errorBrowserByDynamicLink = intent?.getStringExtra("errorbrowserdynamiclink")
    }
}
