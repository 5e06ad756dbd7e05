package jp.or.tormetra.digitalmembercard.util

import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.util.BadgeManager
import jp.or.tormetra.digitalmembercard.common.util.PreferenceBadgeKey
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil

class MarkUtil {

    companion object {

        const val TAG = "MarkUtil"


        /**
         * 更新情報をチェックして必要に応じて既読管理する
         */
        fun unmarkUpdateIdWithUpdateCheck(
            contentId: String,
            updateType: UpdateType,
            saveKey: PreferenceSettingKey
        ) {
            if (contentId.isEmpty()) return
            when (updateType) {
                UpdateType.NEW -> {
                    // 新規記事の場合は保存済みかどうかを確認してから既読管理する
                    if (!PreferencesSettingUtil.hasStringInStringArray(saveKey, contentId)) {
                        PreferencesSettingUtil.removeStringFromStringArray(saveKey, contentId)
                    }
                }

                UpdateType.MODIFIED_UPDATE -> {
                    // 更新記事の場合は無条件で既読管理する
                    PreferencesSettingUtil.removeStringFromStringArray(saveKey, contentId)
                }

                UpdateType.IMAGE_UPDATED -> {
                    // 画像更新記事の場合は無条件で既読管理する
                    PreferencesSettingUtil.removeStringFromStringArray(saveKey, contentId)
                }
            }
        }

        /**
         * 既読管理をつける
         */
        fun markAll(
            contentIds: List<String>,
            badgeKey: PreferenceBadgeKey,
            markedKey: PreferenceSettingKey
        ) {
            for (id in contentIds) {
                PreferencesSettingUtil.addStringInStringArray(markedKey, id)
            }
            BadgeManager.setBadge(badgeKey, false)
        }
    }
}
