/*
 * Turns NumberPicker into a looping wheel over string labels: setDataList sets the index range and
 * labels with wrapping on, setInitPosition selects an index, and each value change is passed to
 * the listener once one is set.
 */
package jp.or.tormetra.digitalmembercard.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * DatePickerPopup のホイール。データ一覧を循環して表示し、選択位置を LoopScrollListener に通知する。
 */
class LoopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {

    private var loopListener: LoopScrollListener? = null

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        setOnValueChangedListener { _, _, newVal -> loopListener?.onItemSelected(newVal) }
    }

    fun setLoopListener(listener: LoopScrollListener) {
        loopListener = listener
    }

    fun setDataList(list: List<String>) {
        // An empty list returns early and keeps the old labels; otherwise maxValue would become
        // -1.
        if (list.isEmpty()) return
        displayedValues = null
        minValue = 0
        maxValue = list.size - 1
        displayedValues = list.toTypedArray()
        wrapSelectorWheel = true
    }

    fun setInitPosition(position: Int) {
        value = position
    }
}
