/*
 * Holds one member's details as mutable fields, each defaulted, with the plate details nested in a
 * MypageMemberDataPlate.
 */
package jp.or.tormetra.digitalmembercard.common.model

/**
 * `class` needs backticks because class is a Kotlin keyword; type is the only String defaulting to
 * non-empty.
 */
data class MypageMemberData(
    var mailaddress: String = "",
    var number: String = "",
    var encrypt: String = "",
    var applnumber: String = "",
    var name: String = "",
    var romaji: String = "",
    var plate: MypageMemberDataPlate = MypageMemberDataPlate(),
    var kana: String = "",
    var expiredate: String = "",
    var registereddate: String = "",
    var issuedate: String = "",
    var type: String = "99",
    var `class`: String = "",
    var brand: Int = 0
)
