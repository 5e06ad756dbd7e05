/*
 * Writes debug and error logs under one shared tag; a null message is logged as the text "null".
 */
package jp.or.tormetra.digitalmembercard

import android.util.Log

/**
 * アプリ共通のログ出力
 */
class AppLog {
    companion object {
        private const val TAG = "DigitalMemberCard"

        fun d(msg: Any?) {
            Log.d(TAG, msg.toString())
        }

        fun e(msg: Any?, throwable: Throwable? = null) {
            Log.e(TAG, msg.toString(), throwable)
        }
    }
}
