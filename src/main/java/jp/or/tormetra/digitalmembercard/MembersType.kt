/*
 * Maps numeric member-category codes to categories; the codes are not contiguous.
 */
package jp.or.tormetra.digitalmembercard

enum class MembersType(val rawValue: Int) {
    INDIVIDUAL(0), // 個人正会員の種類

    FAMILY(1), // 家族正会員の種類

    COMPANY(3), // 法人正会員の種類

    RENTACAR(4), // レンタカー会員の種類

    PROVISORY(80), // 仮会員の種類

    NONE(99); // 未登録の種類

    companion object {
        /**
         * Null and any code outside 0, 1, 3, 4 and 80 give NONE, the same result as the declared
         * 99.
         */
        fun fromInt(value: Int?): MembersType {

            return when (value) {
                0 -> INDIVIDUAL
                1 -> FAMILY
                3 -> COMPANY
                4 -> RENTACAR
                80 -> PROVISORY
                else -> NONE
            }
        }
    }
}
