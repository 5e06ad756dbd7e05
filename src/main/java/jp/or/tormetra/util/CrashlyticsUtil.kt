/*
 * Sends log lines and recorded exceptions to Firebase Crashlytics, and prefixes each info line
 * with an identifier taken from MypageMemberModel.
 */
package jp.or.tormetra.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel

class CrashlyticsUtil {
    companion object {
        /**
         * Read once, when the companion object is first used. Later results of getUUID are not
         * reflected in the log lines.
         */
        val uuid: String = MypageMemberModel.getUUID()

        /**
         * Info log
         *
         * @param msg
         */
        fun infoLog(msg: String?) {
            FirebaseCrashlytics.getInstance()
                .log("I/DeviceToken(uuid):$uuid: ◆$msg◆")
        }

        /**
         * Error log
         *
         * @param msg
         * @param exception
         */
        fun errorlog(msg: String?, exception: String?) {
            FirebaseCrashlytics.getInstance().log("Error message:$msg")
            // Wraps the text in a new Exception, so the recorded stack trace points here and not
            // at the original failure.
            FirebaseCrashlytics.getInstance().recordException(Exception(exception))
        }

        /**
         * Error log2
         *
         * @param msg
         */
        fun errorLog(msg: String, exception: Throwable) {
            // Unlike errorlog, this also writes to AppLog and records the caller's own Throwable
            // with its stack trace.
            AppLog.e(msg, exception)
            FirebaseCrashlytics.getInstance().log("Error message:$msg")
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }
}
