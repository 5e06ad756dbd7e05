/*
 * Request key strings for registering dealer information, including both carid and id keys, read
 * through rawValue.
 */
package jp.or.tormetra.digitalmembercard.common

/**
 * ディーラー情報登録APIのKey.
 */
enum class CommonWebApiKeyDealerRegister(val rawValue: String) {
    TYPE("type"),
    TOKEN("token"),
    CAR_ID("carid"),
    ID("id"),
    CLASS("class"),
    MAKER("maker"),
    PRCD("prcd"),
    PREFECTURE("prefecture"),
    CITY("city"),
    SHOP("shop"),
    TEL("tel"),
    STAFF("staff"),
}
