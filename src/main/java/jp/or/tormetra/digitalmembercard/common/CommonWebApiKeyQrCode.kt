/*
 * Request keys for registering QR usage, sent together with version, os and uuid.
 */
package jp.or.tormetra.digitalmembercard.common

/**
 * QR利用情報登録APIのKey.
 */
enum class CommonWebApiKeyQrCode(val rawValue: String) {
    VERSION("version"),
    OS("os"),
    QRNAME("qrname"),
    QRCODE("qrcode"),
    UUID("uuid"),
    KEY("key"),
}
