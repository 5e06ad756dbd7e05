/*
 * Chooses which membership card design to show from a member type and a brand tier.
 */
package jp.or.tormetra.digitalmembercard

enum class MemberCardType {
    YEARS_10_LESS_THAN,

    YEARS_10_OVER,

    YEARS_20_OVER,

    YEARS_30_OVER,

    YEARS_40_OVER,

    TEMPORARY_MEMBER, // 仮会員

    INVISIBLE; // 非表示

    companion object {

        /**
         * A provisional member type outranks any brand; otherwise each brand maps one to one onto
         * its card tier. Every enum value has a branch, so INVISIBLE results only from a null
         * brand, which MemberBrand.fromInt never returns.
         */
        fun get(memberType: MemberType?, memberBrand: MemberBrand?): MemberCardType {
            return when {
                memberType == MemberType.PROVISORY -> TEMPORARY_MEMBER
                else -> when (memberBrand) {
                    MemberBrand.YEARS_10_LESS_THAN -> YEARS_10_LESS_THAN
                    MemberBrand.YEARS_10_OVER -> YEARS_10_OVER
                    MemberBrand.YEARS_20_OVER -> YEARS_20_OVER
                    MemberBrand.YEARS_30_OVER -> YEARS_30_OVER
                    MemberBrand.YEARS_40_OVER -> YEARS_40_OVER
                    else -> INVISIBLE
                }
            }
        }
    }
}
