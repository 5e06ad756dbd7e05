/*
 * Maps a numeric membership-length code (0, 10, 20, 30 or 40 years) to a tier.
 */
package jp.or.tormetra.digitalmembercard

enum class MemberBrand(val rawValue : Int) {

    YEARS_10_LESS_THAN(rawValue = 0), // 10年未満

    YEARS_10_OVER(rawValue = 10), // 10年以上

    YEARS_20_OVER(rawValue = 20), // 20年以上

    YEARS_30_OVER(rawValue = 30), // 30年以上

    YEARS_40_OVER(rawValue = 40); // 40年以上

    companion object {
        /**
         * Matching is by exact value, so null and any other number fall back to
         * YEARS_10_LESS_THAN; for example, 15 yields the under-10 tier, not YEARS_10_OVER.
         */
        fun fromInt(value: Int?): MemberBrand {
            return when (value) {
                YEARS_10_LESS_THAN.rawValue -> YEARS_10_LESS_THAN
                YEARS_10_OVER.rawValue -> YEARS_10_OVER
                YEARS_20_OVER.rawValue -> YEARS_20_OVER
                YEARS_30_OVER.rawValue -> YEARS_30_OVER
                YEARS_40_OVER.rawValue -> YEARS_40_OVER

                else -> YEARS_10_LESS_THAN
            }
        }
    }
}
