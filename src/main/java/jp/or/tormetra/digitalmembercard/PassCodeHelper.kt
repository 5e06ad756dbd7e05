/*
 * Decides whether to show the passcode screen first: when the stored passcode setting is on, the
 * caller receives a prepared intent for E43PassCodeActivity, otherwise a plain callback runs.
 */
package jp.or.tormetra.digitalmembercard

import android.content.Context
import android.content.Intent

import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.activity.E43PassCodeActivity
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil

class PassCodeHelper {

    companion object {
        /**
         * Exactly one of the two callbacks runs, synchronously, and the caller decides whether and
         * how to start the intent.
         */
        fun checkPasscodeSetting(
            context: Context,
            onPasscodeSet: (Intent) -> Unit,
            onPasscodeNotSet: () -> Unit
        ) {
            if (isPasscodeSet()) {
                val intent = createPasscodeActivityIntent(context)
                onPasscodeSet(intent)
            } else {
                onPasscodeNotSet()
            }
        }

        private fun isPasscodeSet(): Boolean {
            // The default is false, so a setting that was never saved means no passcode screen.
            return PreferencesSettingUtil.getBoolean(PreferenceSettingKey.SETTING_PASSCODE_MODE, false)
        }

        private fun createPasscodeActivityIntent(context: Context): Intent {
            return Intent(context, E43PassCodeActivity::class.java).apply {
                // Passes mode value 8 to the passcode screen under passcode_mode.
                putExtra("passcode_mode", 8)
                // NO_HISTORY keeps the passcode screen off the back stack once the user leaves it;
                // CLEAR_TOP reuses an existing instance and removes activities above it instead of
                // stacking another.
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }
    }
}
