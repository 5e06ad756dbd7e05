/*
 * Helpers for views and logs: a click listener that disables its view for CLICKABLE_DELAY_TIME
 * after each tap and logs the button to Crashlytics, a masker for PersonalData keys, EditText
 * sizing by hint width or line count, and a line-break stripper.
 */
package jp.or.tormetra

import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.util.CrashlyticsUtil

/**
 * Milliseconds a clicked view stays disabled.
 */
const val CLICKABLE_DELAY_TIME = 2000L

/**
 * 連打防止のクリックリスナーを設定する。
 * クリック後、一定時間 View を無効にする。
 */
inline fun <T : View> T.setSafeClickListener(crossinline listener: (T) -> Unit) {
    setOnClickListener { v: View? ->
        AppLog.d("□START:setOnClickListener")
        if (v != null) {
            val buttonName = context.resources.getResourceEntryName(v.id)
            AppLog.d("□START:buttonName:$buttonName")
            // When the tag is set, it prefixes the entry name, e.g. tag "row3" and id okButton log
            // "row3:okButton".
            CrashlyticsUtil.infoLog(if(v.tag != null) {"${v.tag}:${buttonName}"} else {buttonName} )
            // The view is disabled before the listener runs so repeat taps do nothing; re-enabling
            // is posted after the listener returns, so the delay counts from then.
            v.isEnabled = false
            AppLog.d("□START:listener")
            listener(v as T)
            AppLog.d("□END:listener")

            Handler(Looper.getMainLooper()).postDelayed({
                v.isEnabled = true
            }, CLICKABLE_DELAY_TIME)
            AppLog.d("□END:setOnClickListener")
        }
    }
}

/**
 * キーが PersonalData に含まれる場合、
 * 値を ***** に変更したデータを返す。
 */
fun getHiddenParameter(parameters: List<Pair<String, Any?>>?): List<Pair<String, Any?>> {
    AppLog.d("□this:$parameters")
    // Pairs whose key matches a PersonalData value are moved to the end with value "*****". For
    // example, [("userId", "u1"), ("page", 2)] becomes [("page", 2), ("userId", "*****")]. A null
    // list gives an empty list.
    val targetList: MutableList<Pair<String, Any?>> = mutableListOf()
    val blankList: MutableList<Pair<String, Any?>> = mutableListOf()
    val resultList: MutableList<Pair<String, Any?>> = mutableListOf()
    if (parameters != null) {
        for (i in parameters.indices) {
            for (arg in PersonalData.values()) {
                if (parameters[i].first == arg.rawValue) {
                    AppLog.d("□Target：${parameters[i].first}")
                    AppLog.d("□Target：${arg.rawValue}")
                    targetList.add(parameters[i])

                    // 表示を "*****" にする
                    blankList.add(Pair(parameters[i].first, "*****"))
                }
            }
        }
    }
    if (parameters != null) {
        resultList.addAll(parameters)
        // removeAll compares whole pairs, so every pair equal to a matched one is dropped,
        // duplicates included, and the rest keep their order.
        resultList.removeAll(targetList.toList())
        resultList.addAll(blankList.toList())
    }
    return resultList
}

/**
 * Scales the text size by view width over hint width when the hint overflows, e.g. 300 px over 400
 * px at 40 px gives 30 px; call after layout so width is set.
 */
fun EditText.adjustCommonEditTextPlaceholderSize() {
    val paint = Paint().apply {
        textSize = this@adjustCommonEditTextPlaceholderSize.textSize
    }
    val actualPlaceholderSize = paint.measureText(hint.toString())
    val availablePlaceholderSize = width
    val ratio = (availablePlaceholderSize / actualPlaceholderSize.toFloat())
    if (ratio < 1) {
        val newTextSize = ratio * this@adjustCommonEditTextPlaceholderSize.textSize
        setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize)
    }
}

private const val TEXT_FIELD_CORRECTION_DP = 6f

/**
 * 指定した行数で固定高さを設定した EditText を提供する。
 */
fun EditText.setFixedHeightByLineCount(lineCount: Int, fontSizeSp: Float, padding: Padding) {
    // Set first so the paint's font metrics below reflect the new size.
    setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeSp)

    val scale = resources.displayMetrics.density

    val horizontalPadding = (padding.horizontal * scale).toInt()
    val verticalPadding = (padding.vertical * scale).toInt()

    setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

    // Padding is in dp, so with density 2 a vertical 4.8 dp truncates to 9 px, and the height adds
    // 18 px of padding plus 12 px of correction.
    val height = paint.fontMetrics.run {
        val heightOfOneLine = bottom - top // テキストの最上部と最下部
        val correction =
            TEXT_FIELD_CORRECTION_DP * scale // 端末やフォントサイズ固定のポイントサイズなどの誤差補正(テキストフィールド高さを伸ばす)
        (heightOfOneLine * lineCount + verticalPadding * 2 + correction).toInt()
    }

    // Needs existing layout params, so the view must already be inflated in a parent.
    layoutParams = layoutParams.apply {
        this.height = height
    }

    this.setLines(lineCount)
    this.maxLines = lineCount
    this.minLines = lineCount
}

/**
 * Strips CRLF, LF and CR, e.g. "a\r\nb\rc" becomes "abc"; null stays null.
 */
fun String?.removeLineBreaks(): String? {
    return this?.replace(Regex("\r?\n|\r"), "")
}

const val SPECIAL_NOTE_TEXT_FIELD_HORIZONTAL_PADDING_DP = 9.6f
const val SPECIAL_NOTE_TEXT_FIELD_VERTICAL_PADDING_DP = 4.8f
const val SPECIAL_NOTE_TEXT_FIELD_LINES = 5
