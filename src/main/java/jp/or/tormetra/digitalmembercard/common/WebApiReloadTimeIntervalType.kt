/*
 * Two kinds of reload interval: one for information and one for the member card.
 */
package jp.or.tormetra.digitalmembercard.common

enum class WebApiReloadTimeIntervalType {
    INFORMATION,
    MEMBER_CARD
}
