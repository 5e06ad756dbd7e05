/*
 * Fixed rawValue string keys for the version, OS, type, number, token, advertising and key fields.
 */
package jp.or.tormetra.digitalmembercard.common

enum class CommonWebApiKeyUpdate(val rawValue: String) {
    VERSION("version"),
    OS("os"),
    TYPE("type"),
    NUMBER("number"),
    TOKEN("token"),
    ADVERTISING("advertising"),
    KEY("key")
}
