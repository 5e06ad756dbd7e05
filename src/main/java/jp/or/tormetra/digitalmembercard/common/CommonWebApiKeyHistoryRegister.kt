/*
 * Request key strings for the history call, read through rawValue.
 */
package jp.or.tormetra.digitalmembercard.common

/**
 * 履歴情報の取得APIのKey.
 */
enum class CommonWebApiKeyHistoryRegister(val rawValue: String) {
    TYPE("type"),
    TOKEN("token"),
    DBID("dbid"),
    /**
     * Keys cover paging (page, size), ordering (sort, sortorder), keyword, location (latitude,
     * longitude, distance) and area, genre and brand filters.
     */
    PAGE("page"),
    SIZE("size"),
    SORT("sort"),
    SORT_ORDER("sortorder"),
    KEYWORD("keyword"),
    LATITUDE("latitude"),
    LONGITUDE("longitude"),
    DISTANCE("distance"),
    SPECIAL("special"),
    TOPIC("topic"),
    PREFECTURE("prefecture"),
    CITY("city"),
    GENRE("genre"),
    SUB_GENRE("subgenre"),
    BRAND_NAME("brandname"),
    BRAND_ID("brandid"),
    NO_AREA("noarea"),
}
