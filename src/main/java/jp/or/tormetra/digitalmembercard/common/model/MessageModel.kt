/*
 * Holds one message as parsed from the API and derives display values from it. These are the text
 * and colour of its first tag, the path of its cached image and whether its id is in the marked
 * list kept in preferences. fromId looks a message up by id in the list saved by
 * MessageArrayModel.
 */
package jp.or.tormetra.digitalmembercard.common.model

import android.graphics.Color

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.MessageRowType
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil

class MessageModel() : BaseModel() {
    var caption: String? = null
    var date: String? = null
    var title: String? = null
    var description: String? = null
    var hasImage: Boolean = false
    var url: String? = null
    var browser: String? = null
    var tag: List<InformationTagModel>? = null
    var coupon: List<CouponNumberModel>? = null
    var id: String? = null
    var modified: Long = 0
    var emergency: Boolean = false
    var image : String? = null
    var display: Boolean = true

    /**
     * A message counts as marked when its id is in the MESSAGE_MARKED string array, so a message
     * with no id is never marked.
     */
    fun isMarked(): Boolean {
        val optionalId = id ?: return false
        return PreferencesSettingUtil.hasStringInStringArray(PreferenceSettingKey.MESSAGE_MARKED, optionalId)
    }

    /**
     * A null date yields the text "null".
     */
    fun getDateString(): String = date.toString()

    fun getTagText(): String {
        val nullable = tag ?: return ""
        if (nullable.isEmpty()) {
            return ""
        }

        // Only the first tag is used; a missing name gives an empty string.
        return nullable[0].name ?: ""
    }

    fun getTagColor(): Int {
        var color = Application.getColor(R.color.text_color_black)
        val nullable = tag ?: return color
        if (nullable.isEmpty()) {
            return color
        }
        try {
            // The colour arrives without '#', so "FF0000" becomes "#FF0000". Unparsable values,
            // including a null colour that becomes "#null", keep the default black.
            color = Color.parseColor("#${nullable[0].color}")
        } catch (e: IllegalArgumentException) {
            AppLog.d("getTagColor error:" + e.message)
        }
        return color
    }

    /**
     * Matches the m_{id}.png name written by MessageArrayModel, but the file need not exist.
     */
    fun getImagePath(): String {
        val fileBaseName = "m_$id"

        AppLog.d("messageId:" + fileBaseName)
        val fileName = "$fileBaseName.png"
        AppLog.d("fileName:" + fileName)
        val path = "${Application.context.filesDir}/$fileName"
        AppLog.d("path:" + path)
        return path
    }

    fun getRowType(): MessageRowType = if (this.isMarked().not()) MessageRowType.NOT_MARKED else MessageRowType.MARKED

    // MARK: - companion
    companion object {
        /**
         * Reads and parses the whole saved JSON on each call. When no id matches, it returns a
         * blank MessageModel, never null.
         */
        fun fromId(id: String): MessageModel {
            val messageArrayModel = MessageArrayModel.loadPreferences()
            val messageArray: List<MessageModel> = messageArrayModel?.message ?: emptyList()
            for (messageModel in messageArray) {
                if (messageModel.id == id) {
                    return messageModel
                }
            }
            return MessageModel()
        }
    }
}
