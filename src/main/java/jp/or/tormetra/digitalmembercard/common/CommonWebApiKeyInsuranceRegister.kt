/*
 * Request key strings for registering insurance details such as company, expiration and policy
 * number.
 */
package jp.or.tormetra.digitalmembercard.common

/**
 * 保険情報登録APIのKey.
 */
enum class CommonWebApiKeyInsuranceRegister(val rawValue: String) {
    TYPE("type"),
    TOKEN("token"),
    CAR_ID("carid"),
    ID("id"),
    COMPANY("company"),
    EXPIRATION("expiration"),
    POLICY_NUMBER("policynumber"),
    TEL("tel"),
    STAFF("staff"),
}
