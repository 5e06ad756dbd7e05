/*
 * Hosts a web page screen whose back behaviour depends on how it was started. A boolean extra read
 * in onCreate decides whether back pops normally or resets the task to SimpleTopActivity. The font
 * scale is pinned to 1.0.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.SimpleTopActivity

/**
 * WebView表示画面
 */
class WebViewActivity : AppCompatActivity() {

    var isLaunchedFromUniversalLink = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        // This defaults to false when the extra is absent, which keeps the normal back behaviour.
        isLaunchedFromUniversalLink = intent.getBooleanExtra("IS_LAUNCHED_FROM_UNIVERSAL_LINK", false)
    }

    /**
     * フォントスケール設定
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        val configuration = Configuration(newBase?.resources?.configuration)
        configuration.fontScale = 1.0f
        applyOverrideConfiguration(configuration)
    }

    override fun onBackPressed() {
        if (isLaunchedFromUniversalLink) {
            clearStackAndRestartTopActivity()
        } else {
            super.onBackPressed()
        }
    }

    private fun clearStackAndRestartTopActivity() {
        val intent = Intent(this, SimpleTopActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK removes every activity in the current task, this
            // one included, and starts SimpleTopActivity as the new root.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }
}
