/*
 * Login screen that shows its layout and keeps three optional strings read from intent extras.
 * onCreate and onNewIntent both pass their intent to one extraction method, so the fields follow
 * the latest intent received.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.content.Intent
import android.os.Bundle
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.rescue.activity.RescueBaseActivity

/**
 * E07 ログイン画面
 */
class E07LoginActivity : RescueBaseActivity() {

    // ★ 動的リンクから渡されたエラーメッセージ（Intentで受け取る）
    var errorMsgByDynamicLink: String? = null
    var errorUrlByDynamicLink: String? = null
    var errorBrowserByDynamicLink: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e07_login)

        // 初回起動時にも受け取ったIntentから動的リンクの結果を抽出
        extractDynamicLinkResult(intent)
    }
    /**
     * The activity's intent property is not replaced here, so after this call the fields can hold
     * newer values than the extras on intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // すでに起動中の場合も再度動的リンクの情報を更新
        extractDynamicLinkResult(intent)
    }

    /**
     * ★ 動的リンクから送られた結果を受け取る処理
     * Intent の extra を読み取ります。
     */
    private fun extractDynamicLinkResult(intent: Intent?) {
        // Each call overwrites all three fields; a missing extra or a null intent gives null,
        // which clears any values from an earlier intent.
        errorMsgByDynamicLink = intent?.getStringExtra("errormsgdynamiclink")
        errorUrlByDynamicLink = intent?.getStringExtra("errorurldynamiclink")
        errorBrowserByDynamicLink = intent?.getStringExtra("errorbrowserdynamiclink")
    }
}
