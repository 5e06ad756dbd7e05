/*
 * Shows the app update screen, first making sure its intent carries an update-message extra before
 * the layout is inflated.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.content.Intent
import android.os.Bundle

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity

/**
 *  アップデート画面
 *
 */
class E61AppUpdateActivity : AppCommonActivity() {

    /**
     * 初回画面表示
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, and writing it back means later reads of this
        // key get a string rather than null.
        val message = intent?.getStringExtra("BUNDLE_KEY_APP_UPDATE_MESSAGE") ?: ""
        intent.putExtra("BUNDLE_KEY_APP_UPDATE_MESSAGE", message)
        setContentView(R.layout.activity_e61_app_update)
    }

    /**
     * Only the superclass runs here, so getIntent still returns the original intent and its
     * message.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }
}
