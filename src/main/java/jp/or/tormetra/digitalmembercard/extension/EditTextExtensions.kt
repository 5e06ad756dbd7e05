/*
 * Adds input filters that blank any inserted text with characters outside an allowed set,
 * appending to the existing filters so earlier ones still apply.
 */
package jp.or.tormetra.digitalmembercard.extension

import android.text.InputFilter
import android.widget.EditText

/** 半角英数のみ入力可能にする */
fun EditText.applyAlphanumericFilter() {
    val filter = InputFilter { source, start, end, dest, dstart, dend ->
        if (source.toString().matches("^[a-zA-Z0-9]+\$".toRegex())) {
            source
        } else {
            ""
        }
    }

    setFilters(filters + filter)
}

// 半角英数ハイフンのみ入力可能にする
fun EditText.applyAlphanumericDashFilter() {
    val filter = InputFilter { source, start, end, dest, dstart, dend ->
        if (source.toString().matches("^[-a-zA-Z0-9]+\$".toRegex())) {
            source
        } else {
            ""
        }
    }

    setFilters(filters + filter)
}
