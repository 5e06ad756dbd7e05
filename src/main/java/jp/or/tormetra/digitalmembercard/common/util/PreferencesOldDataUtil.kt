/*
 * Moves the member-info JSON from the OLD_DATA preferences file into the SETTING file, then stores
 * the member number under a key chosen by member type. migrate always parses what the SETTING file
 * holds, so the number step also runs when nothing was copied.
 */
package jp.or.tormetra.digitalmembercard.common.util

import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.util.PreferencesFileName
import jp.or.tormetra.digitalmembercard.util.PreferencesUtil

class PreferencesOldDataUtil {
    companion object {

        private fun loadPreferences() = PreferencesUtil.loadPreferences(PreferencesFileName.OLD_DATA)

        private fun getEditor() = PreferencesUtil.getEditor(PreferencesFileName.OLD_DATA)

        // 文字列値を取り出す
        fun getString(key: PreferenceSettingKey): String {
            // loadPreferences can return null, and then an empty string comes back, which migrate
            // treats as nothing to move.
            val pref = loadPreferences() ?: return ""
            return pref.getString(key.rawValue, "") ?: ""
        }

        // キー自体の削除
        fun removeKey(key: PreferenceSettingKey) {
            val editor = getEditor() ?: return
            editor.remove(key.rawValue)
            editor.apply()
        }

        // 会員情報のJSON
        fun getJsonData() = getString(PreferenceSettingKey.SETTING_MEMBER_INFO_JSON)

        fun migrate() {
            // The old key is removed only after the copy has been written; an empty value is
            // neither copied nor removed.
            if (getJsonData().isNotEmpty()) {
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_MEMBER_INFO_JSON, getJsonData())
                removeKey(PreferenceSettingKey.SETTING_MEMBER_INFO_JSON)
            }

            val member = MypageMemberModel.getMemberData(PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_MEMBER_INFO_JSON))
            // memberTypeName is read from MypageMemberModel after getMemberData has parsed the
            // JSON. The number goes to the provisory-number key or to the member-number key, and
            // any other type stores nothing.
            if (MypageMemberModel.memberTypeName() == MemberType.PROVISORY.rawValue) {
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_PROVISORY_NUMBER, member.number)
            } else if (MypageMemberModel.memberTypeName() == MemberType.MYPAGE.rawValue) {
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_MEMBER_NUMBER, member.number)
            }
        }
    }
}
