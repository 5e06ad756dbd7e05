/*
 * Names three data types for preference values: string, long and boolean.
 */
package jp.or.tormetra.digitalmembercard.common.model

/**
 * enum Preferenceデータ型
 */
enum class PreferencefType {
    STRING,
    LONG,
    BOOL
}
