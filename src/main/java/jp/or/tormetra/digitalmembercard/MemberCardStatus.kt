/*
 * Converts a card status string from its raw value to a status.
 */
package jp.or.tormetra.digitalmembercard

enum class MemberCardStatus(val rawValue: String) {
    VALID("valid"), // 有効

    EXPIRED("expired"), // 無効/期限切れ

    CANCELED("canceled"); // キャンセル

    companion object {
        /**
         * Matching is exact and case-sensitive, so any string other than "valid" or "canceled",
         * and null, gives EXPIRED.
         */
        fun fromString(value: String?): MemberCardStatus {
            return when (value) {
                VALID.rawValue -> VALID
                CANCELED.rawValue -> CANCELED
                else -> EXPIRED
            }
        }
    }
}
