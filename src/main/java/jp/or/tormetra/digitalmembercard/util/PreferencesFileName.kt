/*
 * Names the private SharedPreferences files the app reads and writes.
 */
package jp.or.tormetra.digitalmembercard.util

enum class PreferencesFileName(val rawValue: String) {
    OLD_DATA("filedata"),
    OLD_SETTING("filesetting"),
    SETTING("newfilesetting"),
    RESCUE("filerescue"),
    BADGE("badge")
}
