/*
 * Response status strings; MypageAPIInterface.isOk compares the status against the rawValue of OK.
 */
package jp.or.tormetra.digitalmembercard.common

enum class WebApiStatus(val rawValue: String) {
    OK("OK"),
    NG("NG"),
    HOLD("HOLD")
}
