package jp.or.tormetra.digitalmembercard.common

/**
 * rawValue equals the constant name and names a rescue master table whose version is tracked.
 */
enum class RescueVersionName(val rawValue: String) {
    M_CANCEL_REASON("M_CANCEL_REASON"), // 救援キャンセル理由マスタ
    M_CAR_COLOR("M_CAR_COLOR"), // 救援車色マスタ
    M_CAR_MAKER("M_CAR_MAKER"), // 救援車メーカーマスタ
    M_CAR_NAME("M_CAR_NAME"), // 救援車名マスタ
    M_CAR_NUMBER_PLACE("M_CAR_NUMBER_PLACE"), // 救援車ナンバー地名マスタ
    M_CITY("M_CITY"), // 救援震度区市町村マスタ
    M_CONVERSION_YEAR("M_CONVERSION_YEAR"), // 救援和暦年マスタ
    M_DRIVE("M_DRIVE"), // 救援駆動区分マスタ
    M_LOCATION("M_LOCATION"), // 救援位置マスタ
    M_MAPPING("M_MAPPING"), // 救援マッピングマスタ
    M_ORDER("M_ORDER"), // 救援救援区分マスタ
    M_ORDER_CATEGORY("M_ORDER_CATEGORY"), // 救援経由区分マスタ
    M_PREFECTURE("M_PREFECTURE"), // 救援震度都道府県マスタ
    M_ROAD("M_ROAD"), // 救援道路区分マスタ
    M_VEHICLE("M_VEHICLE"), // 救援事故車種区分マスタ
    M_CLOSED_MESSAGE("M_CLOSED_MESSAGE"), // 救援クローズ時間メッセージ
    M_MAINTE_MESSAGE("M_MAINTE_MESSAGE") // 救援メンテナンスメッセージ
}
