/*
 * Reads legacy values from the OLD_SETTING preferences file and moves them into the SETTING file
 * through PreferencesSettingUtil. Each getter returns a fallback (empty string, 0 or false) when
 * the file can't be loaded or the key is absent. migrate handles one key at a time: it writes the
 * value to SETTING first, then removes the old key, so a value is deleted only after its copy was
 * requested. String values are checked with isNotEmpty. Long and Boolean values are checked with
 * containsKey instead, because their fallbacks of 0 and false can't be told apart from stored
 * values.
 */
package jp.or.tormetra.digitalmembercard.common.util

import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.util.PreferencesFileName
import jp.or.tormetra.digitalmembercard.util.PreferencesUtil

class PreferencesOldSettingUtil {
    companion object {

        private fun loadPreferences() = PreferencesUtil.loadPreferences(PreferencesFileName.OLD_SETTING)

        private fun getEditor() = PreferencesUtil.getEditor(PreferencesFileName.OLD_SETTING)

        // 文字列値を取り出す
        fun getString(key: PreferenceSettingKey): String {
            // When loadPreferences returns null, every getter answers with its fallback, so
            // callers can't tell a missing file from a missing key.
            val pref = loadPreferences() ?: return ""
            return pref.getString(key.rawValue, "") ?: ""
        }

        // Long値を取り出す
        fun getLong(key: PreferenceSettingKey): Long {
            val pref = loadPreferences() ?: return 0
            return pref.getLong(key.rawValue, 0)
        }

        // Bool値を取り出す
        fun getBoolean(key: PreferenceSettingKey): Boolean {
            val pref = loadPreferences() ?: return false
            return pref.getBoolean(key.rawValue, false)
        }

        // キー自体の削除
        fun removeKey(key: PreferenceSettingKey) {
            // No editor means nothing is removed and no error is raised; apply writes the change
            // asynchronously.
            val editor = getEditor() ?: return
            editor.remove(key.rawValue)
            editor.apply()
        }

        // キー自体が存在するか否か
        fun containsKey(key: PreferenceSettingKey): Boolean {
            val pref = loadPreferences() ?: return false
            return pref.contains(key.rawValue)
        }

        // AESのIV
        fun getAesIv() = getString(PreferenceSettingKey.SETTING_AES_IV)

        // AESのKey
        fun getAesKey() = getString(PreferenceSettingKey.SETTING_AES_KEY)

        fun getAuthUnixTime() = getLong(PreferenceSettingKey.SETTING_AUTH_UNIXTIME)

        fun getGoToUpdateProfile() = getBoolean(PreferenceSettingKey.SETTING_ISGO_UPDATEPROFILE)

        // HON認証パスワードの設定有無
        fun isSetHonPassword() = getBoolean(PreferenceSettingKey.SETTING_MEMBER_PASSWORD)

        // 会員種別
        fun getKaiinType() = getString(PreferenceSettingKey.SETTING_KAIIN_TYPE)

        // メールマガジンの設定有無
        fun isSetMailMagazine() = getBoolean(PreferenceSettingKey.SETTING_MEMBER_MAILADDR)

        // メッセージ情報
        fun getMessageArrayKey() = getString(PreferenceSettingKey.SETTING_MESSAGE_ARRAY)

        // 有効期限
        fun getMembershipExpired() = getString(PreferenceSettingKey.SETTING_MEMBERSHIP_EXPIRED)

        // 4桁暗証コード
        fun getPasscode() = getString(PreferenceSettingKey.SETTING_PASSCODE)

        // SSOセッションID
        fun getSessionId() = getString(PreferenceSettingKey.SETTING_SSO_SESSION)

        // UUID
        fun getUuid() = getString(PreferenceSettingKey.SETTING_UUID)

        // ログインTOKEN
        fun getLoginToken() = getString(PreferenceSettingKey.SETTING_TOKEN)

        fun migrate() {
            // An empty string counts as absent, so such a key stays in the old file and is not
            // copied.
            if (getAesIv().isNotEmpty()) {
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_AES_IV, getAesIv())
                removeKey(PreferenceSettingKey.SETTING_AES_IV)
            }

            if (getAesKey().isNotEmpty()) {
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_AES_KEY, getAesKey())
                removeKey(PreferenceSettingKey.SETTING_AES_KEY)
            }

            // Example: a stored auth time of 0 is still moved, because this check tests presence,
            // not value.
            if (containsKey(PreferenceSettingKey.SETTING_AUTH_UNIXTIME)) {
                PreferencesSettingUtil.putLong(PreferenceSettingKey.SETTING_AUTH_UNIXTIME, getAuthUnixTime())
                removeKey(PreferenceSettingKey.SETTING_AUTH_UNIXTIME)
            }

            if (containsKey(PreferenceSettingKey.SETTING_ISGO_UPDATEPROFILE)) {
                PreferencesSettingUtil.putBoolean(PreferenceSettingKey.SETTING_ISGO_UPDATEPROFILE, getGoToUpdateProfile())
                removeKey(PreferenceSettingKey.SETTING_ISGO_UPDATEPROFILE)
            }

            // This key holds a Boolean flag here, read through isSetHonPassword and written back
            // as a Boolean under the same key.
            if (containsKey(PreferenceSettingKey.SETTING_MEMBER_PASSWORD)) {
                PreferencesSettingUtil.putBoolean(PreferenceSettingKey.SETTING_MEMBER_PASSWORD, isSetHonPassword())
                removeKey(PreferenceSettingKey.SETTING_MEMBER_PASSWORD)
            }

            if (getKaiinType().isNotEmpty()) {
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_KAIIN_TYPE, getKaiinType())
                removeKey(PreferenceSettingKey.SETTING_KAIIN_TYPE)
            }

            // Likewise, this key is moved as a Boolean flag read through isSetMailMagazine.
            if (containsKey(PreferenceSettingKey.SETTING_MEMBER_MAILADDR)) {
                PreferencesSettingUtil.putBoolean(PreferenceSettingKey.SETTING_MEMBER_MAILADDR, isSetMailMagazine())
                removeKey(PreferenceSettingKey.SETTING_MEMBER_MAILADDR)
            }

            if (getMembershipExpired().isNotEmpty()) {
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_MEMBERSHIP_EXPIRED, getMembershipExpired())
                removeKey(PreferenceSettingKey.SETTING_MEMBERSHIP_EXPIRED)
            }

            // Unlike the other steps, the value is written under SETTING_MESSAGE_ARRAY_KEY, a
            // different key from the SETTING_MESSAGE_ARRAY key it is read from and removed under.
            if (getMessageArrayKey().isNotEmpty()) {
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_MESSAGE_ARRAY_KEY, getMessageArrayKey())
                removeKey(PreferenceSettingKey.SETTING_MESSAGE_ARRAY)
            }

            // The passcode, session ID, UUID and token steps all follow the same string rule: copy
            // when non-empty, then delete.
            if (getPasscode().isNotEmpty()) {
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_PASSCODE, getPasscode())
                removeKey(PreferenceSettingKey.SETTING_PASSCODE)
            }

            if (getSessionId().isNotEmpty()) {
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_SSO_SESSION, getSessionId())
                removeKey(PreferenceSettingKey.SETTING_SSO_SESSION)
            }

            if (getUuid().isNotEmpty()) {
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_UUID, getUuid())
                removeKey(PreferenceSettingKey.SETTING_UUID)
            }

            if (getLoginToken().isNotEmpty()) {
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_TOKEN, getLoginToken())
                removeKey(PreferenceSettingKey.SETTING_TOKEN)
            }
        }
    }
}
