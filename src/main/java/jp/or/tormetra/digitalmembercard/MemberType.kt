/*
 * Converts a member type string from its raw value to a type.
 */
package jp.or.tormetra.digitalmembercard

enum class MemberType(val rawValue: String) {
    MYPAGE("mypage"), // マイページ会員

    PROVISORY("provisory"), // 仮会員

    PAPER("paper"), // 紙会員

    NONMEMBER("nonmember"), // 未登録

    SSO("sso"), // SSO

    NONE("none"); // none

    companion object {

        /**
         * Strings other than mypage, provisory, paper and sso, and null as well, become NONE;
         * matching is exact and case-sensitive.
         */
        fun fromString(value: String?): MemberType {

            return when (value) {
                MYPAGE.rawValue -> MYPAGE
                PROVISORY.rawValue -> PROVISORY
                PAPER.rawValue -> PAPER
                SSO.rawValue -> SSO
                else -> NONE
            }
        }
    }
}
