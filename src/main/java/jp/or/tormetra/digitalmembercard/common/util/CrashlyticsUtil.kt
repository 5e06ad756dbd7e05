/*
 * Writes Crashlytics breadcrumb logs tagged with the member UUID. For errors it also records a
 * non-fatal exception built from a message string.
 */
package jp.or.tormetra.digitalmembercard.common.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel

class CrashlyticsUtil {
    companion object {
        /**
         * Read once when the companion is first initialised, so later UUID changes are not seen by
         * these logs.
         */
        private val uuid = MypageMemberModel.getUUID()

        fun getUuid(): String {
            return uuid
        }

        fun infoLog(msg:String) {
            FirebaseCrashlytics.getInstance().log("I/DeviceToken(uuid):"+uuid+": ◆"+msg+"◆")
        }

        fun errorLog(msg:String, exception:String) {
            FirebaseCrashlytics.getInstance().log("E/DeviceToken(uuid):"+uuid+": ◆"+msg+"◆")
            FirebaseCrashlytics.getInstance().recordException(Exception(exception))
        }
    }
}
