/*
 * Maps raw integers to update reasons, and fromRawValue treats any unmatched value, such as 5, as
 * FORCE_UPDATE_REQUIRED.
 */
package jp.or.tormetra.util

enum class AppUpdateReason(val rawValue: Int) {
    FORCE_UPDATE_REQUIRED(0),
    NEW_APP_RELEASED(1);

    companion object {
        fun fromRawValue(value: Int): AppUpdateReason {
            return values().firstOrNull { it.rawValue == value } ?: FORCE_UPDATE_REQUIRED
        }
    }
}
