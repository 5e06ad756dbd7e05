/*
 * Maps the two vehicle kinds to the string codes kept in rawValue.
 */
package jp.or.tormetra.digitalmembercard.common

/**
 * 車種フラグ
 */
enum class CarType(val rawValue: String) {
    FOUR_WHEELS("0"),
    TWO_WHEELS ("1"),
}
