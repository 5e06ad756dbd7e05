/*
 * Opens private SharedPreferences files through Application.context, using a PreferencesFileName
 * constant as the file name, and hands out editors for those files.
 */
package jp.or.tormetra.digitalmembercard.util

import android.content.Context
import android.content.SharedPreferences

import jp.or.tormetra.digitalmembercard.Application

class PreferencesUtil {

    companion object {
        /**
         * ファイル名から SharedPreferences を取得する
         */
        fun loadPreferences(perfFileName: PreferencesFileName): SharedPreferences? {
            return Application.context.getSharedPreferences(
                perfFileName.rawValue,
                Context.MODE_PRIVATE
            )
        }

        fun getEditor(perfFileName: PreferencesFileName): SharedPreferences.Editor? {
            // The result is null only when loadPreferences returns null, and callers must still
            // apply or commit the editor for changes to persist.
            val preferences = loadPreferences(perfFileName) ?: return null
            return preferences.edit()
        }

    }
}
