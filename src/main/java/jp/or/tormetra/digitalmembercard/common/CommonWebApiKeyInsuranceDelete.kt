/*
 * Holds the one request key used by the insurance status change call.
 */
package jp.or.tormetra.digitalmembercard.common

/**
 * 保険情報ステータス変更APIのKey.
 */
enum class CommonWebApiKeyInsuranceDelete(val rawValue: String) {
    INSURANCE_ID("insuranceid"),
}
