/*
 * Shows the settings and help layout and sends back presses, through a dispatcher callback, to
 * onBack. onBack calls moveToSimpleTop when hasReloadedAfterLogout is set and finishes otherwise.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import android.os.PersistableBundle
import androidx.activity.OnBackPressedCallback
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity

class E35SettingAndHelpActivity : AppCommonActivity() {

    private var hasReloadedAfterLogout = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e35_setting_and_help)

        // The flag is true if either the restored state or the launching intent sets it, so a
        // recreated instance keeps it even without the extra.
        hasReloadedAfterLogout =
            savedInstanceState?.getBoolean(HAS_RELOADED_AFTER_LOGOUT, false) == true ||
                intent.getBooleanExtra(HAS_RELOADED_AFTER_LOGOUT, false)

        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBack()
                }
            },
        )
    }

    fun onBack() {
        if (hasReloadedAfterLogout) {
            moveToSimpleTop()
        } else {
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putBoolean(HAS_RELOADED_AFTER_LOGOUT, hasReloadedAfterLogout)
    }

    companion object {
        /**
         * The same key is used for the intent extra and for the saved-state entry.
         */
        const val HAS_RELOADED_AFTER_LOGOUT = "has_reloaded_after_logout"
    }
}
