/*
 * Request key strings for the login call, covering app version, OS, credentials and device
 * identifiers, all read through rawValue.
 */
package jp.or.tormetra.digitalmembercard.common

/**
 * ログインAPIのKey.
 */
enum class CommonWebApiKeyLogin(val rawValue: String) {
    VERSION("version"),
    OS("os"),
    TYPE("type"),
    SESSION("session"),
    APPL_NUMBER("applnumber"),
    LOGIN_ID("loginid"),
    LOGIN_PASS("loginpass"),
    COMPANY("company"),
    UUID("uuid"),
    ADVERTISING("advertising"),
    KEY("key"),
    RCOD("rcod"),
    TCOD("tcod"),
    TNAM("tnam"),
}
