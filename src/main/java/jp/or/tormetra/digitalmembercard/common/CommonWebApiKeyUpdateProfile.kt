/*
 * Fixed rawValue string keys for the version, OS, type, password, mail address, token and key
 * fields; five of these strings are the same as in CommonWebApiKeyUpdate.
 */
package jp.or.tormetra.digitalmembercard.common

enum class CommonWebApiKeyUpdateProfile(val rawValue: String) {
    VERSION("version"),
    OS("os"),
    TYPE("type"),
    PASSWORD("password"),
    MAIL_ADDRESS("mailaddress"),
    TOKEN("token"),
    KEY("key")
}
