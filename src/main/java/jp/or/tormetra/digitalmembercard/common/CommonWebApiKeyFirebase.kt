/*
 * Holds the one key under which the Firebase session value is sent.
 */
package jp.or.tormetra.digitalmembercard.common

/**
 * Firebaseから取得したsession_idを渡すAPIのKey.
 */
enum class CommonWebApiKeyFirebase (val rawValue: String) {
    SEAMLESS_ID("seamlessid"),
}
