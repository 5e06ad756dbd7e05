/*
 * Badge categories, each paired with a fixed rawValue string.
 */
package jp.or.tormetra.digitalmembercard.common.util

enum class PreferenceBadgeKey (val rawValue:String){
    INFO("info"),
    MESSAGE("message"),
    RESCUE("rescue_flags"),
    RESCUE_RESERVATION("reservation_flags"),
}
