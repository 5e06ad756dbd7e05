package jp.or.tormetra.digitalmembercard.common.model

import android.graphics.Color

import java.text.SimpleDateFormat
import java.util.Date

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.InformationRowType
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.digitalmembercard.extension.isWithInDays
import jp.or.tormetra.util.ImageCacheUtil

/**
 * お知らせステータスチェック結果モデル
 */
class InformationModel : BaseModel() {
    var id: String? = null
    /** 発行日、表示開始日、表示終了日あたり？  */
    var date: String? = null
    /** カテゴリ（申請中|有効|無効）  */
    var caption: String? = null
    /** 種別（お知らせ|ガイド|設定変更）  */
    var title: String? = null
    var description: String? = null
    var image: String? = null
    var display: Boolean = true
    /** 掲載開始日  */
    private var day1: String? = null
    var modified: Long = 0
    var url: String? = null
    var browser: String? = null
    var hasImage: Boolean = false
    var emergency: Boolean = false
    var tag: List<InformationTagModel>? = null
    var coupon: List<CouponNumberModel>? = null

    /**
     * A null id is never marked; otherwise the id is looked up in the stored OSHIRASE_MARKED list.
     */
    val isMarked: Boolean
        get() {
            id?.let { id ->
                return PreferencesSettingUtil.hasStringInStringArray(PreferenceSettingKey.OSHIRASE_MARKED, id)
            } ?: run {
                return false
            }
        }

    val dateString: String
        get() {
            return date ?: ""
        }

    /**
     * Only the first tag is shown; a null or empty tag list gives an empty string.
     */
    val tagText: String
        get() {
            tag?.let { tag ->
                if (tag.isEmpty()) {
                    return ""
                } else {
                    return tag[0].name ?: ""
                }
            } ?: kotlin.run {
                return ""
            }
        }

    /**
     * Falls back to black when there are no tags or the first tag's color cannot be parsed. The
     * color is stored without '#', so "FF0000" becomes "#FF0000".
     */
    val tagColor: Int
        get() {
            var tagColor = Application.getColor(R.color.text_color_black)
            tag?.let { tag ->
                if (tag.isEmpty()) {
                    return tagColor
                } else {
                    try {
                        tagColor = Color.parseColor("#" + tag[0].color)
                    } catch (e: IllegalArgumentException) {
                        AppLog.d("getTagColor error:" + e.message)
                    }

                }
            } ?: kotlin.run {
                return tagColor
            }

            return tagColor
        }

    /**
     * Cached image files are named from the id with an "i_" prefix.
     */
    val imagePath: String
        get() {
            val id = "i_" + this.id
            val path = ImageCacheUtil.getImageCacheInformationFilePath(id)
            AppLog.d("ImageCachePath:$path")
            return path
        }

    /**
     * Without a start date the item always counts as new; otherwise it is new while that date lies
     * within information_new_days.
     */
    val isNew: Boolean
        get() {
            // Start dates are expected in the "yyyy-MM-dd HH:mm:ss" pattern.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val day = Application.getInteger(R.integer.information_new_days)
            val date: Date

            day1?.let {
                date = format.parse(it)
                return date.isWithInDays(day)
            } ?: kotlin.run {
                return true
            }
        }

    // 緊急のお知らせを重要として扱う
    val isImportant: Boolean
        get() {
            return emergency
        }

    /**
     * Marking takes precedence: a marked item is MARKED even when it is an emergency.
     */
    val rowType: InformationRowType
        get() {
            val isImportant = isImportant
            val isMarked = isMarked

            if (isImportant && !isMarked) {
                return InformationRowType.IMPORTANT
            } else if (!isMarked) {
                return InformationRowType.NOT_MARKED
            } else {
                return InformationRowType.MARKED
            }
        }

    companion object {
        /**
         * Never returns null; when no stored item has this id, an empty model is returned.
         */
        fun fromId(id: String): InformationModel {
            val informationArrayModel = InformationArrayModel.loadPreferences()
            val informationList = informationArrayModel?.information ?: emptyList()

            for (information in informationList) {
                id?.let { id ->
                    information.id?.let { informationId ->
                        if (id == informationId) {
                            return information
                        }
                    }
                }
            }

            return InformationModel()
        }
    }
}
