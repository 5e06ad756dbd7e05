/*
 * Sets a TextView's text from HTML, in compact mode by default, and clears it when the HTML is
 * null.
 */
package jp.or.tormetra.digitalmembercard.extension

import android.widget.TextView
import androidx.core.text.HtmlCompat

fun TextView.setHtml(html: String?, flags: Int = HtmlCompat.FROM_HTML_MODE_COMPACT) {
    if (html != null) {
        text = HtmlCompat.fromHtml(html, flags)
    } else {
        text = null
    }
}
