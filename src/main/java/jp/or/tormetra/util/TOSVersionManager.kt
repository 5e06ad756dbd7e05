/*
 * Stores the accepted terms-of-service version as a string in preferences and compares it as a
 * number against the current version literal. A separate check also counts an older boolean
 * agreement flag as prior consent.
 */
package jp.or.tormetra.util

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil

/**
 * TOSのバージョンを保存したり、読み取るオブジェクト
 *
 */
object TOSVersionManager {

    /**
     * The default is the same literal that isAgreed compares against, so calling save() with no
     * argument makes isAgreed() return true.
     */
    fun save(version: String = "20250303") {
        PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_TOS_VERSION, version)
    }

    /**
     * 現在のTOSバージョンに同意済みかどうかを判定
     *
     * @return TOSを同意済みの場合True
     */
    fun isAgreed(): Boolean {
        val settingTosVersion = PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_TOS_VERSION)
        // Elvis binds before >=, so a missing or non-numeric stored value becomes 0 and is not
        // agreed. A stored value equal to or above the current literal is agreed.
        return settingTosVersion.toIntOrNull() ?: 0 >= "20250303".toInt()
    }

    /**
     * 旧バージョンのTOSに同意済みかどうか
     *
     * @return 旧バージョンのTOSを同意済みの場合True
     */
    fun isPreviousVersionAgreed(): Boolean {
        val saveVersion: String = PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_TOS_VERSION)
        val isOldVersionAgreed: Boolean = PreferencesSettingUtil.getBoolean(PreferenceSettingKey.SETTING_AGREE_TERMS)
        // Any stored version, even an older one, counts as prior agreement, and so does the
        // boolean flag. Because "or" does not short-circuit, both values are always read.
        val isAgreed: Boolean = saveVersion.isNotEmpty() or isOldVersionAgreed
        AppLog.d("isPreviousVersionAgreed: $isAgreed saveVersion: $saveVersion isOldVersionAgreed: $isOldVersionAgreed")
        return isAgreed
    }
}
