/*
 * Looks up a query parameter by scanning the raw query string. It returns the value exactly as
 * written, still percent-encoded.
 */
package jp.or.tormetra.digitalmembercard.common.util

import android.net.Uri

class URIUtil {
    companion object {

        /** QueryParametersから+を空白文字に変換しない */
        fun getQueryParameterNotConvertPlus(query: String?, key: String?): String? {

            // 引数の検証 --------------
            if (key == null) return ""
            if (query == null) return ""
            // ------------------------

            val encodedTag = Uri.encode(key, null)
            val queryLen = query.length
            var i = 0
            while (true) {
                val separator = query.indexOf('&', i)
                val nameEnd = if (separator != -1) separator else queryLen
                var tagEnd = query.indexOf('=', i)
                if (tagEnd > nameEnd || tagEnd == -1) tagEnd = nameEnd
                // In "a=1+2&b", key a returns "1+2", key b (no '=') returns "", and key c returns
                // null after the last segment. The first matching name wins.
                if (tagEnd - i == encodedTag.length) {
                    if (query.regionMatches(i, encodedTag, 0, encodedTag.length)) {
                        if (tagEnd == nameEnd) {
                            return ""
                        } else {
                            return query.substring(tagEnd + 1, nameEnd)
                        }
                    }
                }
                if (separator == -1) {
                    return null
                }
                i = separator + 1
            }

        }
    }
}
