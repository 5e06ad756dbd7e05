/*
 * Hosts the forced-update screen: it copies the version error message from the launching intent
 * back into the same intent and sets the layout, so E61ForcedUpdateFragment can read the message
 * from its host activity.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.content.Intent
import android.os.Bundle

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity
import jp.or.tormetra.digitalmembercard.common.fragment.E61ForcedUpdateFragment

class E61ForcedUpdateActivity : AppCommonActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val message = intent?.getStringExtra(E61ForcedUpdateFragment.BUNDLE_KEY_VERSION_ERROR_MESSAGE) ?: ""
        // Writing the value back means the extra is present, as an empty string at worst, before
        // the layout is set.
        intent.putExtra(E61ForcedUpdateFragment.BUNDLE_KEY_VERSION_ERROR_MESSAGE, message)

        setContentView(R.layout.activity_e61_forced_update)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }
}
