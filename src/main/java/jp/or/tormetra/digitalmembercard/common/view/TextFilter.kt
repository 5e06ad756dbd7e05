/*
 * Input filter that keeps each inserted chunk whole when the filterSource pattern matches anywhere
 * in it, and drops the chunk otherwise. The pattern is compiled on every call, so a changed
 * filterSource applies immediately.
 */
package jp.or.tormetra.digitalmembercard.common.view

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Pattern

internal class TextFilter(source: String) : InputFilter {

    var filterSource = source

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        if (source == null) return ""

        return if (Pattern.compile(filterSource).matcher(source).find()) {
            source
        } else {
            ""
        }
    }

}
