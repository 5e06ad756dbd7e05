/*
 * String helpers that split on commas or newlines, decode Base64 into bytes, and parse dates in
 * the Japan locale.
 */
package jp.or.tormetra.digitalmembercard.extension

import android.util.Base64
import jp.or.tormetra.digitalmembercard.AppLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val TAG = String::class.java.simpleName

fun String.splitOfComma(): List<String> {
    // An empty string gives an empty list rather than a list with one empty item, and each piece
    // is trimmed.
    if (isEmpty()) return listOf()
    return split(",").map { it.trim() }
}

fun String.decode(): ByteArray? {
    if (isEmpty()) return null
    AppLog.d("$TAG decode length:$length")
    // Uses Base64.DEFAULT; malformed input throws rather than returning null.
    return Base64.decode(this, Base64.DEFAULT)
}

fun String.toDate(format: String = "yyyy/MM/dd HH:mm:ss"): Date? {
    val dateFormat = SimpleDateFormat(format, Locale.JAPAN)
    return try {
        dateFormat.parse(this)
    } catch (e: Exception) {
        null
    }
}

fun String.splitOfNewLine(): List<String> {
    if (isEmpty()) return listOf()
    return split("\n").map { it.trim() }
}
