/*
 * Typed read and write helpers over the preferences store selected by PreferencesFileName.RESCUE,
 * keyed by each PreferenceRescueKey's rawValue. Getters fall back to an empty string, zero or
 * false when PreferencesUtil gives no store or the key is absent. Setters do nothing when no
 * editor is available. Writes go through apply, so the in-memory value changes at once and the
 * disk write happens later.
 */
package jp.or.tormetra.rescue.common

import android.content.SharedPreferences

import jp.or.tormetra.digitalmembercard.util.PreferencesFileName
import jp.or.tormetra.digitalmembercard.util.PreferencesUtil

class PreferencesRescueUtil {
    companion object {
        private fun loadPreferences(): SharedPreferences? {
            val provider = PreferencesFileName.RESCUE
            return PreferencesUtil.loadPreferences(provider)
        }

        private fun getEditor(): SharedPreferences.Editor? {
            val provider = PreferencesFileName.RESCUE
            return PreferencesUtil.getEditor(provider)
        }

        fun putString(key: PreferenceRescueKey, value: String?){
            // With no editor the value is discarded and the caller is not told.
            val editor = getEditor() ?: return
            // A null value is treated by SharedPreferences as a removal, so getString afterwards
            // returns an empty string.
            editor.putString(key.rawValue, value)
            editor.apply()
        }

        fun getString(key: PreferenceRescueKey): String {
            val sharedPreferences = loadPreferences() ?: return ""
            // A missing key, a removed key and a saved empty string all read back as "", so
            // callers cannot tell them apart.
            return sharedPreferences.getString(key.rawValue, "") ?: ""
        }

        fun putLong(key: PreferenceRescueKey, value: Long?) {
            val editor = getEditor() ?: return
            // A null Long is stored as 0, the same value getLong returns for an absent key.
            editor.putLong(key.rawValue, value ?: 0)
            editor.apply()
        }

        fun getLong(key: PreferenceRescueKey): Long {
            val sharedPreferences = loadPreferences() ?: return 0
            return  sharedPreferences.getLong(key.rawValue, 0)
        }

        fun putBoolean(key: PreferenceRescueKey, value: Boolean) {
            val editor = getEditor() ?: return
            editor.putBoolean(key.rawValue, value)
            editor.apply()
        }

        fun getBoolean(key: PreferenceRescueKey): Boolean {
            val sharedPreferences = loadPreferences() ?: return false
            return  sharedPreferences.getBoolean(key.rawValue, false)
        }

        fun removeKey(key: PreferenceRescueKey) {
            val editor = getEditor() ?: return
            editor.remove(key.rawValue)
            editor.apply()
        }
    }
}
