/*
 * Fixed rawValue string keys for the app version, the OS and the session value.
 */
package jp.or.tormetra.digitalmembercard.common

enum class CommonWebApiKeySSOSession(val rawValue: String) {
    VERSION("version"),
    OS("os"),
    SESSION("session")
}
