/*
 * Keys whose values getHiddenParameter masks: a parameter pair is replaced with "*****" when its
 * key equals a rawValue exactly, case included, so "UserId" is left as is.
 */
package jp.or.tormetra

enum class PersonalData(val rawValue: String) {
    USER_ID("userId"),
    NAME_KANJI("nameKanji"),
    NAME_KANA("nameKana"),
    MEMBER_SHIPNUM("membershipNum"),
    TEL_NUM("telNum"),
    APPLNUMBER("applnumber"),
    LOGINID("loginid"),
    LOGINPASS("loginpass"),
    NUMBER("number"),
    PASSWORD("password"),
    MAILADDRESS("mailaddress"),
    NAME1("name1"),
    NAME2("name2"),
    KANA1("kana1"),
    KANA2("kana2"),
    BIRTHDAY("birthday"),
    TEL("tel"),
    AUTHCODE("authcode"),
    ONTIME("ontime"),
    ID("id"),
    POLICYNUMBER("policynumber"),
    STAFF("staff"),
    INSURANCEID("insuranceid"),
    NAME("name"),
    ROMAJI("romaji")
}
