/*
 * Watches the phone's call state once a broadcast arrives and, when a call goes idle, asks the app
 * over a local broadcast to reopen the detail screen the call was made from. onReceive builds a
 * call-state listener and registers it with the TelephonyManager at most once per process, keeping
 * it in a companion field. That listener then calls reopenClickedPhoneNumberScreen, which reads a
 * saved preference naming the screen and maps it to a local broadcast action.
 */
package jp.or.tormetra.digitalmembercard.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import jp.or.tormetra.digitalmembercard.common.LocalBroadcastAction
import jp.or.tormetra.digitalmembercard.common.MakePhoneCallScreen
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil

class PhoneStateReceiver : BroadcastReceiver() {
    lateinit var telephony: TelephonyManager

    companion object {
        /**
         * Shared by every receiver instance, so once it is set, later broadcasts build a listener
         * but never register it; only the first listener receives call-state changes.
         */
        private var registeredListener: PhoneStateListener? = null
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val listener = object : PhoneStateListener() {
            override fun onCallStateChanged(state: Int, incomingNumber: String) {
                when (state) {
                    TelephonyManager.CALL_STATE_IDLE -> {
                        // Call ended: bring back the screen the phone number was tapped on
                        context?.let {
                            reopenClickedPhoneNumberScreen(it)
                        }
                    }
                }
            }
        }

        telephony = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (registeredListener == null) {
            registeredListener = listener
            telephony.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
        }
    }

    internal fun reopenClickedPhoneNumberScreen(context: Context) {
        val intent = Intent()
        val phoneClickedScreenValue = PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_PHONE_CLICKED)

        if (phoneClickedScreenValue ==  MakePhoneCallScreen.OSHIRASE_DETAIL.rawValue) {
            intent.action = LocalBroadcastAction.ACTION_OPEN_OSHIRASE_DETAILS_SCREEN.rawValue
        }
        else if (phoneClickedScreenValue ==  MakePhoneCallScreen.MESSAGE_DETAIL.rawValue) {
            intent.action = LocalBroadcastAction.ACTION_OPEN_MESSAGE_DETAILS_SCREEN.rawValue
        }

        // The broadcast is sent even when the stored value matches neither screen, and the intent
        // then carries no action.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
