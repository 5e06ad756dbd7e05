/*
 * Converts the raw text that says how a link should be opened into an enum value, with DEFAULT as
 * the fallback.
 */
package jp.or.tormetra.digitalmembercard

enum class Browser(val rawValue: String) {
    DEFAULT("default"),
    BROWSER("browserview"),
    WEBVIEW("webview"),
    URL_SCHEME("urlscheme"),
    STORE("store");

    companion object {
        /**
         * Matching is exact and case-sensitive. Null or unknown text gives DEFAULT, so "WebView"
         * maps to DEFAULT while "webview" maps to WEBVIEW.
         */
        fun fromString(value: String?): Browser {
            return when (value) {
                DEFAULT.rawValue -> DEFAULT
                BROWSER.rawValue -> BROWSER
                WEBVIEW.rawValue -> WEBVIEW
                URL_SCHEME.rawValue -> URL_SCHEME
                STORE.rawValue -> STORE
                else -> DEFAULT
            }
        }
    }
}
