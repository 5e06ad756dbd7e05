/*
 * Names the keys under which rescue settings are stored, each holding its raw key text in
 * rawValue. They cover login values, app versions, master-data lists, bailout state and the
 * selected car id. The raw text often differs from the constant's name; for example,
 * APPORDERNUMBER holds referenceOrderNum.
 */
package jp.or.tormetra.rescue.common

enum class PreferenceRescueKey(val rawValue: String) {
    USERID("userId"),
    ACCESSTOKEN("accessToken"),
    APPORDERNUMBER("referenceOrderNum"),

    //バージョン
    ANDROID_VERSION("ANDROID_VERSION"),
    IOS_VERSION("IOS_VERSION"),

    //マスタ
    M_CANCEL_REASON("cancelReasonInfoList"),
    M_CAR_COLOR("carColorInfoList"),
    M_CAR_MAKER("carMakerInfoList"),
    M_CAR_NAME("carNameInfoList"),
    M_CAR_NUMBER_PLACE("carNumberPlaceInfoList"),
    M_CITY("cityInfoList"),
    M_CONVERSION_YEAR("conversionYearInfoList"),
    M_DRIVE("driveInfoList"),
    M_LOCATION("locationInfoList"),
    M_MAPPING("mappingInfoList"),
    M_ORDER("orderInfoList"),
    M_ORDER_CATEGORY("orderCategoryInfoList"),
    M_PREFECTURE("prefectureInfoList"),
    M_ROAD("roadInfoList"),
    M_VEHICLE("vehicleInfoList"),
    M_CLOSED_MESSAGE("closedMessageInfoList"),
    M_MAINTE_MESSAGE("mainteMessageInfoList"),

    //Bailout
    BAILOUT_FLAG("BAILOUT_FLAG"),
    BAILOUT_VERSION("BAILOUT_VERSION"),
    SAVED_DEFAULT_MASTER_DATA_VERSION("SAVED_DEFAULT_MASTER_DATA_VERSION"),
    SELECT_CAR_ID("selectCarId")
}
