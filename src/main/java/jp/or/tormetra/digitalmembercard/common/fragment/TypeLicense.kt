/*
 * Lists three license row kinds, each tied to a fixed rawValue from 0 to 2.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

/**
 * ライセンス種別
 */
enum class TypeLicense(val rawValue: Int) {
    LICENSE_HEADER(0),

    LICENSE_LINE(1),

    LICENSE_CONTENT(2),
}
