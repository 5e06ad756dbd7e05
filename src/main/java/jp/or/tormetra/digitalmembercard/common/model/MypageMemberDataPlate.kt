/*
 * Holds a member's plate details as mutable strings, all defaulting to empty.
 */
package jp.or.tormetra.digitalmembercard.common.model

data class MypageMemberDataPlate(
    var cartype: String = "",
    var place: String = "",
    var `class`: String = "",
    var division: String = "",
    var number: String = ""
)
