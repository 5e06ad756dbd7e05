/*
 * Typed read and write access to the SETTING preferences file, which both migrations write into.
 * Each write gets an editor and applies it at once, doing nothing if no editor is available; each
 * read returns a fallback when the file can't be loaded. The comma helpers treat one string key as
 * a list of unique values.
 */
package jp.or.tormetra.digitalmembercard.common.util

import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.extension.joinToStringOfComma
import jp.or.tormetra.digitalmembercard.extension.splitOfComma
import jp.or.tormetra.digitalmembercard.util.PreferencesFileName
import jp.or.tormetra.digitalmembercard.util.PreferencesUtil

class PreferencesSettingUtil {
    companion object {

        private fun loadPreferences() = PreferencesUtil.loadPreferences(PreferencesFileName.SETTING)

        private fun getEditor() = PreferencesUtil.getEditor(PreferencesFileName.SETTING)

        // 文字列値を書き込む
        fun putString(key: PreferenceSettingKey, value: String?) {
            val editor = getEditor() ?: return
            // A null value is passed straight through; for SharedPreferences, putString with null
            // removes the key.
            editor.putString(key.rawValue, value)
            editor.apply()
        }

        // 文字列値を取り出す
        fun getString(key: PreferenceSettingKey): String {
            val pref = loadPreferences() ?: return ""
            return pref.getString(key.rawValue, "") ?: ""
        }

        // キー自体が存在するか否か
        fun contains(key: PreferenceSettingKey): Boolean {
            val pref = loadPreferences() ?: return false
            return pref.contains(key.rawValue)
        }

        // Long値を書き込む
        fun putLong(key: PreferenceSettingKey, value: Long?) {
            val editor = getEditor() ?: return
            // A null Long is stored as 0, so getLong can't later tell it from an explicit 0.
            editor.putLong(key.rawValue, value ?: 0)
            editor.apply()
        }

        // Long値を取り出す
        fun getLong(key: PreferenceSettingKey): Long {
            val pref = loadPreferences() ?: return 0
            return pref.getLong(key.rawValue, 0)
        }

        // Bool値を書き込む
        fun putBoolean(key: PreferenceSettingKey, value: Boolean) {
            val editor = getEditor() ?: return
            editor.putBoolean(key.rawValue, value)
            editor.apply()
        }

        // Bool値を取り出す
        fun getBoolean(key: PreferenceSettingKey, defValue: Boolean = false): Boolean {
            // defValue is returned both when the file can't be loaded and when the key is missing.
            val pref = loadPreferences() ?: return defValue
            return pref.getBoolean(key.rawValue, defValue)
        }

        // キー自体の削除
        fun removeKey(key: PreferenceSettingKey) {
            val editor = getEditor() ?: return
            editor.remove(key.rawValue)
            editor.apply()
        }

        // 複数文字列値を追加
        fun addStringInStringArray(key: PreferenceSettingKey, value: String) {
            // A set drops duplicates, and mutableSetOf keeps insertion order. Example: stored a,b
            // plus b still holds two entries, while a new value c is placed after them.
            val list = mutableSetOf<String>().apply {
                addAll(getString(key).splitOfComma())
                add(value)
            }
            val string = list.joinToStringOfComma()
            putString(key, string)
        }

        // 複数文字列値を削除
        fun removeStringFromStringArray(key: PreferenceSettingKey, value: String) {
            // Returns early when the value is absent, so nothing is rewritten; otherwise the set
            // rebuild also collapses any duplicate entries in the stored string.
            if (!hasStringInStringArray(key, value)) return
            val list = mutableSetOf<String>().apply {
                addAll(getString(key).splitOfComma())
                remove(value)
            }
            val string = list.joinToStringOfComma()
            putString(key, string)
        }

        // 複数文字列値の存在確認
        fun hasStringInStringArray(key: PreferenceSettingKey, value: String): Boolean {
            return (getString(key).splitOfComma().contains(value))
        }

        // 複数文字列値の件数
        fun countStringArray(key: PreferenceSettingKey): Int {
            // The count is whatever splitOfComma yields for the stored string, including for an
            // empty one.
            return getString(key).splitOfComma().size
        }

        // ログイン済み判定
        fun hasFirstTimeSuccessfulLogin(): Boolean {
            return getBoolean(PreferenceSettingKey.SETTING_FIRST_SUCCESSFULLY_LOGINED)
        }

        // 最初にログインが済んだらtrueとする
        fun markFirstTimeSuccessfulLogin() {
            // Writes only once: later calls find true and skip the write.
            if (!hasFirstTimeSuccessfulLogin()) {
                putBoolean(PreferenceSettingKey.SETTING_FIRST_SUCCESSFULLY_LOGINED, true)
            }
        }
    }
}
